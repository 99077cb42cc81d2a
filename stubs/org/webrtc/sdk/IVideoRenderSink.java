// Stand-in for the AliRTC SDK: a view the engine renders video into.
package org.webrtc.sdk;

import android.view.Surface;

import org.webrtc.model.SophonViewStatus;

public interface IVideoRenderSink {
    Surface getSurface();

    boolean isCreate();

    void setListener(SophonSurfaceChange surfaceChange);

    void removeListener();

    void setSophonViewStatus(SophonViewStatus type);
}
