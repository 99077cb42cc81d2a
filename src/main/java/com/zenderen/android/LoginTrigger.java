/*
 * Lets an activity that starts a login store the token TokenFactory gives it, later check whether
 * a finished login's token is its own, and supply the dialog that binds a phone to a temporary
 * account.
 */
package com.zenderen.android;

import androidx.annotation.NonNull;

import com.zenderen.android.ui.dialog.TmpAccountBindPhoneDialog;

/**
 * A screen that can start a login: it keeps the token of the login it started, so that it alone
 * reacts when that login finishes.
 */
public interface LoginTrigger {

    void setLoginToken(String token);

    boolean onCheckLoginToken(@NonNull String token);

    @NonNull
    TmpAccountBindPhoneDialog onCreateTmpAccountBindPhoneDialog();
}
