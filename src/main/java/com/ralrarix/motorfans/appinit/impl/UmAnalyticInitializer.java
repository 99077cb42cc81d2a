/*
 * Two static entry points rather than an Initializer. init is the one PrivacyInit's module calls,
 * after it has started crash reporting.
 */
package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

/**
 * The analytics SDK, which is not rebuilt here: pre-init (allowed before consent) and init (after
 * it) have nothing to start.
 */
public class UmAnalyticInitializer {
    public static void preInit(Application application) {
    }

    public static void init(Application application) {
    }
}
