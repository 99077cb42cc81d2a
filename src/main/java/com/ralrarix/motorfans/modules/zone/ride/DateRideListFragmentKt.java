package com.ralrarix.motorfans.modules.zone.ride;

import org.jetbrains.annotations.NotNull;

/**
 * Compile-time constants are inlined into other classes, so changing this text requires rebuilding
 * those callers.
 */
public final class DateRideListFragmentKt {
    @NotNull
    public static final String TYPE_NEW_PUBLISH = "最新发布";
    @NotNull
    public static final String TYPE_JOIN = "已参与";
    @NotNull
    public static final String TYPE_DISTANCE = "距离优先";
    @NotNull
    public static final String TYPE_MY_JOIN = "我参与的";
    @NotNull
    public static final String TYPE_MY_PUBLISH = "我发布的";
}
