/*
 * An Initializer with no setup work. Unlike most of the others it has no shared instance, so each
 * new object counts as a separate entry in AppInitializer's queue.
 */
package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import com.ralrarix.motorfans.appinit.AppInitializer;

/**
 * The video cover module; it needs no setup here.
 */
public class CoverCreatedInitializer implements AppInitializer.Initializer {

    @Override
    public void initialize(Application application) {
    }
}
