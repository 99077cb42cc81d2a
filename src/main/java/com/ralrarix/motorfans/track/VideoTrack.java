/*
 * Holds the constants for a single video-play tracking event and a Helper that reports plays
 * through MotorLogManager.track. trackVideo ignores zero play times and builds a PlayRecord for
 * each call. It reports only when that record differs from the last reported one or the last one
 * is more than three seconds old. The last reported record is kept in a static field shared by all
 * callers.
 */
package com.ralrarix.motorfans.track;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.StringDef;

import com.zenderen.android.util.NetworkManager;
import com.ralrarix.motorfans.common.utils.Utility;
import com.ralrarix.motorfans.modules.log.MotorLogManager;

public @interface VideoTrack {

    /**
     * Event id passed as the first argument of every report.
     */
    String TRACK_ID = "S_00000000000050";

    /**
     * StringDef restricts the type argument of trackVideo to the listed values when lint checks
     * run.
     */
    @StringDef({
            VideoTrackType.MOTION
    })
    @interface VideoTrackType {
        String MOTION = "动态";
    }

    /**
     * The two status values trackVideo chooses between.
     */
    @StringDef({
            VideoTrackStatus.PLAY_COMPLETED,
            VideoTrackStatus.PLAY_UNCOMPLETED
    })
    @interface VideoTrackStatus {
        String PLAY_COMPLETED = "播完";
        String PLAY_UNCOMPLETED = "未播完";
    }


    class Helper {

        /**
         * Snapshot of one report's values, plus its creation time for debouncing.
         */
        public static class PlayRecord {
            public int id;
            public String videoId;
            public int playedTime;
            public int totalTime;
            /**
             * createdAt is left out of equals and hashCode, so identical values reported at
             * different moments compare equal; isExpired handles the timing instead.
             */
            public final long createdAt;

            public PlayRecord(int id, String videoId, int playedTime, int totalTime) {
                this.id = id;
                this.videoId = videoId;
                this.playedTime = playedTime;
                this.totalTime = totalTime;
                this.createdAt = System.currentTimeMillis();
            }

            /**
             * Three-second window, in milliseconds.
             */
            public final static long DEBOUNCE_MILLIS = 3 * 1000L;

            public boolean isExpired() {
                // Example: a record created at 10000 ms counts as expired only once the current
                // time exceeds 13000 ms.
                return System.currentTimeMillis() > createdAt + DEBOUNCE_MILLIS;
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) return true;
                if (object == null || getClass() != object.getClass()) return false;
                PlayRecord r = (PlayRecord) object;
                return this.id == r.id
                        && this.playedTime == r.playedTime
                        && this.totalTime == r.totalTime
                        && Utility.equals(this.videoId,r.videoId);
            }

            @Override
            public int hashCode() {
                return Utility.hash(id,videoId,playedTime,totalTime);
            }
        }

        /**
         * Replaced on each report; a skipped call leaves it unchanged.
         */
        public static PlayRecord lastRecord;

        public static void trackVideo(Context context,
                                      @VideoTrackType String type,
                                      String pagename,
                                      int id,
                                      String videoId,
                                      int playTime,
                                      int totalTime) {

            // A zero play time returns before any deduplication, so it neither reports nor updates
            // lastRecord.
            if (playTime == 0){
                return;
            }
            PlayRecord record = new PlayRecord(id,videoId,playTime, totalTime);

            // Example: the same id, video, played time and total time repeated 2 s later are
            // skipped. The same values 4 s later, or a changed played time at any moment, are
            // reported.
            if (lastRecord == null
                    || (lastRecord.isExpired() || !Utility.equals(lastRecord,record)) ){
                lastRecord = record;

                String net = NetworkManager.Companion.getInstance().getCurrentType();
                // Example: played 58 of 60 gives 60 >= 60, so completed; played 57 gives 59, so
                // uncompleted. A total of 0 with any positive play time counts as completed.
                String status = playTime + 2 >= totalTime ? VideoTrackStatus.PLAY_COMPLETED : VideoTrackStatus.PLAY_UNCOMPLETED;

                // String.valueOf turns a null videoId into the text "null".
                MotorLogManager.track(TRACK_ID,
                        // 类型
                        Pair.create("type", type),
                        // 对应id的值
                        Pair.create("id", String.valueOf(id)),
                        // 视频id的值
                        Pair.create("videoid", String.valueOf(videoId)),
                        // 播放时长(val),
                        Pair.create("time1", String.valueOf(playTime)),
                        // 视频总时长
                        Pair.create("time2", String.valueOf(totalTime)),
                        // 播放状态
                        Pair.create("status", status),
                        Pair.create("pagename", pagename),
                        // 网络状况
                        Pair.create("net", net));
            }
        }
    }
}
