/*
 * Records a ride in the background. A location client is asked for a fix every two seconds and
 * delivers it to locationListener. The listener skips fixes while paused, runs low-speed
 * auto-pause, and passes the rest through handleRawLocation (error, accuracy, speed and duplicate
 * filters) to handleLocation, which updates distance, top speed, braking, acceleration time and
 * altitude in rideData. Accepted points go into two lists: one returned to the bound caller by
 * buildBundle, and one written to LitePal by flushRideData, which also recomputes the average
 * through computeStats. Callers bind through MsgBinder, register an OnGetDataListener and drive
 * the ride with sendMessage; startLocating runs loadRideData, which creates rideData and both
 * lists before any fix arrives.
 */
package com.ralrarix.motorfans.locationservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.Icon;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.zenderen.android.http.RxSchedulers;
import com.zenderen.android.log.L;
import com.zenderen.android.util.AppUtil;
import com.zenderen.android.util.NotificationUtil;
import com.halo.amap.BDMapUtilKt;
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils;
import com.ralrarix.motorfans.common.utils.DoubleExtKt;
import com.ralrarix.motorfans.h5.OuterOpenActivity;
import com.ralrarix.motorfans.modules.account.IUserInfoHolder;
import com.ralrarix.motorfans.modules.log.MotorLogManager;
import com.ralrarix.motorfans.ui.R;
import com.ralrarix.motorfans.util.Check;
import com.ralrarix.motorfans.util.storage.StoragePathManager;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class LocationSameProcessService extends Service {
    /**
     * A one-second interval kept next to LOCATION_INTERVAL; startLocating passes only
     * LOCATION_INTERVAL to the client.
     */
    public static final int LOCATION_INTERVAL_NAV = 1000;
    /**
     * Scan span in milliseconds handed to the location client, so fixes are requested two seconds
     * apart.
     */
    public static final int LOCATION_INTERVAL = 2000;
    /**
     * Upper speed bound in m/s, about 300 km/h (83.333 × 3.6). It rejects both reported speeds in
     * handleRawLocation and the speed computed between two points in handleLocation.
     */
    public static final float MAX_SPEED = 83.333F;
    public final String TAG = "LocationSameProcessService";

    /**
     * Set by startLocating and reset to null by stopLocating, so a null here means locating is not
     * running.
     */
    public @Nullable LocationClient locationClient;
    /**
     * Last point accepted by handleLocation. It is the base for distance, segment speed, braking
     * and the duplicate check in handleRawLocation, and createRide resets it so a new ride does
     * not join the old track.
     */
    public BDLocation lastLocation;
    /**
     * Accepted points not yet written to the database. flushRideData saves and clears them, and
     * handleRawLocation replaces the list with a smoothed copy before each periodic flush.
     */
    public List<LocationData> mLocationDataList_Save_DB;
    public ArrayList<BDLocation> mLocationDataList_Show;//最近地理位置位置
    public RideData rideData;//骑行运动数据

    /**
     * Points accepted by handleRawLocation since the last smoothing flush; once it passes 15 the
     * list is smoothed, flushed and the count reset.
     */
    public int pointCnt;
    /**
     * Wall-clock start of a manual pause in milliseconds; 0 means no manual pause is pending,
     * which resumeRide checks before adding pause time.
     */
    public long pauseStartTime;
    public NotificationManager notificationManager;
    public OnGetDataListener dataListener;
    /**
     * Set by pauseRide so the next stored LocationData is marked as the start of a new segment,
     * then cleared by handleLocation after that point.
     */
    public boolean isNewSegment;
    /**
     * True from createRide until the first point reaches handleLocation; while set, the listener
     * does not start auto-pause even at near-zero speed.
     */
    public boolean isNewRide;
    /**
     * Most recent point below 5 m/s, the starting point for timing acceleration to 100 km/h;
     * handleLocation sets it back to null once a 100 km/h point uses it.
     */
    public BDLocation lowSpeedLocation;
    /**
     * Stays true after a braking event is counted, so one deceleration counts once until speed
     * stops falling.
     */
    public boolean isBraking;

    public static final String KEY_RIDE = "r";
    public static final String KEY_MAP = "m";

    /**
     * 最小骑行时长为1分钟
     */
    public final int minDurationSeconds = 60;

    /**
     * Converts m/s to km/h when multiplied and km/h to m/s when divided; the listener divides the
     * SDK speed by it, so BDLocation speeds in this class are m/s from then on.
     */
    public final double kmhFactor = 3.6;


    /**
     * 最近location数据保留的数量上限
     */
    public final int recentLimit = 15;

    /**
     * 刹车加速度阈值（m/s²）
     */
    public final float brakeThreshold = 2.8f;

    /**
     * Number of oldest recent points removed at once when mLocationDataList_Show goes over
     * recentLimit.
     */
    public final int trimCount = 5;

    /**
     * Manual pause flag set by pauseRide and cleared by resumeRide; while true, the listener
     * counts the fix in totalPoint and then ignores it.
     */
    public boolean isPaused;

    /**
     * 最低骑行速度。
     */
    public final double minSpeed = 12d;

    /**
     * 断点后速度跳变阈值（m/s）
     */
    public final float speedJumpThreshold = 38.88f;


    /**
     * Turned on by ACTION_GET_AUTO_PAUSE and off by ACTION_GET; only while it is set can slow
     * fixes start an auto-pause.
     */
    public boolean autoPausing;

    public LocationSameProcessService() {
        isPaused = false;
        autoPausing = false;
        isNewRide = false;
    }

    /**
     * Binds with BIND_AUTO_CREATE, so binding alone creates the service, but locating starts only
     * when onStartCommand runs through startSelf.
     */
    public static void bindSelf(@NonNull Context context, ServiceConnection connection) {
        Intent intent = new Intent(context, LocationSameProcessService.class);
        context.bindService(intent, connection, BIND_AUTO_CREATE);
    }

    public static void startSelf(@NonNull Context context) {
        Intent intent = new Intent(context, LocationSameProcessService.class);
        context.startService(intent);

    }

    /**
     * Command codes for sendMessage; ACTION_GO, ACTION_PAUSE, ACTION_STOP and ACTION_KILL are also
     * sent back to the listener through onGetStatus.
     */
    public static final int ACTION_GET = 0;
    public static final int ACTION_GO = 1;
    public static final int ACTION_PAUSE = 2;
    public static final int ACTION_STOP = 3;
    public static final int ACTION_KILL = 4;
    public static final int ACTION_GET_AUTO_PAUSE = 5;

    public final BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Counts every fix delivered, including ones later dropped as paused or invalid; this
            // runs before the pause check and needs rideData to exist.
            rideData.totalPoint++;
            // Replaces the fix time with the device clock, so time gaps in handleLocation use the
            // same clock as the ride start time.
            location.setTimeStamp(System.currentTimeMillis());
            location.setSpeed((float) (location.getSpeed() / kmhFactor));
            L.d(TAG,"onReceiveLocation === " + location);
            if (isPaused) {
                return;
            }
            if (autoPausing) {
                // Under 0.25 m/s (0.9 km/h) counts as stopped and the fix is not recorded; any
                // faster fix ends a running auto-pause and is then processed normally.
                if (location.getSpeed() < 0.25 && !isNewRide) {//低速视为停车，开始自动暂停
                    beginAutoPause();
                    return;
                } else {
                    endAutoPause();
                }
            }
            handleRawLocation(location);
        }
    };


    /**
     * Appends the ride's string form to an error file named after the user id; computeStats
     * schedules it on an IO worker only in debuggable builds.
     */
    private void saveErrorLog() throws Exception {
        FileUtils.writeStringDirectly(StoragePathManager.getInstance().getRideErrorFile(IUserInfoHolder.userInfo.getUid() + ".txt"), rideData.toString() + "\n", true);
    }

    /**
     * Brings elapsed time up to date, batch-saves pending points and clears them, then recomputes
     * the average and stores the ride row. The stats and row update run even when there are no
     * pending points.
     */
    public final void flushRideData() {
        rideData.continueTime = System.currentTimeMillis() - rideData.startTime;
        if (!Check.isListNullOrEmpty(mLocationDataList_Save_DB)) {
            L.d(TAG, "mRideData.startTime2=" + rideData.startTime);
            L.d(TAG, "mRideData.continueTime2=" + rideData.continueTime);
            L.d(TAG, "mRideData.pauseTime2=" + rideData.pauseTime);
            LitePal.saveAll(mLocationDataList_Save_DB);
            mLocationDataList_Save_DB.clear();
        }
        computeStats();
        updateRideRecord();
    }

    public void startLocating() {
        // Stops any running client first so the listener is never registered twice and options are
        // applied to a fresh client.
        stopLocating();
        // Loads or creates the ride before the client starts, because the listener writes into
        // rideData and the lists straight away.
        loadRideData();
        if (locationClient == null) {
            // Client creation can throw; the exception is logged and locating is skipped while
            // locationClient stays null.
            try {
                locationClient = new LocationClient(getApplicationContext());
            } catch (Exception e) {
                L.e(e);
            }
        }
        if (locationClient != null) {
            LocationClientOption locationOption = new LocationClientOption();
            locationOption.setLocationPurpose(LocationClientOption.BDLocationPurpose.Transport);
            locationOption.setScanSpan(LOCATION_INTERVAL);
            locationOption.setIsNeedAddress(false);
            locationClient.setLocOption(locationOption);
            locationClient.registerLocationListener(locationListener);//注册定位数据回调对象
            // Runs location as a foreground service with the location notification, so updates
            // keep coming while the app is in the background.
            locationClient.enableLocInForeground(1888, buildLocationNotification());
            locationClient.start();
        }
    }

    public void stopLocating() {
        if (locationClient != null) {
            // Stops the client, unregisters the listener and leaves foreground mode before the
            // reference is dropped, so a later startLocating builds a new client.
            locationClient.stop();
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.disableLocInForeground(true);
            locationClient = null;
        }
    }

    /**
     * 处理有效定位点，计算距离、速度、刹车、加速时间与海拔等骑行数据。
     * <p>
     * 与上一点之间的计算速度超过 MAX_SPEED 时记为异常点。
     */
    public final void handleLocation(BDLocation location) {
        double calcSpeed = 0d;
        if (lastLocation != null) {
            // Distance in metres and time in seconds give segmentSpeed in m/s; for example 50 m
            // over 2 s is 25 m/s, or 90 km/h.
            double distance = DistanceUtil.getDistance(toLatLng(lastLocation), toLatLng(location));
            double timeCost = (location.getTimeStamp() - lastLocation.getTimeStamp()) / 1000f;
            double segmentSpeed = distance / timeCost;

            // A jump faster than MAX_SPEED is counted as unusual and the point is dropped
            // entirely, leaving lastLocation unchanged so the next point is measured from the last
            // good one.
            if (segmentSpeed > MAX_SPEED) {
                //速度超限，记为异常点
                rideData.unusualPoint++;
                return;
            }
            // A gap over 6 s is treated as a break in the signal. A reported speed above 38.88 m/s
            // (about 140 km/h) is then replaced by the average speed over the gap.
            if (timeCost > 6f) {
                //认为出现断点，使用两点间的计算速度
                if (location.getSpeed() > speedJumpThreshold) {
                    location.setSpeed((float) segmentSpeed);
                }
            }

            rideData.distance += (float) distance;
            // calcSpeed is km/h; it stays 0 for the first point of a ride, so that point never
            // sets maxSpeed.
            calcSpeed = location.getSpeed() * kmhFactor;
            // A speed over 160 km/h is replaced by the ride average: first over moving time
            // (elapsed seconds minus pause seconds), then over full elapsed time, capped at 160.
            // For example, 20 000 m over 600 s gives 120 km/h, which becomes the stored speed.
            if (calcSpeed > 160) {

                //进行平均速度是否合理进行判定
                long avgSeconds = (rideData.continueTime / 1000 - rideData.pauseTime);
                double avgSpeed = rideData.distance / avgSeconds * kmhFactor;
                if (avgSpeed > 160d) {
                    avgSpeed = (rideData.distance * 1000f) / (rideData.continueTime) * kmhFactor;
                    if (avgSpeed > 160d) {
                        avgSpeed = 160;
                    }
                }
                calcSpeed = avgSpeed;
                location.setSpeed(Float.parseFloat(calcSpeed / kmhFactor + ""));
            }

            // Braking is only checked while speed falls. For example, 20 to 12 m/s over 2 s is 4
            // m/s², above the 2.8 threshold, so brakeCount rises once; any point that is not
            // slower clears isBraking.
            if (location.getSpeed() < lastLocation.getSpeed()) {
                if (!isBraking) {
                    float brakeAccelerate = (lastLocation.getSpeed() - location.getSpeed()) / (float) timeCost;
                    if (brakeAccelerate > brakeThreshold) {
                        isBraking = true;
                        rideData.brakeCount++;
                    }
                }
            } else {
                isBraking = false;
            }
        }
        double speed100km = location.getSpeed() * kmhFactor;
        //计算从低速到百公里时速的加速时间
        if (lowSpeedLocation != null && speed100km >= 100) {
            long timeDiff100km = (long) (location.getTimeStamp() - lowSpeedLocation.getTimeStamp());
            if (timeDiff100km < 21000 && timeDiff100km > 2000) {//采样2s位1次，
                double timeSpent100km = timeDiff100km / 1000.0;
                if (speed100km > 100 && speed100km < 120) {
                    // Removes the time taken to go past 100 km/h, assuming 20 km/h per second. For
                    // example, 110 km/h after 8 s gives 8 − 10/20 = 7.5 s.
                    timeSpent100km -= (speed100km - 100) / 20;//速度补偿
                }
                // Values under 2 s count as not yet set, so the first valid time is stored and
                // after that only a faster time replaces it.
                if (rideData.accelerateTime < 2 || rideData.accelerateTime > timeSpent100km) {
                    rideData.accelerateTime = timeSpent100km;
                }
            }
            // Cleared even when the gap was out of range, so each low-speed start is used for at
            // most one measurement.
            lowSpeedLocation = null;//消费
        }
        //最大速度记录
        if (calcSpeed > rideData.maxSpeed) {
            rideData.maxSpeed = calcSpeed;
        }
        double currentAltitude = location.getAltitude();
        if (currentAltitude > rideData.maxHeight) {
            rideData.maxHeight = location.getAltitude();
        }
       // 计算持续时间使用时间差，而不是地理信息自带时间。
        rideData.continueTime = System.currentTimeMillis() - rideData.startTime;

        L.d(TAG, "mRideData.startTime1=" + rideData.startTime);
        L.d(TAG, "mRideData.continueTime1=" + rideData.continueTime);
        L.d(TAG, "mRideData.pauseTime1=" + rideData.pauseTime);

        // Order matters: lastLocation moves only after all comparisons with the previous point are
        // done, then the point goes to both the display list and the pending database list.
        lastLocation = location;
        addRecentLocation(location);//添加到最近点集合中
        // Each stored point is tagged with rideData.startTime, which serves as the ride id;
        // discardRide deletes points by that value.
        mLocationDataList_Save_DB.add(new LocationData(location, rideData.startTime, isNewSegment));
        this.isNewSegment = false;
        if (isNewRide) {
            isNewRide = false;
        }
    }

    /**
     * Packs the ride record and recent points for the bound caller under KEY_RIDE and KEY_MAP.
     */
    public final Bundle buildBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_RIDE, rideData);
        bundle.putParcelableArrayList(KEY_MAP, mLocationDataList_Show);
        return bundle;
    }

    public final void resumeRide() {
        isPaused = false;
        // pauseStartTime is 0 when no manual pause is pending, so calling resume twice adds pause
        // time only once.
        if (pauseStartTime > 0) {
            long offset = System.currentTimeMillis() - pauseStartTime;

            // 这段时间短于1秒，不计算在内。
            if (offset > 1000) {
                if (rideData != null) {
                    // Whole seconds are added by integer division, so 2 500 ms adds 2 s; rideData
                    // is checked because a resume can arrive before any ride is loaded.
                    rideData.pauseTime += offset / 1000;
                    L.d(TAG, "mRideData.pauseTime2=" + rideData.pauseTime);
                    updateRideRecord();
                }

            }
            pauseStartTime = 0;
        }
    }

    public final void discardRide() {
        stopLocating();
        if (rideData != null) {
            // Deletes the stored points whose rideid equals the ride's start time, then the ride
            // row itself.
            LitePal.deleteAll(LocationData.class, "rideid = ?", String.valueOf(rideData.startTime));
            rideData.delete();
        }
        if (dataListener != null) {
            dataListener.onGetStatus(ACTION_KILL);
        }
    }

    /**
     * The pause start is recorded here and turned into pause seconds only by resumeRide.
     */
    public final void pauseRide() {
        pauseStartTime = System.currentTimeMillis();
        isPaused = true;
        isNewSegment = true;
    }

    public final void finishRide() {
        stopLocating();
        if (rideData != null) {
            // Marking the ride ended makes loadRideData start a new ride next time instead of
            // resuming this one.
            rideData.isEnd = 1;
            flushRideData();
            if (dataListener != null) {
                try {
                    dataListener.onGetStatus(ACTION_STOP);
                } catch (Exception e) {
                    L.e(e);
                }
                //防止内存泄漏
                dataListener = null;
            }
        }

    }

    public final LatLng toLatLng(BDLocation location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * Only once the list has more than recentLimit entries are the oldest trimCount removed. For
     * example, 16 entries become 11 before the new one is added, giving 12.
     */
    public final void addRecentLocation(BDLocation location) {
        int removeCnt = (mLocationDataList_Show.size() - recentLimit);
        if (removeCnt > 0) {
            List<BDLocation> removeList = mLocationDataList_Show.subList(0, trimCount);
            removeList.clear();
        }
        mLocationDataList_Show.add(location);
    }

    /**
     * Saves the new record at once so it exists in the database before any point references its
     * start time, then resets per-ride state from any earlier ride.
     */
    public final void createRide() {
        isNewRide = true;
        rideData = new RideData();
        rideData.save();
        L.d(TAG, "mRideData.startTime0=" + rideData.startTime);
        lastLocation = null;
        pauseStartTime = 0;
        mLocationDataList_Show.clear();
        mLocationDataList_Save_DB.clear();
    }

    @Override
    public void onCreate() {
        L.d(TAG, "======= onCreate");
        super.onCreate();
    }

    @Override
    public void onDestroy() {

        L.d(TAG, "======= onDestroy");
        stopLocating();
        if (rideData != null) {
            // Logs the ride's pause time, duration, distance rounded to two places and auto-pause
            // timestamp when the service is destroyed with a ride loaded.
            MotorLogManager.track("A_30434004051",
                    Pair.create("pause_time", rideData.pauseTime + ""),
                    Pair.create("duration", rideData.continueTime + ""),
                    Pair.create("distance", DoubleExtKt.decimalPointAccuracy(Double.valueOf(rideData.distance), 2)),
                    Pair.create("timestamp", rideData.lastAutoPauseTimestamp + ""));
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command restarts locating, and START_STICKY lets the system restart the
        // service, after which loadRideData resumes an unfinished ride from the database.
        startLocating();//此处开启定位
        return START_STICKY;
    }

    /**
     * 计算骑行数据
     */
    public final void computeStats() {
        StringBuilder builder = new StringBuilder();
        //计算时长，不足1分钟时不扣除暂停时长
        int duration = (int) ((rideData.continueTime) / 1000 - rideData.pauseTime);
        if (duration < minDurationSeconds) {
            duration = (int) ((rideData.continueTime) / 1000);
            if (rideData.pauseTime > duration) {
                rideData.pauseTime = 0l;
                if (AppUtil.isDebuggable()) {
                    RxSchedulers.scheduleWorkerIo(this::saveErrorLog);
                }
                builder.append("暂停时间可能异常导致总时长为负数，清空暂停时长；");
            }
        }
        // Average in km/h, for example 900 m over 300 s gives 10.8 km/h. With 0 seconds of
        // duration this divides by zero in floating point.
        double avg = (rideData.distance / (float) (duration)) * kmhFactor;
        rideData.averageSpeed = avg;

        // An average above top speed points to pause time that is too long, so the average is
        // recomputed over all elapsed time and, if still too high, set to maxSpeed.
        if (rideData.averageSpeed > rideData.maxSpeed) {
            builder.append("均速>极速，清空暂停时间，重新计算均速；");
            rideData.pauseTime = 0L;
            rideData.averageSpeed = rideData.distance / (rideData.continueTime / 1000f) * 3.6d;
            if (rideData.averageSpeed > rideData.maxSpeed) {
                builder.append("均速>极速2，赋值为极速；");
                rideData.averageSpeed = rideData.maxSpeed;
            }
        }
        // The tracking event is sent only when one of the corrections above added a note to
        // builder.
        if (!TextUtils.isEmpty(builder)) {
            MotorLogManager.track("A_30434004099", Pair.create("track_desc", builder.append("骑行中。").toString()), Pair.create("pause_time", "" + rideData.pauseTime), Pair.create("duration", "" + rideData.continueTime), Pair.create("distance", DoubleExtKt.decimalPointAccuracy(Double.valueOf(rideData.distance), 2)), Pair.create("avg_speed", DoubleExtKt.decimalPointAccuracy(Double.valueOf(rideData.averageSpeed), 2)), Pair.create("max_speed", DoubleExtKt.decimalPointAccuracy(Double.valueOf(rideData.maxSpeed), 2)));
        }

    }

    /**
     * Creates the two lists only when they are missing, so existing points are kept when locating
     * restarts.
     */
    public final void initLists() {
        if (mLocationDataList_Save_DB == null) {
            mLocationDataList_Save_DB = new ArrayList<>();
        }
        if (mLocationDataList_Show == null) {
            mLocationDataList_Show = new ArrayList<>();
        }
    }

    public void sendMessage(int action) {
        switch (action) {
            case ACTION_GET: {
                // A plain fetch turns auto-pause off and ends any running auto-pause, adding its
                // time to pauseTime before the data is sent.
                autoPausing = false;
                endAutoPause();
                if (dataListener != null) {
                    dataListener.onGetData(buildBundle());
                }
                break;
            }
            case ACTION_GO: {
                resumeRide();
                if (dataListener != null) {
                    dataListener.onGetStatus(ACTION_GO);
                }
                break;
            }
            case ACTION_PAUSE: {
                // A manual pause during an auto-pause first closes the auto-pause so its time is
                // counted, then logs the state before the manual pause begins.
                if (autoPausing) {
                    endAutoPause();
                    MotorLogManager.track("A_30434004049",
                            Pair.create("pause_time", rideData.pauseTime + ""),
                            Pair.create("duration", rideData.continueTime + ""),
                            Pair.create("distance", rideData.distance + ""),
                            Pair.create("timestamp", rideData.lastAutoPauseTimestamp + ""));
                }
                pauseRide();
                if (dataListener != null) {
                    dataListener.onGetStatus(ACTION_PAUSE);
                }
                break;
            }
            case ACTION_STOP: {
                finishRide();
                // finishRide saves and marks the ride before the service stops itself.
                stopSelf();
                break;
            }
            case ACTION_KILL: {
                discardRide();
                stopSelf();
                break;
            }
            case ACTION_GET_AUTO_PAUSE: {
                autoPausing = true;
                if (dataListener != null) {
                    dataListener.onGetData(buildBundle());
                }
                break;
            }
        }
        // After either fetch, the recent-point list is cleared and pending points are flushed, so
        // the next fetch returns only points received after this one.
        if (action == ACTION_GET || action == ACTION_GET_AUTO_PAUSE) {
            if (mLocationDataList_Show != null) {
                mLocationDataList_Show.clear();
            }

            if (!Check.isListNullOrEmpty(mLocationDataList_Save_DB)) {
                flushRideData();
            }
        }
    }

    /**
     * Shared by both notification builders so the riding channel is created once per service
     * instance.
     */
    public boolean channelCreated = false;

    /**
     * Builds the same notification as buildLocationNotification apart from the text; tapping it
     * opens OuterOpenActivity with the "e_a" extra set to "lbs".
     */
    public final Notification buildRidingNotification() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }

        String channelId = null;
        CharSequence channelName = null;

        Pair<String, String> channelData = NotificationUtil.CHANNEL_RIDING;
        channelId = channelData.first;
        // The channel is created only on the first call; later calls reuse its id.
        if (channelCreated == false) {
            channelName = channelData.second;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel);

            channelCreated = true;
        }

        Notification.Builder builder = new Notification.Builder(getApplicationContext(), channelId);
        Intent nfIntent = new Intent(this, OuterOpenActivity.class);
        nfIntent.putExtra("e_a", "lbs");
        nfIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
        taskStackBuilder.addNextIntent(nfIntent);
        // FLAG_IMMUTABLE keeps the pending intent's contents fixed, as newer Android versions
        // require a mutability flag.
        PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        builder.setLargeIcon(Icon.createWithResource(this, com.ralrarix.motorfans.ui.R.mipmap.mf_app_icon));

        //设置通知标题
        builder.setSmallIcon(R.drawable.notification_small_icon).setContentTitle("eVTOL")
                .setContentText("正在骑行中，一路顺风！").setWhen(System.currentTimeMillis());
        return builder.build();
    }

    /**
     * Notification passed to enableLocInForeground in startLocating while the location client runs
     * in the foreground.
     */
    public final Notification buildLocationNotification() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }

        String channelId = null;
        CharSequence channelName = null;

        Pair<String, String> channelData = NotificationUtil.CHANNEL_RIDING;
        channelId = channelData.first;
        if (channelCreated == false) {
            channelName = channelData.second;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel);

            channelCreated = true;
        }

        Notification.Builder builder = new Notification.Builder(getApplicationContext(), channelId);
        Intent nfIntent = new Intent(this, OuterOpenActivity.class);
        nfIntent.putExtra("e_a", "lbs");
        nfIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(this);
        taskStackBuilder.addNextIntent(nfIntent);
        PendingIntent pendingIntent = taskStackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        builder.setLargeIcon(Icon.createWithResource(this, com.ralrarix.motorfans.ui.R.mipmap.mf_app_icon));
        //设置通知标题
        builder.setSmallIcon(R.drawable.notification_small_icon).setContentTitle("eVTOL")
                .setContentText("骑行功能正在使用定位服务，一路顺风！").setWhen(System.currentTimeMillis());
        return builder.build();
    }

    public final void loadRideData() {
        initLists();
        // Keeps the current ride only if it is saved and not ended; otherwise it resumes the
        // newest stored ride if unfinished, or creates a new one.
        if (rideData == null || rideData.isEnd == 1 || !rideData.isSaved()) {
            RideData last = LitePal.findLast(RideData.class);
            if (last != null && last.isEnd == 0) {
                rideData = last;
            } else {
                createRide();
            }
        }
        MotorLogManager.track("A_30434004050",
                Pair.create("pause_time", rideData.pauseTime + ""),
                Pair.create("duration", rideData.continueTime + ""),
                Pair.create("distance", rideData.distance + ""),
                Pair.create("timestamp", rideData.lastAutoPauseTimestamp + ""));
    }

    public final void handleRawLocation(BDLocation location) {
        // Fixes the SDK reports as failed, null fixes, accuracy radius over 60 m and speeds above
        // MAX_SPEED all count as unusual and are dropped.
        if (location != null && BDMapUtilKt.isCodeSuccess(location)) {
            L.d(TAG, "location data = " + location);
            L.d(TAG, "location GpsAccuracyStatus = " + location.getGnssAccuracyStatus());
            if (location.getRadius() > 60 || location.getSpeed() > MAX_SPEED) {
                L.d(TAG, "getAccuracy === " + location.getRadius());
                rideData.unusualPoint++;
                return;
            }
            BDLocation lastLocationTemp = lastLocation;
            // A fix with exactly the same coordinates as the last accepted point is dropped
            // without being counted, so standing still adds no points.
            if (lastLocationTemp != null && lastLocationTemp.getLatitude() == location.getLatitude() && lastLocationTemp.getLongitude() == location.getLongitude()) {
                return;
            }
            pointCnt++;
            // Every 16th accepted point, the pending points are smoothed and written, which keeps
            // the in-memory list small.
            if (pointCnt > 15) {
                mLocationDataList_Save_DB = PathSmoothTool.InstantsPathSmoothTool().pathOptimize(mLocationDataList_Save_DB);
                // 路径平滑写库
                flushRideData();
                pointCnt = 0;
            }
            // Below 5 m/s (18 km/h) the fix becomes the new start for acceleration timing; it is
            // set before handleLocation so the latest slow point is always used.
            if (location.getSpeed() < 5.0F) {
                lowSpeedLocation = location;
            }
            handleLocation(location);
        } else {
            if (location == null) {
                L.d(TAG, "aMapLocation is null");
            } else {
                L.d(TAG, "aMapLocation error:" + location.getLocType() + "---info:" + location.getLocTypeDescription());
            }
            //异常点数 追加1
            rideData.unusualPoint++;
        }
    }

    public void setOnGetDataListener(OnGetDataListener listener) {
        this.dataListener = listener;
    }

    /**
     * Returned by onBind so a caller in the same process can get the service instance and call
     * sendMessage and setOnGetDataListener directly.
     */
    public static class MsgBinder extends Binder {
        public final LocationSameProcessService service;

        public MsgBinder(LocationSameProcessService service) {
            this.service = service;
        }

        public LocationSameProcessService getService() {
            return service;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new MsgBinder(this);
    }

    /**
     * 开始自动暂停，记录自动暂停开始时间
     */
    public final void beginAutoPause() {
        L.d(TAG, "lastAutoPauseTimestamp1=" + rideData.lastAutoPauseTimestamp);
        // A timestamp below 1000 means no auto-pause is running; only the first slow fix of a stop
        // records the start, so the pause is measured from the moment of stopping.
        if (rideData.lastAutoPauseTimestamp < 1000) {
            rideData.lastAutoPauseTimestamp = System.currentTimeMillis();
            updateRideRecord();
        }
    }

    public final void updateRideRecord() {
        // Updates the stored row whose start time matches, which is how the ride row is identified
        // everywhere in this class.
        rideData.updateAll("starttime = ?", String.valueOf(rideData.startTime));
    }

    public final void endAutoPause() {
        if (rideData != null) {
            // Returns when no auto-pause is running; otherwise the timestamp is cleared first, so
            // repeated calls add the time only once.
            if (rideData.lastAutoPauseTimestamp < 1000) {
                return;
            }
            long offset = System.currentTimeMillis() - rideData.lastAutoPauseTimestamp;
            rideData.lastAutoPauseTimestamp = 0l;
            L.d(TAG, "lastAutoPauseTimestamp2=" + rideData.lastAutoPauseTimestamp + "offset=" + offset);
            // Stops under one second are dropped; longer ones add whole seconds, so 3 700 ms adds
            // 3 s.
            if (offset > 1000) {
                rideData.pauseTime += offset / 1000;
                L.d(TAG, "mRideData.pauseTime1=" + rideData.pauseTime);
            }
            updateRideRecord();
        }
    }

    /**
     * onGetData receives the bundle from buildBundle; onGetStatus receives one of the ACTION_
     * codes.
     */
    public interface OnGetDataListener {

        void onGetData(Bundle bundle);

        void onGetStatus(int status);

    }
}
