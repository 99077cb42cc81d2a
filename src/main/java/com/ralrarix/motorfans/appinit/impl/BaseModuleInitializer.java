/*
 * Stores the Application in ApplicationContext's static field, so code that reads the field
 * afterwards gets this app. Until this initializer has run, that field has not been set by it,
 * which is why its place in AppInitializer's ordered queue matters.
 */
package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import com.ralrarix.motorfans.appinit.AppInitializer;
import com.zenderen.android.util.ApplicationContext;

/**
 * The base module: the application context its helpers use.
 */
public class BaseModuleInitializer implements AppInitializer.Initializer {
    private static final BaseModuleInitializer INSTANCE = new BaseModuleInitializer();

    public static BaseModuleInitializer getInstance() {
        return INSTANCE;
    }

    @Override
    public void initialize(Application application) {
        ApplicationContext.application = application;
    }
}
