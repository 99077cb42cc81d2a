/*
 * Starts and stops watching phone state, reporting to a PhoneStateCallback.
 */
package org.webrtc.utils.phone;

import android.content.Context;

public interface PhoneStateMonitor {
    void start(Context context, PhoneStateCallback listener);

    void stop();
}
