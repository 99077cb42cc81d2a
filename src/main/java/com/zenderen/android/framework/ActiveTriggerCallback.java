/*
 * Receives an Activity with its ActiveTriggerTimeCollect, through one method for collection and
 * one for point changes.
 */
package com.zenderen.android.framework;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

public interface ActiveTriggerCallback {

    public void activeCollect(@NotNull Activity activity, @NotNull ActiveTriggerTimeCollect triggerTimeCollect);

    public void pointChanged(@NotNull Activity activity, @NotNull ActiveTriggerTimeCollect triggerTimeCollect);

}
