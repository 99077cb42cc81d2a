/*
 * Lists what a mini video view offers its controllers: setting a source, starting, pausing,
 * resuming and stopping playback, timing queries, teardown and access to its ExoPlayer. The
 * lifecycle delegate relies on pause, resume, stopPlay, destroy, getAliPlayer and
 * setPauseCallbackIgnore.
 */
package com.ralrarix.motorfans.modules.video.mini;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlayer;
import com.ralrarix.mtvideo.res.StringUrlRes;

public interface IMiniVideoView {
    /**
     * picture rotation
     */
    void setRenderRotation(int value);

    /**
     * {@link StringUrlRes}
     */
    void setVideoRes(@NonNull StringUrlRes urlRes);

    @CheckResult
    boolean start();

    /**
     * 开始视频播放
     *
     * @param notifyCallback 是否回调视频播放状态
     */
    @CheckResult
    boolean start(boolean notifyCallback);

    void pause();

    void resume();

    /**
     * 停止播放
     *
     * @param clearLastFrame 如果true,停止的同时清空最后一帧
     */

    void stopPlay(boolean clearLastFrame);

    float getCurrentPlaybackTime();

    /**
     * 清理最后一帧
     */
    void clearLastFrame();

    float getDuration();

    float getBufferDuration();

    float getPlayableDuration();

    boolean isPlaying();

    void destroy();

    void clearStateListener();

    @Nullable
    ExoPlayer getAliPlayer();

    void setPauseCallbackIgnore(boolean pauseCallbackIgnore);

}
