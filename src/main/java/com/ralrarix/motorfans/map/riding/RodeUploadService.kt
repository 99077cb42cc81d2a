package com.ralrarix.motorfans.map.riding

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.google.gson.Gson
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils
import com.ralrarix.motorfans.entity.NewLocationEntity
import com.ralrarix.motorfans.event.UpRidingEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.locationservice.LocationData
import com.ralrarix.motorfans.locationservice.RideData
import com.ralrarix.motorfans.map.riding.data.AnotherRideUploadEvent
import com.ralrarix.motorfans.map.riding.data.RideUploadFailedEvent
import com.ralrarix.motorfans.map.riding.data.RideUploadSuccessEvent
import com.ralrarix.motorfans.modules.ride.record.Api
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CommonUtil
import org.greenrobot.eventbus.EventBus
import org.litepal.LitePal

/**
 * Uploads a finished ride kept on the device (one at a time): on success the local copy is removed and
 * RideUploadSuccessEvent + UpRidingEvent are posted, else RideUploadFailedEvent.
 */
class RodeUploadService : Service() {
    private var uploading: RideData? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val startTime = intent?.getLongExtra(KEY_START_TIME, 0) ?: 0
        val ride = LitePal.where("starttime = ?", startTime.toString()).find(RideData::class.java).firstOrNull()
        when {
            uploading != null -> EventBus.getDefault().post(AnotherRideUploadEvent(uploading))
            ride == null -> EventBus.getDefault().post(RideUploadFailedEvent(null, "骑行记录不存在"))
            else -> upload(ride)
        }
        return START_NOT_STICKY
    }

    private fun upload(ride: RideData) {
        uploading = ride
        val points = LitePal.where("rideid = ?", ride.startTime.toString()).find(LocationData::class.java).map { NewLocationEntity(it) }
        val seconds = (ride.continueTime / 1000 - ride.pauseTime).toInt()
        val fields = mapOf("userId" to ride.uid.toString(), "beginTime" to ride.startTime.toString(),
                "endTime" to (ride.startTime + ride.continueTime).toString(), "sumDistance" to CommonUtil.TWoString((ride.distance / 1000.0F).toString()),
                "sumTime" to TimeUtils.secToTime(seconds), "avrSpeed" to ride.averageSpeed.toString(), "maxSpeed" to ride.maxSpeed.toString(),
                "height" to ride.maxHeight.toString(), "brakeNums" to ride.brakeCount.toString(), "accelSpeedTime" to ride.accelerateTime.toString())
        Api.ApiManager.getApi().uploadTrace(fields, Gson().toJson(points))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Long>() {
                    override fun onSuccess(data: Long?) {
                        LitePal.deleteAll(LocationData::class.java, "rideid = ?", ride.startTime.toString())
                        ride.delete()
                        finish()
                        EventBus.getDefault().post(RideUploadSuccessEvent(ride, data ?: 0))
                        EventBus.getDefault().post(UpRidingEvent())
                    }

                    override fun onFailure(e: RetrofitException?) {
                        finish()
                        EventBus.getDefault().post(RideUploadFailedEvent(ride, "上传失败：" + e?.msg))
                    }
                })
    }

    private fun finish() {
        uploading = null
        stopSelf()
    }

    companion object {
        private const val KEY_START_TIME = "start_time"

        @JvmStatic
        fun newInstance(context: Context, startTime: Long) {
            context.startService(Intent(context, RodeUploadService::class.java).putExtra(KEY_START_TIME, startTime))
        }
    }
}
