/*
 * Wraps a SimpleExoVideoView in an inflated layout with a loading spinner and an error area with a
 * retry button, and exposes it through IMiniVideoView. Playback commands update the started and
 * paused flags, forward to the player view and report to an optional StateListener. Player events
 * come back through the listener built in createPlayListener, which drives the spinner, the error
 * area, progress callbacks and a deferred seek. initView must inflate the layout before
 * onFinishInflate looks up the child views, and setVideoRes must come before start for playback to
 * begin.
 */
package com.ralrarix.motorfans.modules.video.mini;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenderen.android.log.L;
import com.google.android.exoplayer2.ExoPlayer;
import com.ralrarix.motorfans.R;
import com.ralrarix.mtvideo.patch.exo.SimpleExoVideoView;
import com.ralrarix.mtvideo.res.StringUrlRes;

/**
 * 使用Exo播放视频的实现
 */
public class MiniVideoView2 extends FrameLayout implements IMiniVideoView {
    public static final String TAG = "MiniVideoView2";

    @Nullable
    public StringUrlRes videoRes;
    /**
     * Holds a seek that is applied and cleared on the next onRenderingStart.
     */
    public final PendingSeek seekState = new PendingSeek();
    /**
     * While seeking is true, position updates from the player are not forwarded as progress.
     */
    public boolean started, destroyed, seeking;
    /**
     * Set by pause; cleared by start, resume, stopPlay, destroy and the end-of-playback callback.
     */
    public boolean paused = false;

    public View contentView;
    public SimpleExoVideoView playerView;
    public ProgressBar progressBar;
    public ViewGroup errorArea;
    public Button retryButton;
    public TextView errorInfoView;
    /**
     * Optional; every notify method checks it for null before calling it.
     */
    @Nullable
    public StateListener stateListener;

    /**
     * Progress values reach it as whole seconds, computed in createPlayListener.
     */
    public interface StateListener {
        void onPlay(MiniVideoView2 caller);

        void onResume();

        void onPause();

        void onStop();

        void onError(MiniVideoView2 caller);

        void onProgressChange(int pos, int duration);

        void onCacheProgressChange(float progress);

        /**
         * @return 是否是就是前端播放的Video
         */
        boolean isFrontend();

        void setPauseCallbackIgnore(boolean ignore);

        /**
         * @return 修改此值,能够在{@link MiniVideoView2#pause()}中阻断{@link #onPause()}的回调
         */
        boolean isPauseCallbackIgnore();
    }

    /**
     * Empty defaults let subclasses override only the events they need, but isFrontend must still
     * be written. The pause-ignore flag lives in a field with final accessors, so it behaves the
     * same in every subclass.
     */
    public static abstract class SimpleStateListener implements StateListener {
        public boolean pauseCallbackIgnored = false;

        @Override
        public void onPlay(MiniVideoView2 caller) {
        }

        @Override
        public void onResume() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onError(MiniVideoView2 caller) {
        }

        @Override
        public void onProgressChange(int pos, int duration) {
        }

        @Override
        public void onCacheProgressChange(float progress) {
        }

        @Override
        public final void setPauseCallbackIgnore(boolean ignore) {
            pauseCallbackIgnored = ignore;
        }

        @Override
        public final boolean isPauseCallbackIgnore() {
            return pauseCallbackIgnored;
        }
    }

    public MiniVideoView2(@NonNull Context context) {
        super(context);
        initView();
        // A view built in code is not inflated, so nothing else calls onFinishInflate.
        onFinishInflate();
    }

    /**
     * The XML constructors only inflate; child lookup waits for onFinishInflate, which the
     * inflater calls once this view's children are in place.
     */
    public MiniVideoView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MiniVideoView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public MiniVideoView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isVideoPlay() {
        return started;
    }

    public void setStateListener(@Nullable StateListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * Clears only the spinner and error area and leaves playback as it is.
     */
    public void reset() {
        hideProgress();
        errorArea.setVisibility(GONE);
    }

    public void seekThenPause(int curSeconds, int total) {
        // Scales curSeconds out of total onto the player's duration. With a 60000 ms duration,
        // curSeconds 15 and total 60, this gives 60000*15/60 = 15000 ms. Multiplying first keeps
        // integer precision, whereas dividing first would give 0 whenever curSeconds is less than
        // total.
        long value = playerView.getDuration() * curSeconds / total;
        playerView.seekTo(value);
        playerView.pause();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The inflater calls this for a view inflated from XML; the plain Context constructor
        // calls it for a view built in code.
        playerView = contentView.findViewById(R.id.ali_video_view);
        errorInfoView = contentView.findViewById(R.id.mini_video2_tv_error_info);
        retryButton = contentView.findViewById(R.id.mini_video2_btn_retry);
        errorArea = contentView.findViewById(R.id.mini_video2_error_area);
        progressBar = contentView.findViewById(R.id.progressBar);
        // The play listener is bound only after playerView has been found.
        bindPlayListener();
    }

    @Override
    public void setRenderRotation(int value) {
    }

    public final void bindPlayListener() {
        playerView.setPlayListener(createPlayListener());
    }

    public void setLoop(boolean loop) {
        playerView.setLoop(loop);
    }

    @Nullable
    public StringUrlRes getVideoRes() {
        return videoRes;
    }

    @Override
    public void setVideoRes(@NonNull StringUrlRes videoRes) {
        this.videoRes = videoRes;
        // Prepares immediately; start prepares again before playing.
        playerView.setDataSource(videoRes.getUrl());
        playerView.prepare();
    }

    @Override
    @CheckResult
    public boolean start() {
        L.e(TAG, "========== start");

        // Visibility and flags are set before the resource check, so a call that returns false
        // still leaves started true and the player view visible.
        playerView.setVisibility(VISIBLE);
        started = true;
        paused = false;

        if (null == videoRes) {
            L.e(TAG, "set video res at first");
            return false;
        }

        playerView.prepare();
        playerView.start();
        errorArea.setVisibility(GONE);
        return true;
    }

    @Override
    @CheckResult
    public boolean start(boolean notifyCallback) {
        // With notifyCallback, onPlay fires even when start fails and is then followed by onError.
        // For example, with no videoRes this sends onPlay, then onError, and returns false.
        boolean result = start();
        if (notifyCallback) {
            if (null != stateListener) {
                stateListener.onPlay(this);
                if (!result) {
                    stateListener.onError(this);
                }
            }
        }
        return result;
    }

    @Override
    public void stopPlay(boolean clearLastFrame) {
        // Stop不执行clear逻辑
        paused = false;
        // Listeners get onStop, and started is cleared, before the player actually stops.
        notifyStop();
        playerView.stop();
    }

    @Override
    public void pause() {
        paused = true;
        playerView.pause();
        progressBar.setVisibility(GONE);
        // Suppressed when the listener's pause-ignore flag is set.
        notifyPause();
    }

    @Override
    public void resume() {
        paused = false;
        playerView.start();
        notifyResume();
    }

    @Override
    public void clearLastFrame() {
    }

    @Override
    public float getDuration() {
        // Converts milliseconds to seconds, e.g. 61500 ms becomes 61.5.
        return playerView.getDuration() / 1000f;
    }

    @Override
    public float getBufferDuration() {
        return playerView.getBufferMillisecondPos() / 1000f;
    }

    @Override
    public float getCurrentPlaybackTime() {
        return playerView.getPlayCurrentMillisecondPos() / 1000f;
    }

    @Override
    public float getPlayableDuration() {
        return 0;
    }

    @Override
    public boolean isPlaying() {
        return playerView.isPlaying();
    }

    @Override
    public void destroy() {
        paused = false;
        // paused is cleared on every call, but the guard lets the player view be destroyed only
        // once.
        if (destroyed) return;
        destroyed = true;
        playerView.onDestroy();
    }

    @Override
    public void clearStateListener() {
        stateListener = null;
    }

    @NonNull
    @Override
    public ExoPlayer getAliPlayer() {
        if (null != playerView)
            return playerView.getPlayer();
        else
            return null;
    }

    @Override
    public void setPauseCallbackIgnore(boolean pauseCallbackIgnore) {
        // The flag is stored in the listener, so replacing or clearing the listener drops it.
        if (null != stateListener) stateListener.setPauseCallbackIgnore(pauseCallbackIgnore);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public final void initView() {
        // With this view as root, inflate attaches the layout's children here and returns this
        // view, so contentView is this view and later lookups search its new children.
        contentView = inflate(getContext(), R.layout.app_view_mini_video2, this);
    }

    public final void hideProgress() {
        progressBar.setVisibility(GONE);
    }

    public final void showProgress() {
        progressBar.setVisibility(VISIBLE);
        progressBar.bringToFront();
    }

    public final void showError() {
        errorInfoView.setText(com.ralrarix.mtvideo.R.string.mt_video_cannot_load_video);
        progressBar.setVisibility(GONE);
        errorArea.setVisibility(VISIBLE);
        // Click listeners, even empty ones, make the error area and text clickable, so taps on
        // them are consumed instead of passing to views beneath.
        errorArea.setOnClickListener(v -> {
        });
        errorInfoView.setOnClickListener(v -> {
        });
        retryButton.setOnClickListener(this::onRetryClick);
        if (null != stateListener) {
            stateListener.onError(this);
        }
    }

    private void onRetryClick(View v) {
        // Retries through the plain start, so no onPlay or onError callback is sent. start hides
        // the error area when a resource is set.
        start();
    }

    public final void notifyProgress(int pos, int duration) {
        if (null != stateListener) {
            stateListener.onProgressChange(pos, duration);
        }
    }

    public final void notifyCacheProgress(float cacheProgress){
        if (null != stateListener) {
            stateListener.onCacheProgressChange(cacheProgress);
        }
    }

    public final void notifyPlay() {
        if (null != stateListener) {
            stateListener.onPlay(this);
        }
    }

    public final void notifyPause() {
        if (null != stateListener && !stateListener.isPauseCallbackIgnore()) {
            stateListener.onPause();
        }
    }

    public final void notifyResume() {
        if (null != stateListener) {
            stateListener.onResume();
        }
    }

    public final void notifyStop() {
        // Flags are reset before the callback, so a listener reading isVideoPlay already sees
        // false.
        started = false;
        paused = false;
        if (null != stateListener) {
            stateListener.onStop();
        }
    }

    public final SimpleExoVideoView.PlayListener createPlayListener() {
        return new SimpleExoVideoView.PlayListener() {
            @Override
            public void currentPos(long valueInMill) {
                if (seeking) return;
                // Truncates to whole seconds, so 30500 ms becomes 30.
                int pos = (int) (valueInMill / 1000);
                // Duration counts only above 1000 ms, so 61500 ms gives 61, while a duration of
                // 1000 ms or less yields 0 and no progress is reported.
                int duration = (1000 < playerView.getDuration()) ? (int)(playerView.getDuration()/1000): 0;
                if (1 > duration) return;

                notifyProgress(pos, duration);
            }

            @Override
            public void onError(int errCode) {
                showError();
            }

            @Override
            public void onLoadingEnd() {
                L.d(TAG, "------ onLoadingEnd");
                hideProgress();
            }

            @Override
            public void onLoadingBegin() {
                L.d(TAG, "------ onLoadingBegin");
                showProgress();
            }

            @Override
            public void onRenderingStart() {
                // Play is announced first, then any pending seek is applied now that rendering has
                // begun.
                notifyPlay();
                seekState.applyPendingSeek(playerView);
            }

            @Override
            public void onPlayEnd() {
                // Reaching the end goes through notifyStop, which clears started and paused.
                notifyStop();
            }

            @Override
            public void bufferPos(long valueInMill) {
                int bufferSeconds = (int)(valueInMill/1000);
                int duration = (1000 < playerView.getDuration()) ? (int)(playerView.getDuration()/1000): 0;
                if(1 > duration) return;

                // Passes buffered whole seconds as the cache value, e.g. 12800 ms gives 12.
                notifyCacheProgress(bufferSeconds);
            }
        };
    }

    /**
     * Positions are kept in seconds; a second request made before rendering starts overwrites the
     * first.
     */
    public static final class PendingSeek {
        public int position = 0;
        public boolean pending = false;

        public void requestSeek(int second) {
            this.pending = true;
            this.position = second;
        }

        public final void applyPendingSeek(@NonNull SimpleExoVideoView playerView) {
            if (pending) {
                // Converts to milliseconds for the player, e.g. 45 becomes 45000.
                playerView.seekTo(position * 1000);
                pending = false;
            }
        }
    }
}
