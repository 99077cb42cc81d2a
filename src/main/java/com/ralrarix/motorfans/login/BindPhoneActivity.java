/*
 * Collects a phone number and an SMS verification code, requests the code with a 60-second resend
 * countdown, then submits the binding for the logged-in user's uid. The newInstance overloads pack
 * the launch options into a serialized SecurityConfig.MobileConfig extra, and initData unpacks it
 * into startMainAfterSuccess and enableBack. A successful bind response either goes straight to
 * onBindSuccess or, when flagged as in danger, first sets the persisted IS_BIND_PHONE_START_FINISH
 * flag to true and runs real-person verification. onBindSuccess copies the user data, posts
 * events, stores token and uid, and closes the screen. The overridden finish() reads the same flag
 * and clears the login if it is still true.
 */
package com.ralrarix.motorfans.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.http.RetrofitException;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.util.CenterToast;
import com.zenderen.android.util.OnSingleClickListener;
import com.halo.libcustomerservice.CusServiceManager;
import com.halo.libdataanalysis.sm.SMManager;
import com.ralrarix.motorfans.MTMainActivity;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.common.ui.StringUtil;
import com.ralrarix.motorfans.common.utils.AESUtils;
import com.ralrarix.motorfans.common.utils.HaloDataStoreKt;
import com.ralrarix.motorfans.common.utils.MaxLengthWatcher;
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.event.ThirdWechatUnBindGoBindMobileEvent;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.account.UserInfoEntity;
import com.ralrarix.motorfans.modules.account.realperson.CommonIdentityCallback;
import com.ralrarix.motorfans.modules.account.realperson.RealPersonRequest;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.modules.mine.security.SecurityConfig;
import com.ralrarix.motorfans.ui.R;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 绑定手机界面
 */
public class BindPhoneActivity extends CommonActivity {

    public EditText phoneInput;
    public EditText codeInput;
    public TextView getCodeButton;
    /**
     * Hint view that gets the customer-service link text when a user is logged in.
     */
    public TextView tipText;
    /**
     * Copied from mobileConfig in initData; when true, onBindSuccess opens MTMainActivity before
     * closing this screen.
     */
    public boolean startMainAfterSuccess;

    /**
     * Defaults to true. When false, the back button is hidden and the overridden finish() refuses
     * to close the screen, so only finishActivity can close it.
     */
    public boolean enableBack = true;

    /**
     * Convenience overload that keeps back navigation enabled.
     */
    public static void newInstance(Context context,boolean startMainAfterSuccess){
        newInstance(context,startMainAfterSuccess,true);
    }

    /**
     * Wraps the two flags in a fresh MobileConfig so they travel as one serializable extra;
     * onSuccessEvent keeps its default value.
     */
    public static void newInstance(Context context, boolean startMainAfterSuccess, boolean enableBack) {
        SecurityConfig.MobileConfig config = new SecurityConfig.MobileConfig();
        config.startMainAfterSuccess = startMainAfterSuccess;
        config.enableBack = enableBack;

        newInstance(context, config);
    }

    /**
     * Intent key shared by newInstance when writing the config and initData when reading it.
     */
    public static final String EXTRA_SERIAL_CONFIG = "EXT_SERI_CONFIG";
    /**
     * Not null after initData succeeds, because a missing extra is replaced with a default config.
     */
    public SecurityConfig.MobileConfig mobileConfig;

    /**
     * The config travels as a Serializable extra, so every field it carries, including
     * onSuccessEvent, must survive serialization.
     */
    public static void newInstance(Context context, SecurityConfig.MobileConfig config){
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra(EXTRA_SERIAL_CONFIG , config);
        context.startActivity(intent);
    }

    @Override
    public int setContentViewId() {
        return com.ralrarix.motorfans.R.layout.activity_bindphone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        try {
            // A missing extra reads as null and is replaced by a default config. If anything here
            // throws, the exception is only logged and the fields keep their initial values:
            // enableBack true, startMainAfterSuccess false.
            mobileConfig = (SecurityConfig.MobileConfig) getIntent().getSerializableExtra(EXTRA_SERIAL_CONFIG);
            if (null == mobileConfig){
                mobileConfig = new SecurityConfig.MobileConfig();
            }

            startMainAfterSuccess = mobileConfig.startMainAfterSuccess;
            enableBack = mobileConfig.enableBack;
        } catch (Exception e) {
            L.e(e);
            e.printStackTrace();
        }
    }

    @Override
    public void initListener() {
        ImageView backButton = (ImageView) findViewById(com.ralrarix.motorfans.R.id.id_back);
        backButton.setVisibility(View.VISIBLE);
        // The click goes through onBackPressed rather than finishing directly, so the user-info
        // cleanup and the enableBack guard in finish() both apply.
        backButton.setOnClickListener(this::onBackClick);

        // The button is first shown and then hidden again here when back navigation is disabled
        // for this launch.
        if (!this.enableBack) backButton.setVisibility(View.GONE);

    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        phoneInput = (EditText) findViewById(com.ralrarix.motorfans.R.id.et_account);
        tipText = (TextView) findViewById(com.ralrarix.motorfans.R.id.tv_tip);
        // The shared filter drops a typed space or newline. MaxLengthWatcher is given a limit of
        // 11 for this field.
        phoneInput.setFilters(new InputFilter[]{blankCharFilter});
        phoneInput.addTextChangedListener(new MaxLengthWatcher(11,phoneInput));

        codeInput = (EditText) findViewById(com.ralrarix.motorfans.R.id.et_code);
        codeInput.setFilters(new InputFilter[]{blankCharFilter});

        final TextView buttonBind = (TextView) findViewById(com.ralrarix.motorfans.R.id.btn_bind);
        buttonBind.setOnClickListener(this::onBindClick);
        getCodeButton = (TextView) findViewById(com.ralrarix.motorfans.R.id.btn_getcode);
        getCodeButton.setOnClickListener(this::onGetCodeClick);

        // Both watchers apply the same rule: the bind button is enabled at full opacity only when
        // the phone passes isMobileNO and the code has at least 4 characters; otherwise it is
        // disabled at 0.3 alpha. Two watchers are needed so an edit to either field re-evaluates
        // the rule. For example, with a valid phone, a code of "123" keeps the button disabled and
        // typing a fourth digit enables it.
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isMobileNO(s.toString()) && codeInput.getText().toString().length() >= 4) {
                    buttonBind.setEnabled(true);
                    buttonBind.setAlpha(1.0f);
                } else {
                    buttonBind.setEnabled(false);
                    buttonBind.setAlpha(0.3f);
                }
            }
        });
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtil.isMobileNO(phoneInput.getText().toString()) && s.toString().length() >= 4) {
                    buttonBind.setEnabled(true);
                    buttonBind.setAlpha(1.0f);
                } else {
                    buttonBind.setEnabled(false);
                    buttonBind.setAlpha(0.3f);
                }
            }
        });

        // The first 8 characters (the question up to the full-width question mark) are colored
        // gray and the rest blue, and a click opens the official customer-service chat. The view
        // is set to GONE in both branches here.
        if (IUserInfoHolder.userInfo.hasLogin()) {
            tipText.setVisibility(View.GONE);
            String text = "无法绑定手机号？" + "联系在线客服";

            ForegroundColorSpan grayColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(),com.zenderen.android.R.color.c999999));
            ForegroundColorSpan blueColorSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(),com.zenderen.android.R.color.c3484de));

            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            builder.setSpan(grayColorSpan,0,8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(blueColorSpan,8,text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            tipText.setText(builder);
            tipText.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onClicked(View v) {
                    CusServiceManager.INSTANCE.openOfficialChatActivity(context);
                }
            });
        } else {
            tipText.setVisibility(View.GONE);
        }
    }
    // 过滤空格和换行
    public static CharSequence filterBlankChars(CharSequence source, int start,
                                                 int end, Spanned dest, int dstart, int dend) {
        // Under the InputFilter contract, returning "" discards the inserted text and returning
        // null accepts it unchanged. Only an insertion that is exactly one space or one newline is
        // rejected, so a multi-character paste such as "138 0000" passes through unchanged.
        if (source.equals(" ") || source.toString().contentEquals("\n")) {
            return "";
        }
        return null;
    }
    /**
     * A single shared instance is used as the only filter on both inputs, which replaces any
     * filters set in the layout.
     */
    public final InputFilter blankCharFilter = (source, start, end, dest, dstart, dend) ->
            filterBlankChars(source, start, end, dest, dstart, dend);

    /**
     * Checks run in order: empty phone, empty code, then a phone equal to the mobile number
     * already stored for the user. Each failing check shows a toast and stops; only input that
     * passes all three reaches bindPhone. Any exception is logged and swallowed.
     */
    private void  onBindClick(View view){
        MotorLogManager.track("A_ZCDL0358003482");
        try {
            String phone = phoneInput.getText().toString();
            String code = codeInput.getText().toString();
            if (phone.isEmpty()) {
                CenterToast.showToast(R.string.account_phone);
            } else if (code.isEmpty()) {
                CenterToast.showToast(R.string.verifycode);
            } else {
                if(phone.equals(IUserInfoHolder.userInfo.getMobile())){
                    CenterToast.showToast("该手机号码已被绑定，请重新输入");
                }else{
                    bindPhone(phoneInput.getText().toString(),codeInput.getText().toString());
                }
            }
        }catch (Exception e){
            L.e(e);
            e.printStackTrace();
        }
    }

    /**
     * Counts 60 seconds in 1-second ticks. Each tick disables and grays the button and shows the
     * resend label with the whole seconds left, for example 59,400 ms left shows 59.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            getCodeButton.setEnabled(false);
            getCodeButton.setTextColor(Color.parseColor("#cccccc"));

            int time = (int) (millisUntilFinished / 1000);
            // When the whole-second count reaches 0 (under 1000 ms left), the button is restored
            // early by calling onFinish directly.
            if (time > 0){
                getCodeButton.setText((millisUntilFinished / 1000)+"S");
                getCodeButton.setText("重新获取"+(int)(millisUntilFinished / 1000));
            }else {
                onFinish();
            }
        }

        @Override
        public void onFinish() {
            resetGetCodeButton();
        }
    };

    /**
     * Restores the enabled state, dark text color and default label. It is called when the
     * countdown ends and when the send request fails.
     */
    public final void resetGetCodeButton(){
        getCodeButton.setEnabled(true);
        getCodeButton.setTextColor(Color.parseColor("#1C2430"));
        getCodeButton.setText(R.string.getverifycode);
    }

    public void getVerifyCode(final String phone) {
        // The phone number is AES-encrypted before it is sent.
        final String account = AESUtils.encrypt(phone);
        AccountApi.Manager.getApi().sendVerifyCode(account, "1")
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new CommonRetrofitSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {
                        CenterToast.showToast("获取验证码成功");
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        super.onFailure(e);
                        // The countdown was already started by onGetCodeClick, so on failure it is
                        // cancelled and the button restored, letting the user retry at once.
                        countDownTimer.cancel();
                        resetGetCodeButton();
                    }
                });
    }

    /**
     * Validates in order: empty phone, then isMobileNO. Only a valid number triggers the request,
     * and the countdown starts immediately without waiting for the response.
     */
    private void onGetCodeClick(View view){
        try {
            String phone = phoneInput.getText().toString();
             if (phone.isEmpty()) {
                CenterToast.showToast(R.string.account_phone);
            } else if (!StringUtil.isMobileNO(phone)) {
                CenterToast.showToast(R.string.erroe_phone);
            } else {
                 getVerifyCode(phone);
                countDownTimer.start();
            }
        }catch (Exception e){
             L.e(e);
             e.printStackTrace();
        }
    }

    public final void bindPhone(String phone, String code) {
        // Sends the action name "setupMobile", the encrypted phone, the raw code, the current uid
        // and the device id. onStart shows the loading dialog, and each outcome handler dismisses
        // it.
        AccountApi.Manager.getApi()
                .postBindPhone("setupMobile", AESUtils.encrypt(phone), code, String.valueOf(IUserInfoHolder.userInfo.getUid()), SMManager.INSTANCE.getDeviceId())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(new CommonRetrofitSubscriber<UserInfoEntity>() {
                    @Override
                    public void onSuccess(UserInfoEntity result) {
                        if (result.isInDanger()){
                            // The flag is persisted as true before verification starts, so if the
                            // screen closes before verification completes, finish() treats the
                            // login as abandoned. The result is copied into the holder so
                            // verification can use the updated user.
                            HaloDataStoreKt.dataStoreEdit(BindPhoneActivity.this.context, HaloDataStoreKt.getIS_BIND_PHONE_START_FINISH(), Boolean.TRUE);
                            UserInfoEntity userInfoHolder = IUserInfoHolder.userInfo;
                            UserInfoEntity.copyUser(result, userInfoHolder);
                            BindPhoneActivity.this.dismissLoadingDialog();
                            RealPersonRequest.createFullVerify2(BindPhoneActivity.this, RealPersonRequest.Companion.getNormalDialogConfig(), userInfoHolder, "1", new CommonIdentityCallback() {
                                @Override
                                public void onSuccess() {
                                    super.onSuccess();
                                    // The flag is reset to false first, and onBindSuccess runs
                                    // only in the completion callback of that write. The result is
                                    // marked not-in-danger before it is copied into the holder.
                                    HaloDataStoreKt.dataStoreEdit(BindPhoneActivity.this.context, HaloDataStoreKt.getIS_BIND_PHONE_START_FINISH(), Boolean.FALSE, () -> {
                                        result.notInDanger();
                                        onBindSuccess(result);
                                        return null;
                                    });
                                }

                                @Override
                                public void onFailed(int code, @Nullable String msg, @Nullable JSONObject ext) {
                                    super.onFailed(code, msg, ext);
                                    // A failed verification clears the stored user info. The flag
                                    // stays true, and finish() later clears the login again and
                                    // posts a logged-out event.
                                    UserInfoEntity.clearUserInfo();
                                }
                            }).start();
                        }else {
                            // Normal path: the flag is also written false, and onBindSuccess runs
                            // in that write's callback.
                            HaloDataStoreKt.dataStoreEdit(BindPhoneActivity.this.context, HaloDataStoreKt.getIS_BIND_PHONE_START_FINISH(), Boolean.FALSE, () -> {
                                onBindSuccess(result);
                                return null;
                            });
                        }
                    }

                    @Override
                    public void onFailure(RetrofitException e) {
                        BindPhoneActivity.this.dismissLoadingDialog();
                        // Shows the server-provided message from the exception.
                        CenterToast.showToast(e.msg);
                    }

                    @Override
                    public void onTokenInvalid() {
                        BindPhoneActivity.this.dismissLoadingDialog();
                        super.onTokenInvalid();
                        CenterToast.showToast("身份失效！");
                        // Closes through finishActivity, which calls the parent finish directly
                        // and so skips the enableBack guard and the flag check.
                        BindPhoneActivity.this.finishActivity();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        BindPhoneActivity.this.showLoadingDialog("");
                    }
                });
    }

    /**
     * Dismisses the loading dialog, copies the result into the shared user holder and posts
     * LoginEvent(true, 1). It then posts the caller's optional onSuccessEvent and persists token
     * and uid. It optionally opens the main screen, closes through finishActivity (which works
     * even when back is disabled), and finally posts ThirdWechatUnBindGoBindMobileEvent.
     */
    public final void onBindSuccess(UserInfoEntity result) {
        BindPhoneActivity.this.dismissLoadingDialog();
        MotorLogManager.getInstance().updateLog("S_00000000000047");
        CenterToast.showToast("绑定成功");
        UserInfoEntity userInfoHolder = IUserInfoHolder.userInfo;

        UserInfoEntity.copyUserInfo(result, userInfoHolder,true);

        EventBus.getDefault().post(new LoginEvent(true,1));

        try {
            if (null != mobileConfig && null != mobileConfig.onSuccessEvent) {
                EventBus.getDefault().post(mobileConfig.onSuccessEvent);
            }
        }catch (Exception e){
            L.e(e);
        }

        // Token and uid are read from the holder after the copy, so they reflect the bind
        // response.
        SharePrefrenceUtil.getInstance().keep("token", userInfoHolder.getToken());
        SharePrefrenceUtil.getInstance().keep("uid", userInfoHolder.getUid());
        if (startMainAfterSuccess) {
            startActivity(new Intent(BindPhoneActivity.this, MTMainActivity.class));
        }
        BindPhoneActivity.this.finishActivity();
        EventBus.getDefault().post(new ThirdWechatUnBindGoBindMobileEvent());
    }

    /**
     * Callback for the flag read in finish(). A true value means a danger-path verification began
     * but never succeeded. In that case the user info is cleared, LoginEvent(false) is posted, and
     * the flag is reset so this runs once. It returns null to satisfy the Kotlin Unit return type.
     */
    private Unit onStartFinishResult(Boolean startFinish){
        if (startFinish){
            MotorLogManager.getInstance().updateLog(" A_501120323");
            UserInfoEntity.clearUserInfo();
            EventBus.getDefault().post(new LoginEvent(false));
            HaloDataStoreKt.dataStoreEdit(context, HaloDataStoreKt.getIS_BIND_PHONE_START_FINISH(), Boolean.FALSE);
        }
        return null;
    }

    /**
     * Calls the parent finish directly, bypassing the enableBack guard and flag check in the
     * overridden finish().
     */
    public final void finishActivity(){
        super.finish();
    }

    private void onBackClick(View view){
        onBackPressed();
    }

    @Override
    public void finish() {
        if (enableBack) {
            // The flag is read through a callback, and the screen closes right away without
            // waiting for the result.
            HaloDataStoreKt.dataStoreGet(context, HaloDataStoreKt.getIS_BIND_PHONE_START_FINISH(), Boolean.FALSE, this::onStartFinishResult);
            super.finish();
        } else {
            // With back disabled, the request to close is only logged and the screen stays open.
            L.d(TAG, "回退拦截，不允许关闭页面");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        UserInfoEntity entity = IUserInfoHolder.userInfo;
        // A username or mobile counts as empty when it is blank or contains the text "null". A
        // user lacking both identifiers has the user info cleared on back.
        boolean usernameEmpty = TextUtils.isEmpty(entity.getUsername()) || entity.getUsername().contains("null");
        boolean mobileEmpty = TextUtils.isEmpty(entity.getMobile()) || entity.getMobile().contains("null");

        if (usernameEmpty && mobileEmpty) {
            UserInfoEntity.clearUserInfo();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the countdown so no tick touches the views after the screen is destroyed.
        countDownTimer.cancel();
        super.onDestroy();
    }

}
