/*
 * Resets a password by phone in two steps. sendCode checks the number and asks the server for a
 * code. reset then checks the number, the code and the password length and submits all three. Both
 * steps read the number through phone(), which toasts and returns null for a bad one. Phone and
 * password are sent only through AESUtils.encrypt, while the code goes as typed. Every request
 * joins one CompositeDisposable, and onDestroy cancels the countdown and disposes the requests so
 * no callback touches the views afterwards.
 */
package com.ralrarix.motorfans.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.common.utils.AESUtils;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.http.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;

/** 手机找回密码 (extra "forget" = "1"): the code sent to the phone sets a new password; the result is "finish". */
public class PassPhoneActivity extends CommonActivity {
    private EditText phone, code, password;
    private Button getCode;
    private CountDownTimer countDown;
    private final CompositeDisposable requests = new CompositeDisposable();

    @Override
    protected void initPresenter() {
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_pass_phone;
    }

    @Override
    public void initView() {
        phone = findViewById(R.id.et_account);
        code = findViewById(R.id.et_code);
        password = findViewById(R.id.et_pwd);
        getCode = findViewById(R.id.btn_getcode);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initListener() {
        getCode.setOnClickListener(v -> sendCode());
        findViewById(R.id.btn_submit).setOnClickListener(v -> reset());
    }

    private String phone() {
        String p = phone.getText().toString().trim();
        // Accepts exactly 11 digits starting with 1, after trimming. "13800138000" passes;
        // "23800138000" or a 10-digit number gives a toast and null.
        if (p.matches("1\\d{10}")) return p;
        showToastMessage("请输入正确的手机号");
        return null;
    }

    private void sendCode() {
        String p = phone();
        if (p == null) return;
        requests.add(AccountApi.Manager.getApi().sendVerifyCode(AESUtils.encrypt(p), "3").compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The button is disabled only once the server accepts, so a failed send
                        // leaves it free to tap again.
                        getCode.setEnabled(false);
                        // Counts down 60 s in 1 s ticks, and the label shows whole seconds left:
                        // 42500 ms shows 42. onFinish enables the button again and restores its
                        // text.
                        countDown = new CountDownTimer(60_000, 1_000) {
                            @Override
                            public void onTick(long left) {
                                getCode.setText(getString(R.string.login_code_countdown, left / 1000));
                            }

                            @Override
                            public void onFinish() {
                                getCode.setEnabled(true);
                                getCode.setText(R.string.getverifycode);
                            }
                        }.start();
                    }
                }));
    }

    private void reset() {
        // The password is not trimmed, so spaces count toward its length and are sent as typed.
        String p = phone(), c = code.getText().toString().trim(), pwd = password.getText().toString();
        // Checks run in the order phone, code, length; the first failure toasts and stops, and the
        // phone toast comes from phone().
        if (p == null) return;
        if (c.isEmpty()) {
            showToastMessage("请输入验证码");
            return;
        }
        // Length is counted in chars: 6 and 16 pass, 5 and 17 do not.
        if (pwd.length() < 6 || pwd.length() > 16) {
            showToastMessage("密码长度为6-16位");
            return;
        }
        requests.add(AccountApi.Manager.getApi().resetPasswordByPhone(AESUtils.encrypt(p), c, AESUtils.encrypt(pwd))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(new CommonRetrofitSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        showToastMessage("密码已重置，请重新登录");
                        // Returns RESULT_OK with a "finish" extra, the same result that
                        // ForgetPasswordActivity gives.
                        setResult(RESULT_OK, new Intent().putExtra("finish", "finish"));
                        finish();
                    }
                }));
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before the views go, since both onTick and onFinish write to
        // getCode.
        if (countDown != null) countDown.cancel();
        requests.dispose();
        super.onDestroy();
    }
}
