/*
 * Reads the CHANNEL meta-data string from the app's own manifest entry and keeps it in a public
 * field that other code reads later, such as PrivacyInit's crash configuration.
 */
package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.ralrarix.motorfans.appinit.AppInitializer;

/**
 * The distribution channel the package was built for (manifest meta-data "CHANNEL"), "official"
 * when there is none.
 */
public class WalleChannelInitializer implements AppInitializer.Initializer {
    private static final WalleChannelInitializer INSTANCE = new WalleChannelInitializer();
    /**
     * The default stays when the meta-data bundle is absent, when the key is missing or not a
     * string, or when the package lookup fails.
     */
    public String channel = "official";

    public static WalleChannelInitializer getInstance() {
        return INSTANCE;
    }

    @Override
    public void initialize(Application application) {
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString returns null for a value that is not a string, so a numeric CHANNEL
            // is treated the same as a missing one and keeps the default.
            if (info.metaData != null && info.metaData.getString("CHANNEL") != null) {
                channel = info.metaData.getString("CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }
}
