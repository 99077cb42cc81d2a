/*
 * Holds the four values of one city switch; report sends them to MotorLogManager under POINT as
 * named pairs.
 */
package com.ralrarix.motorfans.util.point;

import android.util.Pair;

import com.ralrarix.motorfans.modules.log.MotorLogManager;

/** The bury point of a city switch on a page: from which city to which, and how it was picked. */
public class SwitchCityPointReport {
    public static final String POINT = "S_00000000000036";

    private final String pageId, before, after, selectType;

    public SwitchCityPointReport(String pageId, String before, String after, String selectType) {
        this.pageId = pageId;
        this.before = before;
        this.after = after;
        this.selectType = selectType;
    }

    public void report() {
        // Values are sent as given, in this key order; each call to report sends the same event
        // again.
        MotorLogManager.track(POINT, Pair.create("page_id", pageId), Pair.create("before_city", before),
                Pair.create("after_city", after), Pair.create("select_type", selectType));
    }
}
