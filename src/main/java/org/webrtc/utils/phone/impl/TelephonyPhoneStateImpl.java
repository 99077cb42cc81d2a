/*
 * Relays phone call state changes to a PhoneStateCallback. start stores the context and callback,
 * then registers a PhoneStateListener with TelephonyManager for call state. Each change passes
 * through notifyCallState into dispatchCallState, which maps ringing, off-hook and idle to the
 * matching callback method and ignores other states. stop unregisters first, while the context is
 * still set, and only then clears both fields. On API 31 and later no listener is built, so start
 * and stop register nothing.
 */
package org.webrtc.utils.phone.impl;

import android.content.Context;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import org.webrtc.utils.PermissionUtils;
import org.webrtc.utils.phone.PhoneStateCallback;
import org.webrtc.utils.phone.PhoneStateMonitor;

public class TelephonyPhoneStateImpl  implements PhoneStateMonitor {

    private Context context = null;
    private PhoneStateCallback listener = null;

    private PhoneStateListener phoneStateListener = null;

    public TelephonyPhoneStateImpl() {
        // PhoneStateListener-based call state tracking is only used below API 31
        if (Build.VERSION.SDK_INT < 31) {
            this.phoneStateListener = new PhoneStateListener() {
                @Override
                public void onCallStateChanged(int state, String incomingNumber) {
                    notifyCallState(TelephonyPhoneStateImpl.this, state);
                }
            };
        } else {
            this.phoneStateListener = null;
        }
    }

    private void dispatchCallState(int state) {
        // The field is read once into a local, so a stop that nulls it between the check and the
        // call cannot cause a NullPointerException.
        PhoneStateCallback listener = this.listener;
        if (listener == null) {
            return;
        }
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                listener.onCallRinging();
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                listener.onCallOffHook();
                break;
            case TelephonyManager.CALL_STATE_IDLE:
                listener.onCallIdle();
                break;
            default:
                break;
        }
    }

    /**
     * Static entry point that the anonymous PhoneStateListener uses to reach the instance's
     * dispatch.
     */
    public static void notifyCallState(TelephonyPhoneStateImpl impl, int state) {
        impl.dispatchCallState(state);
    }

    /**
     * Does nothing without a context, a listener, the READ_PHONE_STATE permission or a
     * TelephonyManager. Stopping keeps the listener, so a later start on this instance registers
     * it again.
     */
    private void updateListening(boolean isListening) {
        Context context = this.context;
        if (context == null) {
            return;
        }
        if (this.phoneStateListener == null) {
            return;
        }
        if (!PermissionUtils.hasPermission(context, android.Manifest.permission.READ_PHONE_STATE)) {
            Log.e("TelephonyPhoneStateImpl", "lack of READ_PHONE_STATE permission");
            return;
        }

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return;
        }

        if (isListening) {
            tm.listen(this.phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } else {
            tm.listen(this.phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    @Override
    public void start(Context context, PhoneStateCallback listener) {
        // A second start replaces the stored callback, and the same listener object is passed to
        // listen again.
        this.context = context;
        this.listener = listener;
        updateListening(true);
    }

    @Override
    public void stop() {
        // Unregistering must come before the fields are cleared, since updateListening returns
        // early without a context. Reversing the order would leave the listener registered.
        updateListening(false);
        this.context = null;
        this.listener = null;
    }
}
