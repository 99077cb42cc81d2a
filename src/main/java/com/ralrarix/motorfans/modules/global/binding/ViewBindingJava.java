/*
 * Java-side helpers: a night-theme check the application can replace, dp conversion with the
 * system density, and boxing of varargs ints into a List, e.g. asIntList(4, 8) gives [4, 8].
 */
package com.ralrarix.motorfans.modules.global.binding;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

public class ViewBindingJava {
    public interface NightStub {
        boolean isNight();
    }

    /** Set by the application: tells whether the night theme is on. */
    public static NightStub isNightStub = () -> false;

    public static int dp2px(int dp) {
        // Rounds to nearest like the Kotlin px, e.g. 10 at density 2.75 gives 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static List<Integer> asIntList(int... values) {
        List<Integer> list = new ArrayList<>();
        for (int v : values) list.add(v);
        return list;
    }
}
