package com.ralrarix.motorfans.common.checkable.jobs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.ralrarix.motorfans.common.checkable.CheckableJob;
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.zenderen.android.ui.dialog.TmpAccountBindPhoneDialog;

/**
 * Passes when the account has a mobile number; otherwise asks to bind one before the forbidden
 * action (publishing, commenting, messaging …, given by its MissingMobileFacade type).
 */
public class MissingMobileCheckJob implements CheckableJob {
    public final int forbidType;
    private final Activity activity;

    public MissingMobileCheckJob(int forbidType, Activity activity) {
        this.forbidType = forbidType;
        this.activity = activity;
    }

    @Override
    public boolean check() {
        if (IUserInfoHolder.userInfo.hasMobile()) {
            return true;
        }
        new CommonDialog(activity, "绑定手机号", "根据国家法规要求，请先绑定手机号", "取消", "去绑定", v -> {
            try {
                activity.startActivity(new Intent().setClassName(activity, TmpAccountBindPhoneDialog.BIND_PHONE_ACTIVITY));
            } catch (ActivityNotFoundException ignored) {
            }
        }).showDialog();
        return false;
    }
}
