/*
 * Ties a mini video view and its player to a host's pause, resume and destroy events. delegate
 * sets the current view and player, records each delegated view in a weak-reference map keyed by
 * hash code, and refreshes the call listener. onPause and onResume act only on the current view
 * before calling the subclass hooks, while onDestroy stops and destroys every recorded view still
 * alive. When muteOnCall is set, one MutePhoneStateListener registered with the telephony service
 * follows whichever player is current.
 */
package com.ralrarix.motorfans.modules.video.mini;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.zenderen.android.log.L;
import com.google.android.exoplayer2.ExoPlayer;
import com.ralrarix.motorfans.MainApplication;
import com.ralrarix.motorfans.modules.video.MutePhoneStateListener;

import java.lang.ref.WeakReference;

/**
 * Supply lifecycle delegate for mini video view
 *
 * @Note:
 * 监听当前context或onPause onResume,同步ali player的状态
 * 监听当前context或onDestroy,同步销毁当前引用的ali player
 *
 */
public abstract class AbsMiniVideoViewLifecycleDelegate<T extends IMiniVideoView> {
    @Nullable
    public T videoView;
    @Nullable
    public ExoPlayer player;
    /**
     * Read only by listenPhoneState; it must be true before delegate or listenPhoneState runs for
     * the call listener to be registered.
     */
    public boolean muteOnCall;
    /**
     * True only when onPause itself paused the current view, so onResume resumes a view this
     * delegate paused and leaves alone one paused elsewhere.
     */
    public boolean paused = false;
    public MutePhoneStateListener phoneListener;
    /**
     * Weak references let recorded views be collected; onDestroy skips entries whose view is
     * already gone.
     */
    public final SparseArrayCompat<WeakReference<T>> viewRefs = new SparseArrayCompat<>();

    public AbsMiniVideoViewLifecycleDelegate(@Nullable T view) {
        delegate(view);
    }

    public abstract void onContextResume(Context context, ExoPlayer player);

    public abstract void onContextPause(Context context, @Nullable ExoPlayer player);

    //<editor-fold defaultstate="collapsed" desc="处理Phone的监听">

    public final void listenPhoneState() {
        if (!muteOnCall) return;
        // The first call registers a single listener with the telephony service; later calls
        // retarget that listener to the current player instead of registering another.
        if (phoneListener == null) {
            phoneListener = new MutePhoneStateListener(player);
            TelephonyManager telephonyManager = (TelephonyManager) MainApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        } else {
            phoneListener.changePlayer(player);
        }
    }

    public final void unlistenPhoneState() {
        if (phoneListener != null) {
            TelephonyManager telephonyManager = (TelephonyManager) MainApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            // LISTEN_NONE removes the registration, and nulling the field lets the next
            // listenPhoneState register afresh.
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
            phoneListener = null;
        }
    }

    //</editor-fold>

    public void delegate(@Nullable T view){
        videoView = view;
        if(null == view) {
            player = null;
        } else {
            try {
                player = view.getAliPlayer();
                int key = view.hashCode();

                // An existing entry under the same key is kept, so delegating the same view again
                // adds no second reference.
                WeakReference<T> ref = viewRefs.get(key);
                if(null == ref) {
                    ref = new WeakReference<>(view);
                    viewRefs.put(key, ref);
                }
            } catch (Exception e) {
                // A failure is logged and delegation still goes on to refresh the call listener.
                L.e(e);
            }
        }

        // Runs for a null view too, handing the listener the null player set above.
        listenPhoneState();
    }

    public final void onDestroy(Context context) {
        unlistenPhoneState();

        // 销毁所有视图的资源
        int count = viewRefs.size();
        for (int i = 0; i < count; i++) {
            WeakReference<T> ref = viewRefs.valueAt(i);
            if(null == ref) continue;

            T v = ref.get();
            if(null != v) {
                // Each live view is stopped before its resources are released.
                v.stopPlay(true);
                v.destroy();
            }

            ref.clear();
        }

        viewRefs.clear();
    }

    public final void onPause(Context context) {
        if(null != player && null != videoView) {
            paused = true;
            videoView.pause();
            // The subclass hook runs in both branches, receiving a null player when no view or
            // player is present.
            AbsMiniVideoViewLifecycleDelegate.this.onContextPause(context, player);
        } else {
            paused = false;
            AbsMiniVideoViewLifecycleDelegate.this.onContextPause(context, player);
        }
    }

    public final void onResume(Context context){
        if(null != player && null != videoView) {
            if(paused) {
                videoView.resume();
                paused = false;
            }
            AbsMiniVideoViewLifecycleDelegate.this.onContextResume(context, player);
        } else {
            paused = false;
            AbsMiniVideoViewLifecycleDelegate.this.onContextResume(context, player);
        }
    }

    public void setPauseCallbackIgnore(boolean pauseCallbackIgnore) {
        if(null != videoView) videoView.setPauseCallbackIgnore(pauseCallbackIgnore);
    }

    /**
     * @return 可能返回null
     */
    @Nullable
    public T getVideoView() {
        return videoView;
    }
}
