// Stand-in for the AliRTC SDK's initializer: there is no RTC engine here; it only records that
// initialization ran.
package com.alivc.rtc.init;

import android.content.Context;

public class RtcInitializer {
    public static volatile boolean initialized;

    public static void init(Context context, String extras) {
        initialized = true;
    }
}
