/*
 * Asks the server to send a reset mail to an address the user types, after checking the address
 * locally. The submit click validates, starts the request and keeps its Disposable. On success it
 * toasts, returns RESULT_OK with a "finish" extra and closes. A failure falls to the base
 * subscriber's toast and leaves the screen open for another try. onDestroy disposes the request so
 * that a late reply does not touch a finished activity.
 */
package com.ralrarix.motorfans.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.api.uic.AccountApi;
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber;
import com.zenderen.android.framework.CommonActivity;
import com.zenderen.android.http.RxSchedulers;

import io.reactivex.disposables.Disposable;

/** 邮箱找回密码: a reset mail goes to the account's e-mail; the result is "finish". */
public class ForgetPasswordActivity extends CommonActivity {
    private EditText email;
    private Disposable request;

    @Override
    protected void initPresenter() {
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initView() {
        email = findViewById(R.id.et_email);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initListener() {
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            String mail = email.getText().toString().trim();
            if (!Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {
                showToastMessage("请输入正确的邮箱");
                return;
            }
            request = AccountApi.Manager.getApi().sendResetPasswordMail(mail).compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(new CommonRetrofitSubscriber<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            showToastMessage("重置邮件已发送，请查收");
                            // The "finish" extra tells the caller that the mail was sent; leaving
                            // with back sets no result and gives RESULT_CANCELED.
                            setResult(RESULT_OK, new Intent().putExtra("finish", "finish"));
                            finish();
                        }
                    });
        });
    }

    @Override
    public void onDestroy() {
        if (request != null) request.dispose();
        super.onDestroy();
    }
}
