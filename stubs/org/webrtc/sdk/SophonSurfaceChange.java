// Stand-in for the AliRTC SDK: listener a render sink holds for its surface's changes.
package org.webrtc.sdk;

public interface SophonSurfaceChange {
}
