/*
 * Offers password reset by phone or by email, starting each option's screen for a result with its
 * own request code. When either screen returns RESULT_OK with a "finish" extra equal to "finish",
 * this screen returns the same result to its own caller and closes. This lets a completed reset
 * close the chain of screens that led to it.
 */
package com.ralrarix.motorfans.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.zenderen.android.framework.BaseActivity;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

/**
 * 忘记密码
 */
public class FindPassWayActivity extends BaseActivity {

    public ImageView backButton;

    public LinearLayout emailLayout;

    public LinearLayout phoneLayout;

    /**
     * These request codes identify which reset screen is replying in onActivityResult.
     */
    public static final int REQUEST_CODE_PHONE = 99;
    public static final int REQUEST_CODE_EMAIL = 100;

    public static void newInstance(Context context){
        Intent i= new Intent(context, FindPassWayActivity.class);
        context.startActivity(i);
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_find_pass;
    }

    @Override
    public void initView() {
     backButton = (ImageView) findViewById(R.id.id_back);
     backButton.setVisibility(View.VISIBLE);
     backButton.setOnClickListener(this::onBackClick);
     emailLayout = (LinearLayout) findViewById(R.id.reset_pwd_ll_via_email);
     emailLayout.setOnClickListener(this::onEmailClick);
     phoneLayout = (LinearLayout) findViewById(R.id.reset_pwd_ll_via_phone);
     phoneLayout.setOnClickListener(this::onPhoneClick);
    }

    private void onPhoneClick(View view){
        Intent i = new Intent(FindPassWayActivity.this, PassPhoneActivity.class);
        // Passes the extra "forget" with value "1" to PassPhoneActivity.
        i.putExtra("forget", "1");
        MotorLogManager.track("A_ZCDL0151000614"); //添加埋点
        startActivityForResult(i, REQUEST_CODE_PHONE);
    }

    private void onEmailClick(View view){
        MotorLogManager.track("A_ZCDL0151000615"); //添加埋点
        Intent i = new Intent(FindPassWayActivity.this, ForgetPasswordActivity.class);
        startActivityForResult(i, REQUEST_CODE_EMAIL);
    }

    private void onBackClick(View view){
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void initListener() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        new StringBuilder().append(requestCode).append("----resultCode=====").append(resultCode);
        //resultCode 是所设置的
        if (RESULT_OK==resultCode&&
                (requestCode== REQUEST_CODE_EMAIL|| requestCode== REQUEST_CODE_PHONE)
                &&data.getStringExtra("finish").equals("finish")){
            // The same "finish" extra is forwarded upward so the caller can apply the same check.
            // Any other result code, request code or extra value leaves this screen open.
            Intent intent = new Intent();
            intent.putExtra("finish", "finish");
            setResult(RESULT_OK, intent);
            this.finish();
        }
    }
}
