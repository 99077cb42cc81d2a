/*
 * An Initializer kept as one shared instance, so AppInitializer runs it at most once per
 * Application. Its initialize takes the Application and does no work with it.
 */
package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import com.ralrarix.motorfans.appinit.AppInitializer;

/**
 * The patch engine of incremental updates, a native library that is not rebuilt here (see HDiffFileUtil).
 */
public class UpgradeCoreInitializer implements AppInitializer.Initializer {
    private static final UpgradeCoreInitializer INSTANCE = new UpgradeCoreInitializer();

    public static UpgradeCoreInitializer getInstance() {
        return INSTANCE;
    }

    @Override
    public void initialize(Application application) {
    }
}
