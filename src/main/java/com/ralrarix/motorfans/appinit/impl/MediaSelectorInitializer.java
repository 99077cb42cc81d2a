/*
 * An Initializer that leaves the Application untouched. With no shared instance, AppInitializer
 * treats each new object as its own entry.
 */
package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

import com.ralrarix.motorfans.appinit.AppInitializer;

/**
 * The media selector module (pictures and videos for posts); it needs no setup here.
 */
public class MediaSelectorInitializer implements AppInitializer.Initializer {

    @Override
    public void initialize(Application application) {
    }
}
