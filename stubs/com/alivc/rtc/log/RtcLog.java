// Stand-in for the AliRTC SDK's log: writes to the Android log.
package com.alivc.rtc.log;

import android.util.Log;

public class RtcLog {
    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
