/*
 * Extends SimpleTimeCollect with a setter for an ActiveTriggerCallback;
 * DefaultImpls.reportTimePoint passes its receiver unchanged to SimpleTimeCollect's helper and may
 * return null.
 */
package com.zenderen.android.framework;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ActiveTriggerTimeCollect extends SimpleTimeCollect {


    public void setTimeCollectCallback(@NotNull ActiveTriggerCallback callback);

    public final class DefaultImpls {

        @Nullable
        public static TimePoint reportTimePoint(@NotNull ActiveTriggerTimeCollect $this) {
            return SimpleTimeCollect.DefaultImpls.reportTimePoint($this);
        }
    }
}
