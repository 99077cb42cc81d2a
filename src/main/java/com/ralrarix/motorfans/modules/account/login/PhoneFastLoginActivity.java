/*
 * Login screen that passes phone and code input to the presenter and reacts to its callbacks. A
 * sent code disables the fetch button for a 60-second countdown. A successful login posts a
 * LoginEvent, notifies the application and finishes. Whatever the outcome, onDestroy looks up the
 * SignInPipe named by the intent's login token and dispatches success or logout, so waiting
 * actions resume exactly once.
 */
package com.ralrarix.motorfans.modules.account.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.zenderen.android.framework.CommonActivity;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.login.FindPassWayActivity;
import com.ralrarix.motorfans.modules.account.SignInPipe;
import com.sankuai.waimai.router.annotation.RouterUri;

import org.greenrobot.eventbus.EventBus;

/** The login screen (route /login): phone and SMS code; it ends the attempt of its login token. */
@RouterUri(path = Utility.LOGIN_PATH)
public class PhoneFastLoginActivity extends CommonActivity implements Contract.PhoneFastLoginView {
    private Contract.PhoneFastLoginPresenter presenter;
    private EditText phone, code;
    private Button fetchCode;
    private CountDownTimer countDown;
    /**
     * Set only by a successful login. onDestroy reads it to pick the aspect, so closing the screen
     * any other way reports ASPECT_LOGIN_OUT.
     */
    private boolean loggedIn;

    @Override
    protected void initPresenter() {
        presenter = new PhoneFastLoginPresenterImpl(this);
    }

    @Override
    public int setContentViewId() {
        return R.layout.app_activity_phone_fast_login;
    }

    @Override
    public void initView() {
        // Creates the presenter before initListener sets the click lambdas that call it.
        initPresenter();
        phone = findViewById(R.id.login_phone);
        code = findViewById(R.id.login_code);
        fetchCode = findViewById(R.id.login_fetch_code);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initListener() {
        // Input is trimmed first; the presenter rejects anything that is not 1 followed by ten
        // digits.
        fetchCode.setOnClickListener(v -> presenter.fetchVerifyCode(phone.getText().toString().trim()));
        findViewById(R.id.login_submit).setOnClickListener(v ->
                presenter.loginViaPhoneAndCode(phone.getText().toString().trim(), code.getText().toString().trim()));
        findViewById(R.id.login_forget_password).setOnClickListener(v -> FindPassWayActivity.newInstance(this));
    }

    @Override
    public void onFetchCodeSuccess() {
        showToastMessage("验证码已发送");
        fetchCode.setEnabled(false);
        // Runs 60 s with 1 s ticks, and the label shows left/1000, so 42500 ms left shows 42;
        // onFinish turns the button back on.
        countDown = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long left) {
                fetchCode.setText(getString(R.string.login_code_countdown, left / 1000));
            }

            @Override
            public void onFinish() {
                fetchCode.setEnabled(true);
                fetchCode.setText(R.string.login_fetch_code);
            }
        }.start();
    }

    @Override
    public void onBusinessSuccess(boolean success) {
        // A false result leaves the screen open so the user can try again.
        if (!success) return;
        // Set before finish() so that onDestroy dispatches ASPECT_LOGIN_SUCCESS.
        loggedIn = true;
        EventBus.getDefault().post(new LoginEvent(true));
        MainApplication.notifyLogin(0);
        finish();
    }

    @Override
    public void onEnvelopAccount(String msg) {
        EnvelopAccountDialog.Companion.show(this, msg);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops later ticks from changing the button after the screen is destroyed.
        if (countDown != null) countDown.cancel();
        presenter.onDestroy();
        // A missing token or an already dispatched pipe gives null, so the handlers never run
        // twice.
        SignInPipe pipe = SignInPipe.find(getIntent().getStringExtra(Utility.EXTRA_LOGIN_TOKEN));
        // Dispatch removes the pipe, so its handlers run once whether the user logged in or just
        // left.
        if (pipe != null) pipe.dispatch(loggedIn ? SignInPipe.ASPECT_LOGIN_SUCCESS : SignInPipe.ASPECT_LOGIN_OUT);
        super.onDestroy();
    }
}
