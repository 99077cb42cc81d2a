/*
 * Checks that TelephonyPhoneStateImpl still receives call-state changes after being started,
 * stopped and started again with the same callback. A ringing state set on the shadow
 * TelephonyManager must reach onCallRinging exactly once.
 */
package org.webrtc.utils.phone.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.webrtc.utils.phone.PhoneStateCallback;

@RunWith(RobolectricTestRunner.class)
public class TelephonyPhoneStateImplTest {

    @Test
    public void aMonitorStartedAgainAfterAStopStillReportsACallRinging() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The monitor listens only on the systems before API 31, so it is made as on API 30.
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is overwritten only around the constructor and restored in finally, so later
        // code and other tests see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        TelephonyPhoneStateImpl monitor;
        try {
            monitor = new TelephonyPhoneStateImpl();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        int[] ringing = {0};
        PhoneStateCallback callback = new PhoneStateCallback() {
            @Override
            public void onCallRinging() {
                ringing[0]++;
            }

            @Override
            public void onCallOffHook() {
            }

            @Override
            public void onCallIdle() {
            }
        };
        monitor.start(app, callback);
        // After the stop, the second start must register with the TelephonyManager again.
        monitor.stop();
        monitor.start(app, callback);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setCallState(TelephonyManager.CALL_STATE_RINGING);
        // A count of exactly one, neither zero nor two, shows a single active listener after the
        // restart.
        assertEquals(1, ringing[0]);
    }
}
