/*
 * Host hooks: the current city string, a city lookup that reports through a nullable Kotlin
 * callback, and a tab-count refresh.
 */
package com.ralrarix.motorfans.modules.zone.ride;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DateRideHost {

    @NotNull
    String getCityStr();

    void getCity(@Nullable Function1<? super String,Unit> block);

    void notifyTabCount();
}
