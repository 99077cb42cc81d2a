/*
 * Sources a watch list can draw from, each with a numeric code and a display description; codes 0,
 * 1 and 2 follow declaration order.
 */
package com.ralrarix.motorfans.modules.evtol;

import org.jetbrains.annotations.NotNull;

public enum WatchDataSourceType {

    DEFAULT(0, "款型"), VIEW_HISTORY(1, "历史浏览"), FAV(2, "我的收藏");

    private final int type;
    @NotNull
    private final String desc;

    WatchDataSourceType(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    @NotNull
    public final String getDesc() {
        return desc;
    }

    public final int getType() {
        return type;
    }
}
