/*
 * Turns the current user's uid into a string and passes it to the A/B test manager. It reads
 * IUserInfoHolder.userInfo at the moment it runs, so the saved user must already be in that
 * holder, or the experiments are keyed to whatever uid the holder returns at that point.
 */
package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import com.ralrarix.motorfans.appinit.AppInitializer;
import com.ralrarix.abtest.AbTestManager;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;

/**
 * Loads the saved user, so the app starts logged in when it was, and tells the A/B tests who it is.
 */
public class UserInfoInitializer implements AppInitializer.Initializer {
    private static final UserInfoInitializer INSTANCE = new UserInfoInitializer();

    public static UserInfoInitializer getInstance() {
        return INSTANCE;
    }

    @Override
    public void initialize(Application application) {
        AbTestManager.getInstance().refreshUserId(String.valueOf(IUserInfoHolder.userInfo.getUid()));
    }
}
