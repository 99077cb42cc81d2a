/*
 * This is not an AppInitializer.Initializer: its preConfig is called directly and takes only the
 * Application.
 */
package com.ralrarix.motorfans.appinit.impl;

import android.app.Application;

/**
 * The customer-service chat SDK, which is not rebuilt here: nothing to configure.
 */
public class NetCustomerServiceInitializer {
    public void preConfig(Application application) {
    }
}
