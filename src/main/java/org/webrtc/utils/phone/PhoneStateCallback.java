/*
 * Receives the three phone call states: ringing, off hook and idle.
 */
package org.webrtc.utils.phone;

public interface PhoneStateCallback {
    void onCallRinging();

    void onCallOffHook();

    void onCallIdle();
}
