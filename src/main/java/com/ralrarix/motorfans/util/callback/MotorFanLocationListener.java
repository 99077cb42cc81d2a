/*
 * A location callback whose methods do nothing by default, so subclasses override only the
 * outcomes they need.
 */
package com.ralrarix.motorfans.util.callback;

import androidx.annotation.NonNull;

import com.ralrarix.motorfans.entity.base.LocationCache;

/** Result of a location request: a fix, or a failure code (see LocationManager). */
public abstract class MotorFanLocationListener {
    public void onLocationResult(@NonNull LocationCache location) {
    }

    public void onFailed(int errorCode) {
    }
}
