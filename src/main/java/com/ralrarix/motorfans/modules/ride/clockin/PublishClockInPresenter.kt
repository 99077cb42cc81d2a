/*
 * Backs the publish form for a clock-in point. getDetail copies an existing point into request for
 * editing, getTaskDetail fetches the reward, and publishClockIn sends the form. publishClockIn
 * uploads only the pictures that are still local paths, then calls publish with every picture as a
 * url, in its original order. The loading dialog opened there is closed on every outcome, upload
 * failure included.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import android.app.Activity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInDetailBean
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInTaskBean
import com.ralrarix.motorfans.modules.ride.clockin.bean.PublishClockInRequest
import com.ralrarix.motorfans.modules.ride.route.RideRouteListEvent
import com.ralrarix.motorfans.util.PictureHandlerListener
import com.ralrarix.motorfans.util.PictureUploadHandler
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import org.greenrobot.eventbus.EventBus

/**
 * Publishes a clock-in point (or saves an edited one): local pictures are uploaded first, then the
 * form goes out; on success the lists reload and the screen closes.
 */
class PublishClockInPresenter(view: PublishClockInContract.View) : BasePresenter<PublishClockInContract.View>(view) {
    val request = PublishClockInRequest()
    var isInSaving = false

    fun getTaskDetail(callback: (ClockInTaskBean?) -> Unit) {
        addDisposable(ClockInApi.getApi().punchPointTask().compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<ClockInTaskBean>() {
                override fun onSuccess(data: ClockInTaskBean?) = callback(data)
                // Returns true for every code, and a failure reaches the callback as null.
                override fun needInterceptFailureMsg(code: Int) = true
                override fun onFailure(e: RetrofitException?) = callback(null)
            }))
    }

    fun getDetail(id: String) {
        // Set at once, before the detail arrives, so a later publish carries this id and edits the
        // point.
        request.id = id
        addDisposable(ClockInApi.getApi().punchPointDetail(id).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<ClockInDetailBean>() {
                override fun onSuccess(data: ClockInDetailBean?) {
                    // A null body leaves the form as it was, and the view is not told.
                    data ?: return
                    request.punchPointName = data.punchPointName ?: ""
                    request.punchPointLocation = data.punchPointLocation ?: ""
                    request.cityName = data.cityName ?: ""
                    request.provinceName = data.provinceName ?: ""
                    // The point's own coordinates go into selfLat and selfLon, which getHashMap
                    // sends as latitude and longitude.
                    request.selfLat = data.latitude ?: ""
                    request.selfLon = data.longitude ?: ""
                    view?.getDetail(data)
                }
            }))
    }

    fun publishClockIn() {
        // A picture counts as uploaded when its path starts with http; everything else is uploaded
        // first.
        val local = request.punchPointImages.filter { !it.startsWith("http") }
        view?.showLoadingDialog("发布中")
        if (local.isEmpty()) return publish(request.punchPointImages)
        PictureUploadHandler(local, object : PictureHandlerListener {
            override fun uploadProgress(progress: Int) {}

            override fun uploadSuccess(mNetPaths: ArrayList<String>) {
                // The uploaded urls are consumed in the order of local, each replacing the next
                // local path in punchPointImages. For example, [r, p1, p2] with uploads [u1, u2]
                // becomes [r, u1, u2]. This needs one url per local path, in the same order.
                val urls = mNetPaths.iterator()
                publish(request.punchPointImages.map { if (it.startsWith("http")) it else urls.next() })
            }

            override fun uploadFailed(filePaths: ArrayList<String>, message: String) {
                // On upload failure nothing is published; the dialog closes and a toast reports
                // it.
                view?.dismissLoadingDialog()
                CenterToast.showToast("图片上传失败")
            }
        }, PicUploadType.HOOP).startUpload()
    }

    private fun publish(imageUrls: List<String>) {
        addDisposable(ClockInApi.getApi().publishPunchPoint(request.getHashMap(imageUrls)).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    view?.dismissLoadingDialog()
                    CenterToast.showToast("发布成功，审核通过后展示")
                    // The event tells listening list screens to reload; the screen closes only if
                    // the view is itself an Activity.
                    EventBus.getDefault().post(RideRouteListEvent())
                    (view as? Activity)?.finish()
                }

                override fun onFailure(e: RetrofitException?) {
                    view?.dismissLoadingDialog()
                    super.onFailure(e)
                }
            }))
    }
}
