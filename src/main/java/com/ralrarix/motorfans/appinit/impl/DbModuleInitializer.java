/*
 * Hands the Application to LitePal, which needs it before any LitePal database call. The single
 * shared instance means AppInitializer runs it at most once per Application.
 */
package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import com.ralrarix.motorfans.appinit.AppInitializer;

/**
 * The app's local database (LitePal).
 */
public class DbModuleInitializer implements AppInitializer.Initializer {
    private static final DbModuleInitializer INSTANCE = new DbModuleInitializer();

    public static DbModuleInitializer getInstance() {
        return INSTANCE;
    }

    @Override
    public void initialize(Application application) {
        org.litepal.LitePal.initialize(application);
    }
}
