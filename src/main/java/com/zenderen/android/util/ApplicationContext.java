package com.zenderen.android.util;

import android.app.Application;
import android.content.Context;

public class ApplicationContext {
    public static Application application;

    public static Context getApplicationContext() {
        return application;
    }
}
