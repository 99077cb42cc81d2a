/*
 * Maps a boolean to a visibility: true gives VISIBLE, false gives GONE, never INVISIBLE.
 */
package com.ralrarix.motorfans.modules.global.binding;

import android.view.View;

public class BindingConverters {
    public static int booleanToVisible(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
}
