/*
 * A callback run with an Activity that keeps a handled flag. The base invoke does nothing. The
 * nested subclass shows the activity's temp-account bind-phone dialog when its token matches, via
 * is 3 and the current user token is empty, then sets the flag so that later calls skip.
 */
package com.ralrarix.motorfans;

import android.app.Activity;
import android.text.TextUtils;

import com.zenderen.android.LoginActionToken;
import com.zenderen.android.LoginTrigger;
import com.zenderen.android.log.L;
import com.ralrarix.motorfans.common.domain.Closure2;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;

/**
 * 关闭一次性的action
 *
 */
public class AfterActivityResumeAction implements Closure2<Activity> {
    public boolean hasHandled = false;

    @Override
    public void invoke(Activity activity) {

    }

    public boolean hasHandled() {
        return hasHandled;
    }

    public void setHasHandled(boolean hasHandled) {
        this.hasHandled = hasHandled;
    }

    /**
     * 临时账号绑定手机号
     */
    public static class TmpAccountBindPhoneAction extends AfterActivityResumeAction {
        public final String loginToken;
        @LoginActionToken.Via
        public final int via;

        public TmpAccountBindPhoneAction(String loginToken, @LoginActionToken.Via int via) {
            this.loginToken = loginToken;
            this.via = via;
        }

        /**
         * If reading the token throws, the exception is logged and treated as non-empty, so the
         * dialog is not shown.
         */
        public final boolean isTokenEmpty() {
            try {
                return TextUtils.isEmpty(IUserInfoHolder.userInfo.getToken());
            } catch (Exception e) {
                L.e(e);
            }
            return false;
        }
        @Override
        public void invoke(Activity activity) {
            super.invoke(activity);
            // Once the flag is set, every later call stops here without checking again.
            if (!this.hasHandled() && activity instanceof LoginTrigger) {
                LoginTrigger ls = ((LoginTrigger) activity);
                boolean isMatchLT = ls.onCheckLoginToken(loginToken);

                // Any other via value never shows the dialog and never sets the flag.
                if (via == 3) {
                    if (isMatchLT) {
                        if (isTokenEmpty()) {
                            ls.onCreateTmpAccountBindPhoneDialog().show(activity);
                            // The flag is set only after the dialog is shown. If any check fails,
                            // it stays false and the next call runs all checks again.
                            this.setHasHandled(true);
                        }
                    }
                }
            }
        }
    }

}
