/*
 * Holds the process-wide Application in a static field and finds the live activity behind a view's
 * or dialog's context.
 */
package com.zenderen.android.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * The application, set by the Application's onCreate, and the activity behind a context.
 */
public class ApplicationContext {
    /**
     * Null until assigned, so getApplicationContext returns null before then.
     */
    public static Application application;

    public static Context getApplicationContext() {
        return application;
    }

    /**
     * Unwraps context wrappers down to their activity; null when there is none or it is finishing.
     */
    public static Activity getActivityContext(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                return activity.isFinishing() || activity.isDestroyed() ? null : activity;
            }
            // Each step unwraps one layer; a base context that isn't a ContextWrapper ends the
            // loop with null.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
