/*
 * A login check for a CheckableJobs chain: it passes when logged in and otherwise fails, and by
 * default it also opens the login screen.
 */
package com.ralrarix.motorfans.common.checkable.jobs;

import android.content.Context;

import com.ralrarix.motorfans.common.checkable.CheckableJob;
import com.ralrarix.motorfans.common.utils.Utility;

/**
 * Passes when logged in; otherwise opens the login screen if asked to.
 */
public class HasLoginCheckJob implements CheckableJob {
    private final Context context;
    private final boolean startLogin;

    public HasLoginCheckJob(Context context) {
        this(context, true);
    }

    public HasLoginCheckJob(Context context, boolean startLogin) {
        this.context = context;
        this.startLogin = startLogin;
    }

    @Override
    public boolean check() {
        if (Utility.checkHasLogin()) {
            return true;
        }
        // With startLogin false the chain stops without showing anything, so the caller has to
        // tell the user itself.
        if (startLogin) {
            Utility.startLogin(context);
        }
        return false;
    }
}
