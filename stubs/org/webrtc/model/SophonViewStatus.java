// Stand-in for the AliRTC SDK's render view status type; no status is ever set here.
package org.webrtc.model;

public enum SophonViewStatus {
}
