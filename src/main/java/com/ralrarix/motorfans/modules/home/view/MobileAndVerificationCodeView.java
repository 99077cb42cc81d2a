/*
 * Builds its views in code, with no layout: a phone field, plus a row holding the code field and a
 * get-code button. The button checks the trimmed number with StringUtil.isMobileNO and asks the
 * CallBack to send a code. The caller then starts the 60-second countdown, which disables the
 * button and shows the seconds left. Hiding the row records the known number and arms the text
 * watcher, which shows the row again and tells the callback once the number differs.
 */
package com.ralrarix.motorfans.modules.home.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.common.ui.StringUtil;
import com.zenderen.android.util.CenterToast;

/**
 * A phone field with a verification-code row. The row is hidden while the number is the one set
 * as known (setVerificationViewShow(false)); editing the number shows it again.
 */
public class MobileAndVerificationCodeView extends LinearLayout {
  private final EditText phoneView;
  private final EditText verificationCodeView;
  private final LinearLayout llVerificationCodeView;
  private final TextView getCodeView;
  private CallBack callBack;
  /**
   * Set only when the row is hidden, and compared with the trimmed field text.
   */
  private String knownPhone;
  /**
   * Stays false until the first setVerificationViewShow(false), so edits before that never reveal
   * the row. Nothing sets it back to false.
   */
  private boolean verifyOnChange;
  /**
   * Ticks once a second for 60 s. The seconds shown are floored, e.g. 59400 ms left shows 59S. The
   * button stays disabled until onFinish.
   */
  private final CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
    @Override
    public void onTick(long millisUntilFinished) {
      getCodeView.setEnabled(false);
      getCodeView.setText(millisUntilFinished / 1000 + "S");
    }

    @Override
    public void onFinish() {
      getCodeView.setEnabled(true);
      getCodeView.setText("获取验证码");
    }
  };

  public MobileAndVerificationCodeView(Context context) {
    this(context, null);
  }

  public MobileAndVerificationCodeView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    phoneView = new EditText(context);
    phoneView.setHint("请输入手机号");
    phoneView.setInputType(InputType.TYPE_CLASS_PHONE);
    addView(phoneView);
    llVerificationCodeView = new LinearLayout(context);
    verificationCodeView = new EditText(context);
    verificationCodeView.setHint("请输入验证码");
    verificationCodeView.setInputType(InputType.TYPE_CLASS_NUMBER);
    llVerificationCodeView.addView(verificationCodeView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    getCodeView = new TextView(context);
    getCodeView.setText("获取验证码");
    // These paddings are raw pixels, not dp.
    getCodeView.setPadding(24, 24, 24, 24);
    llVerificationCodeView.addView(getCodeView);
    addView(llVerificationCodeView);
    getCodeView.setOnClickListener(v -> {
      String phone = getPhoneNo();
      // The check runs on the trimmed text. On failure only the toast shows; the callback is not
      // called and the countdown is not started here.
      if (!StringUtil.isMobileNO(phone)) {
        CenterToast.showToast("请输入11位手机号");
        return;
      }
      if (callBack != null) callBack.fetchVerifyCode(phone);
    });
    phoneView.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
      @Override public void afterTextChanged(Editable s) {
        // The visibility test makes this fire once per hide: after the row is shown, further edits
        // do nothing until it is hidden again. Editing back to the known number does not hide the
        // row.
        if (verifyOnChange && !TextUtils.equals(knownPhone, getPhoneNo()) && llVerificationCodeView.getVisibility() != View.VISIBLE) {
          setVerificationViewShow(true);
          if (callBack != null) callBack.visibleCodeView();
        }
      }
    });
  }

  public void setCallBack(CallBack callBack) {
    this.callBack = callBack;
  }

  public EditText getPhoneView() {
    return phoneView;
  }

  public EditText getVerificationCodeView() {
    return verificationCodeView;
  }

  public LinearLayout getLLVerificationCodeView() {
    return llVerificationCodeView;
  }

  public String getPhoneNo() {
    return phoneView.getText().toString().trim();
  }

  public String getVerificationNo() {
    return verificationCodeView.getText().toString().trim();
  }

  /** Hiding the row takes the number now in the field as the known one. */
  public void setVerificationViewShow(boolean show) {
    llVerificationCodeView.setVisibility(show ? View.VISIBLE : View.GONE);
    if (!show) {
      // Hiding while the field is empty makes the empty string the known number, so any typed
      // digit shows the row again.
      knownPhone = getPhoneNo();
      verifyOnChange = true;
    }
  }

  public void startCountDown() {
    countDownTimer.start();
  }

  public void resetCountDown() {
    // cancel alone does not call onFinish, so it is called directly to restore the enabled button
    // and its label at once.
    countDownTimer.cancel();
    countDownTimer.onFinish();
  }

  public interface CallBack {
    void fetchVerifyCode(@NonNull String phoneNo);

    void visibleCodeView();
  }
}
