/*
 * String constants for the start and end time values, written as snake_case names.
 */
package com.ralrarix.motorfans.modules.zone.ride;

import org.jetbrains.annotations.NotNull;

public final class DateRidePublishActivityKt {
    @NotNull
    public static final String START_TIME = "start_time";
    @NotNull
    public static final String END_TIME = "end_time";
}
