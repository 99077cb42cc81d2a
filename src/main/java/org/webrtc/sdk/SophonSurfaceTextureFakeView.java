/*
 * Presents a caller-supplied SurfaceTexture as a View-typed render sink. The constructor first
 * makes sure the RTC runtime is initialized, then wraps the texture in a Surface, which getSurface
 * hands out. Storing a zero native handle through setNative releases that Surface, and finalize
 * releases it too. The listener and view status are swapped under one lock and the native handle
 * under another.
 */
package org.webrtc.sdk;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.View;

import com.alivc.rtc.init.RtcInitializer;
import com.alivc.rtc.log.RtcLog;

import org.webrtc.model.SophonViewStatus;

/**
 * SurfaceTexture的假View
 */
public class SophonSurfaceTextureFakeView extends View implements IVideoRenderSink {
    private static final String TAG = "SophonSurfaceTextureFakeView";

    private SurfaceTexture mSurfaceTexture = null;
    private Surface mSurface = null;

    private int mWidth = 0;
    private int mHeight = 0;
    private boolean isCreate;
    private final Object mLock = new Object();
    private SophonSurfaceChange surfaceChange;

    private SophonViewStatus sophonViewStatus;

    @Override
    public Surface getSurface() {
        return mSurface;
    }

    public SophonSurfaceTextureFakeView(Context context, SurfaceTexture surfaceTexture) {
        super(context);

        if (!RtcInitializer.initialized) {
            RtcInitializer.init(context, "");
        }

        mSurfaceTexture = surfaceTexture;
        // The Surface is built once, from the texture passed to the constructor. getSurface
        // returns this same object until Release sets it to null, so callers must expect null
        // afterwards.
        mSurface = new Surface(surfaceTexture);

        RtcLog.log(TAG, "[SophonSurfaceTextureFakeView:" + this + "] ctor");
    }

    private final Object mNativeLock = new Object();
    private long mNative = 0;

    private void setNative(long native_h) {
        synchronized (mNativeLock) {
            mNative = native_h;
        }

        // Storing a zero handle also tears the Surface down; any other value only replaces the
        // handle.
        if (native_h == 0) {
            RtcLog.log(TAG, "[SophonSurfaceTextureFakeView:" + this + "] setNative:" + native_h);
            Release();
        }
    }


    /**
     * The fields are nulled after releasing, so a second call finds mSurface null and does
     * nothing. That second call can be the one from finalize after an explicit release. The
     * SurfaceTexture is only dereferenced here; release is called on the Surface alone.
     */
    public void Release() {
        try {
            if (null != mSurface) {
                mSurface.release();
                mSurface = null;
            }

            mSurfaceTexture = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        Release();
    }

    @Override
    public boolean isCreate() {
        return isCreate;
    }

    @Override
    public void setListener(SophonSurfaceChange surfaceChange) {
        synchronized (mLock) {
            this.surfaceChange = surfaceChange;
        }
    }

    @Override
    public void removeListener() {
        synchronized (mLock) {
            if (this.surfaceChange != null) {
                this.surfaceChange = null;
            }
        }
    }

    @Override
    public void setSophonViewStatus(SophonViewStatus type) {
        synchronized (mLock) {
            this.sophonViewStatus = type;
        }
    }
}
