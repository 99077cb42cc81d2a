/*
 * Static access to the app id from BuildConfig, the app name from resources, and the shared, fixed
 * tab order.
 */
package com.ralrarix.motorfans.common.utils;

import com.ralrarix.motorfans.BuildConfig;
import com.ralrarix.motorfans.R;
import com.zenderen.android.util.ApplicationContext;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * App-wide facts: its id, its name, and the main screen's tabs.
 */
public class AppManager {

    /**
     * The tab types of the bottom bar's slots (layout1, layout3, layout2, layout5), so the bar shows
     * 机库, 首页, 圈子, 我的 from left to right; the first one is selected at start. The mall opens
     * from the 机库 grid (装备商城).
     */
    private static final List<Integer> TAB_INDEX_LIST = Collections.unmodifiableList(Arrays.asList(
            MainTabType.CARPORT, MainTabType.ZONE, MainTabType.INDEX, MainTabType.MINE));

    public static String getApplicationId() {
        return BuildConfig.APPLICATION_ID;
    }

    public static String getAppName() {
        // Read through the application context on each call, so it follows that context's current
        // resources.
        return ApplicationContext.getApplicationContext().getString(R.string.app_name);
    }

    public static List<Integer> getTabIndexList() {
        // The same unmodifiable list on every call; changing it throws
        // UnsupportedOperationException.
        return TAB_INDEX_LIST;
    }
}
