/*
 * Records in a private preferences file that a named feature guide was seen, storing true under
 * its name.
 */
package com.ralrarix.motorfans.modules.global.dao;

import android.content.Context;

import com.zenderen.android.util.ApplicationContext;

/** Which feature guides the user has already seen. */
public final class FunctionLearnedDao {
    private static final String SP = "function_learned";

    public static void learn(String function) {
        Context c = ApplicationContext.getApplicationContext();
        // Nothing is saved when the application context is not available yet; apply writes
        // asynchronously.
        if (c != null) c.getSharedPreferences(SP, Context.MODE_PRIVATE).edit().putBoolean(function, true).apply();
    }
}
