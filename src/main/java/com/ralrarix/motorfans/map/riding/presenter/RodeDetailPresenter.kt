/*
 * Shows the detail screen for one recorded ride. It picks a server ride when serverRodeId is
 * positive, otherwise a local ride by localRodeId. It loads a summary, then loads track points in
 * pages from the API, from a downloaded zip/CSV cache, or from LitePal tables. Every non-empty
 * batch goes through addPoints, which builds up the start, end, max-speed point and bounds. When a
 * loader reaches an empty page it calls showPointsLoaded, which fits the map and then calls
 * uploadRideData. Share, publish and upload all fit the map through runAfterMapFit before taking a
 * snapshot. The presenter is registered on EventBus from construction until onDestroy, and upload
 * events are matched to this ride by comparing localRodeId with the event ride's startTime.
 */
package com.ralrarix.motorfans.map.riding.presenter

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Pair
import android.view.View
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.zenderen.android.http.AsyncFileResponseHandler
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.edit.po.RidePublishData
import com.ralrarix.motorfans.entity.NewLocationEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.locationservice.LocationData
import com.ralrarix.motorfans.locationservice.RideData
import com.ralrarix.motorfans.map.RidingResultEntity
import com.ralrarix.motorfans.map.riding.RodeUploadService
import com.ralrarix.motorfans.map.riding.data.AnotherRideUploadEvent
import com.ralrarix.motorfans.map.riding.data.RideUploadFailedEvent
import com.ralrarix.motorfans.map.riding.data.RideUploadSuccessEvent
import com.ralrarix.motorfans.map.riding.data.RodeDetailTotalVO
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.base.SkipFinishToast
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.util.storage.StoragePathManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.LitePal
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import retrofit2.Call

/**
 * 轨迹详情展示
 */
class RodeDetailPresenter(view: RodeDetailContract.RodeDetailView) : BasePresenter<RodeDetailContract.RodeDetailView>(view) {

    //本地高频表数据的ID
    var localRodeId: Long = 0
    //服务器详情表数据的ID
    var serverRodeId: Long = 0

    /**
     * Summary for the ride on screen, set from the server detail or converted from the local row;
     * its userId and traceId name the cache files, and its beginTime is the rideid used to page
     * local points.
     */
    var rodeData: RidingResultEntity.Data? = null
    /**
     * LitePal row of a local ride, set only in loadLocalRodeData; uploadRideData returns at once
     * while this is null, so server-loaded rides never start an upload.
     */
    private var rideData: RideData? = null

    /**
     * Set from the first point of the first non-empty batch and never replaced; the loaders use
     * its null state to tell an empty track apart from reaching the last page.
     */
    private var startPoint: LatLng? = null
    private var endPoint: LatLng? = null
    private var maxSpeedPoint: LatLng? = null
    /**
     * Starts at 0.0 and is replaced only by a strictly greater speed, so an all-zero track leaves
     * maxSpeedPoint null and ties keep the earliest point.
     */
    private var maxSpeed = 0.0

    /**
     * Merged share image kept for reuse by shareAction until it is recycled; onDestroy recycles
     * it.
     */
    private var shareBitmap: Bitmap? = null
    /**
     * Path of the composed publish image; onDestroy deletes this file, so each new screen composes
     * it again.
     */
    private var imagePath: String? = null
    /**
     * Pending zip download; it is cleared when the response arrives so that onDestroy cancels only
     * a download still running.
     */
    private var downloadCall: Call<ResponseBody>? = null

    private val TAG = "RodeDetailPresenter"
    /**
     * Grows with every point passed to addPoints; build() is called several times, once per map
     * fit.
     */
    private val rideLineBounds = LatLngBounds.Builder()

    ///////////////////////////////////////////////////////////////////////////
    // init
    ///////////////////////////////////////////////////////////////////////////
    init {
        // The isRegistered check keeps a second register call from throwing, since EventBus
        // rejects a subscriber registered twice.
        val bus = EventBus.getDefault()
        if(!bus.isRegistered(this)){
            bus.register(this)
        }
    }

    /**
     * 截图结果回调
     */
    interface ScreenShotCallback {
        /**
         * Receives the path the merged image was written to.
         */
        fun onSuccess(filePath: String)
        /**
         * Receives a short reason that the caller shows in a toast.
         */
        fun onFailed(errorMsg: String)
    }

    ///////////////////////////////////////////////////////////////////////////
    // 功能实现
    ///////////////////////////////////////////////////////////////////////////

    private fun loadOssTrack(ossUrl: String) {
        // A CSV already cached under the ride key is parsed directly and the download is skipped;
        // otherwise the zip is downloaded, unzipped, and the resulting CSV is then parsed.
        val csvFile = getCsvFile()
        if (csvFile == null) {
            showErrorAndFinish("本地存储异常！")
        } else if (csvFile.exists()) {
            loadCsvPoints()
        } else {
            val zipfile = getZipFile()
            if (zipfile == null) {
                showErrorAndFinish("本地存储路径异常！")
            } else {
                downloadCall = CommonUtil.download(ossUrl, object : AsyncFileResponseHandler(zipfile, false) {
                    override fun onProgress(call: Call<ResponseBody>?, progress: Long, total: Long) {}

                    override fun onResponse(call: Call<ResponseBody>?, responseFile: File) {
                        // Clearing the call here keeps onDestroy from cancelling a download that
                        // has already finished.
                        downloadCall = null
                        unzipRideFile(responseFile)
                    }

                    override fun onFailure(statusCode: Int, call: Call<ResponseBody>?) {
                        showErrorAndFinish("下载资源失败：" + statusCode)
                    }
                })
            }
        }

    }

    /**
     * 地图截图并组合分享页
     */
    private fun snapshotAndCompose(aMap: BaiduMap, drawView: View, imagePath: String, callback: RodeDetailPresenter.ScreenShotCallback) {
        // The snapshot arrives asynchronously, so the outcome is reported only through the
        // callback.
        aMap.snapshot { bitmap: Bitmap? ->
            if (bitmap == null) {
                callback.onFailed("地图截图失败")
                return@snapshot
            }
            try {
                // The overlay must fit inside the map image, or the bottom offset below would be
                // negative; for example, a 1080x1920 map with a 1080x600 view puts the overlay at
                // y=1320.
                if (bitmap.width < drawView.width || bitmap.height < drawView.height) {
                    callback.onFailed("截图尺寸不正确")
                    return@snapshot
                }
                //create a bitmap for the background
                val backgroundBitmap = Bitmap.createBitmap(drawView.width, drawView.height, Bitmap.Config.ARGB_8888)
                val drawViewCanvas = Canvas(backgroundBitmap)
                //render your view into it's canvas
                drawView.draw(drawViewCanvas)
                // merge
                val mergedBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                val mapCanvas = Canvas(mergedBitmap)
                mapCanvas.drawBitmap(bitmap, 0f, 0f, null)
                // Draws the overlay flush with the bottom edge of the map image.
                mapCanvas.drawBitmap(backgroundBitmap, 0f, (bitmap.height - backgroundBitmap.height).toFloat(), null)
                //save
                FileUtils.decodeFile(mergedBitmap, File(imagePath), 100)
                //release
                backgroundBitmap.recycle()
                // All three bitmaps are recycled before onSuccess, so callers get only the file
                // path.
                bitmap.recycle()
                mergedBitmap.recycle()
                callback.onSuccess(imagePath)
            } catch (e: Exception) {
                L.e(e)
            }
        }
    }

    private fun getCsvFile(): File? {
        // The file name is the ride key plus an extension; for example, userId 12 and traceId 345
        // give "12_345.CSV".
        return StoragePathManager.getInstance().getRideFile(buildRodeKey() + ".CSV")
    }

    private fun getZipFile(): File? {
        return StoragePathManager.getInstance().getRideFile(buildRodeKey() + ".zip")
    }

    private fun buildRodeKey(): String {
        // Without rodeData the key falls back to the current time in milliseconds, so the name
        // changes from call to call.
        return if (null != rodeData) rodeData!!.userId.toString() + "_" + rodeData!!.traceId else System.currentTimeMillis().toString()
    }

    /**
     * Shows a toast with the message, or a default text when it is null, then finishes the host
     * only when the attached context is an Activity.
     */
    fun showErrorAndFinish(error: String?) {
        SkipFinishToast.toast(error ?: "未知错误")
        (view.attachedContext as? Activity)?.finish()
    }

    private fun loadLocalData() {
        view.showLoadingDialog("加载数据...", false)
        // The LitePal query runs on an io thread and the result is delivered on the main thread.
        val d = Observable.fromCallable { loadLocalRodeData() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError { throwable: Throwable ->
                    throwable.printStackTrace()
                    showErrorAndFinish("抱歉，读取本地数据出错！")
                }.subscribe { data: RidingResultEntity.Data ->
                    if (data.userId == -100) {
                        showErrorAndFinish("抱歉，读取本地数据出错！")
                    } else {
                        rodeData = data
                        view.showTotalData(RodeDetailTotalVO(data))
                        // Paging must start only after rodeData is set, because loadLocationPage
                        // reads rodeData.beginTime.
                        loadLocalPoints(1)
                    }
                }
        if (d != null) addDisposable(d)
    }

    /**
     * Loads one page per call and asks for the next page after each non-empty one; 12000 points
     * give pages of 5000, 5000 and 2000, then an empty page 4 ends the loop.
     */
    private fun loadLocalPoints(page: Int) {
        val d = Observable.fromCallable { loadLocationPage(page) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError { throwable: Throwable ->
                    L.e(throwable)
                    showErrorAndFinish("抱歉，读取本地打点数据出错！")
                }.subscribe { mPoints: List<NewLocationEntity> ->
                    if (Check.isListNullOrEmpty(mPoints)) {
                        // An empty page with no start point means the whole track was empty;
                        // otherwise the last page has been reached.
                        if (startPoint == null) showErrorAndFinish("没有获取到轨迹") else showPointsLoaded()
                    } else {
                        addPoints(mPoints)
                        loadLocalPoints(page + 1)
                    }
                }
        if (d != null) addDisposable(d)
    }

    private fun loadServerPointPage(page: Int) {
        // Server paging follows the same pattern: each non-empty response draws its points and
        // requests page + 1, and an empty or null response ends the loop.
        val d: Disposable = CarportApi.Factory.getApi().getRidingPoint(serverRodeId, page)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<NewLocationEntity>?>() {
                    override fun onFailure(e: RetrofitException?) {
                        showErrorAndFinish("拉取轨迹点位列表失败: " + e?.msg)
                    }

                    override fun onSuccess(mPoints: List<NewLocationEntity>?) {
                        try {
                            if (null == mPoints || mPoints.isEmpty()) {
                                if (startPoint == null) showErrorAndFinish("轨迹点位列表获取失败") else showPointsLoaded()
                            } else {
                                addPoints(mPoints)
                                loadServerPointPage(page + 1)
                            }
                        } catch (e: Exception) {
                            L.e(e)
                            // Catches exceptions thrown while adding or drawing points and turns
                            // them into a finish with an error.
                            showErrorAndFinish("轨迹点位列表解析出错！")
                        }
                    }
                })
        addDisposable(d)
    }

    /**
     * Runs after a cache hit or after a successful unzip; it requires the CSV under the current
     * ride key to exist.
     */
    private fun loadCsvPoints() {
        val csvFile = getCsvFile()
        if (csvFile == null || !csvFile.exists()) {
            showErrorAndFinish("定位资源获取异常！")
            return
        }
        // parseCsvFile posts the point batches to the main thread itself and returns only a status
        // code.
        val d = Observable.fromCallable { parseCsvFile(csvFile) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnError { throwable: Throwable ->
                    throwable.printStackTrace()
                    showErrorAndFinish("处理本地缓存异常！")
                }.subscribe { resp: Int ->
                    if (resp == 0) { if (startPoint == null) showErrorAndFinish("没有获取到轨迹") else showPointsLoaded() } else showErrorAndFinish("解析缓存数据异常！")
                }
        addDisposable(d)
    }

    /**
     * 处理打点数据，添加地图覆盖物
     */
    private fun addPoints(points: List<NewLocationEntity>) {
        // Callers pass only non-empty lists, so index 0 is always present.
        if (startPoint == null) startPoint = LatLng(points[0].lat, points[0].lon)
        // Replaced by every batch, so it ends up as the last point of the last batch.
        endPoint = LatLng(points[points.size - 1].lat, points[points.size - 1].lon)
        // Each batch is handed to the view as its own segment of the track line.
        view?.drawLine(points)
        for (point in points) {
            rideLineBounds.include(LatLng(point.lat, point.lon))
            if (point.speed > maxSpeed) {
                maxSpeedPoint = LatLng(point.lat, point.lon)
                maxSpeed = point.speed
            }
        }
    }

    /**
     * 数据均载入，设置最大速度点，地图边界
     */
    private fun showPointsLoaded() {
        // Runs once per load path, after the last page; it sets the max-speed marker, the bounds
        // and the start/end markers.
        view?.dismissLoadingDialog()
        if (null != maxSpeedPoint) view?.setMaxSpeedPoint(maxSpeedPoint!!, maxSpeed)
        view?.setMapVisibleBounds(rideLineBounds.build())

        view?.setStartAndEnd(startPoint, endPoint)

        // After a 500 ms delay the bounds are applied again through the move variant on the main
        // thread, and only then does the upload start.
        val d = Observable.just(rideLineBounds.build())
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bounds ->
                    view?.setMapVisibleBoundsForMove(bounds)
                    // The upload proceeds only for local rides, since rideData is set only on that
                    // path.
                    uploadRideData()
                }
        addDisposable(d)
    }


    /**
     * 本地骑行数据转换为详情数据
     */
    private fun convertLocalToDetail(rideData: RideData): RidingResultEntity.Data {
        val data = RidingResultEntity.Data()
        data.accelSpeedTime = rideData.accelerateTime

        // 修正时间
        val allTime = (rideData.continueTime / 1000 - rideData.pauseTime).toInt()
        L.d(TAG, "allTime=" + allTime + "  continueTime=" + rideData.continueTime / 1000 + "  pauseTime=" + rideData.pauseTime)
        // Multiplying by 3.6 turns distance per second into the average speed; 15000 over 3000 is
        // 5, which gives 18.0.
        val averageSpeedTemp = 3.6 * rideData.distance / allTime
        rideData.averageSpeed = averageSpeedTemp
        data.avrSpeed = averageSpeedTemp
        // 更新数据
        CoroutineScope(Dispatchers.IO).launch {
            rideData.update(rideData.litePalId.toLong())
        }
        data.brakeNums = rideData.brakeCount
        data.height = rideData.maxHeight
        data.maxAngle = 0.0
        data.maxSpeed = rideData.maxSpeed
        // Divides by 1000; for example, 15000 becomes 15.0.
        data.sumDistance = rideData.distance / 1000.0
        data.sumTime = TimeUtils.secToTime(allTime)
        data.beginTime = rideData.startTime

        // The user fields come from the logged-in user holder, not from the ride row.
        val userInfo = IUserInfoHolder.userInfo
        data.userId = userInfo.uid
        data.nikename = userInfo.username
        data.userImg = userInfo.avatar
        return data
    }

    ///////////////////////////////////////////////////////////////////////////
    // 耗时操作做处理
    ///////////////////////////////////////////////////////////////////////////
    /**
     * 加载本地数据
     */
    private fun loadLocalRodeData(): RidingResultEntity.Data {
        // localRodeId is matched against the starttime column, and only the first matching row is
        // used.
        val localRides = LitePal.where("starttime = ?", localRodeId.toString())
                .find(RideData::class.java)
        return if (Check.isListNullOrEmpty(localRides)) {
            val data = RidingResultEntity.Data()
            data.userId = -100
            data
        } else {
            rideData = localRides[0]
            convertLocalToDetail(rideData!!)
        }
    }

    /**
     * Pages hold 5000 rows, and page n skips (n-1)*5000 rows; for example, page 3 uses offset
     * 10000. Rows are selected by rideid equal to the summary's beginTime.
     */
    private fun loadLocationPage(page: Int): List<NewLocationEntity> {
        val mPoints = ArrayList<NewLocationEntity>()
        val beginTime = if (rodeData != null) rodeData!!.beginTime else null
        val locations: List<LocationData>?
        if (page == 1) {
            locations = LitePal.select()
                    .where("rideid = ?", beginTime.toString())
                    .limit(5000)
                    .find(LocationData::class.java)
        } else {
            val offset = (page - 1) * 5000
            locations = LitePal.select()
                    .where("rideid = ?", beginTime.toString())
                    .limit(5000)
                    .offset(offset)
                    .find(LocationData::class.java)
        }

        // A null query result yields an empty list, which ends the paging loop.
        if (null != locations) for (location in locations) {
            mPoints.add(NewLocationEntity(location))
        }
        return mPoints
    }


    /**
     * 解析csv文件 (耗时操作Callable)
     */
    private fun parseCsvFile(csvFile: File): Int {
        try {
            val mLocations = ArrayList<NewLocationEntity>()
            val fReader = FileReader(csvFile)
            val bufReader = BufferedReader(fReader)
            var line: String?
            var dataCount = 0
            while (true) {
                line = bufReader.readLine()
                if (null == line) break
                // Any line containing "lon" is skipped, as it is treated as the header.
                if (line.contains("lon")) continue
                // A line that NewLocationEntity cannot parse throws, and the whole parse then
                // returns -1.
                val location = NewLocationEntity(line)
                mLocations.add(location)
                dataCount += 1
                //分页展示点位图
                if (dataCount >= 5000) {
                    val batch = ArrayList(mLocations)
                    AndroidSchedulers.mainThread().scheduleDirect { addPoints(batch) }
                    mLocations.clear()
                    dataCount = 0
                }
            }
            // The leftover lines are posted without a copy, since the list is not touched again;
            // 12,345 lines give batches of 5000, 5000 and 2345.
            if (mLocations.size > 0) AndroidSchedulers.mainThread().scheduleDirect { addPoints(mLocations) }
            bufReader.close()
            fReader.close()
            return 0
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
        // On an exception, any batches already posted stay drawn on the map.
        return -1
    }

    ///////////////////////////////////////////////////////////////////////////
    // 分享、上传与发布
    ///////////////////////////////////////////////////////////////////////////

    private fun snapshotAndShare(drawView: View) {
        // The view's share state is turned on before the fit and snapshot, and turned off once the
        // image is composed.
        val map = view?.aMap?: return

        view?.showShare()

        runAfterMapFit(map, Runnable {
            map.snapshot(BaiduMap.SnapshotReadyCallback { bitmap: Bitmap? ->
                if (bitmap == null) {
                    CenterToast.showToast("地图截图失败，无法分享！")
                    return@SnapshotReadyCallback
                }
                try {
                    // Uses the same size check and bottom-anchored merge as snapshotAndCompose,
                    // but keeps the result in memory instead of writing a file.
                    if (bitmap.width < drawView.width || bitmap.height < drawView.height) {
                        CenterToast.showToast("图片尺寸不对，无法分享！")
                        return@SnapshotReadyCallback
                    }
                    //create a bitmap for the background
                    val backgroundBitmap = Bitmap.createBitmap(drawView.width, drawView.height, Bitmap.Config.ARGB_8888)
                    val drawViewCanvas = Canvas(backgroundBitmap)
                    //render your view into it's canvas
                    drawView.draw(drawViewCanvas)
                    // merge
                    val mergedBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                    val mapCanvas = Canvas(mergedBitmap)
                    mapCanvas.drawBitmap(bitmap, 0f, 0f, null)
                    mapCanvas.drawBitmap(backgroundBitmap, 0f, (bitmap.height - backgroundBitmap.height).toFloat(), null)
                    //release
                    backgroundBitmap.recycle()
                    bitmap.recycle()
                    // The merged bitmap is kept rather than recycled so that later share clicks
                    // can reuse it.
                    shareBitmap = mergedBitmap
                    view?.hideShare()
                    shareBitmapImage(mergedBitmap)
                } catch (e: Exception) {
                    L.e(e)
                    CenterToast.showToast("图片合成异常，无法分享！")
                }
            })
        })
    }

    /**
     * A positive serverRodeId means the ride is already uploaded, so the click shares it;
     * otherwise the map is fitted first so that the upload snapshot covers the whole track.
     */
    fun onShareOrUploadClick(drawView: View) {
        if (serverRodeId > 0)
            shareAction(drawView)
        else {
            MotorLogManager.track("A_30434002802")
            val presenter = this;
            val map = view?.aMap?:return
            runAfterMapFit(map, Runnable { presenter.uploadRideData() })
        }
    }

    /**
     * Handles three cases. A blank imageUrl gets a local path, which is saved to the row before
     * the snapshot. A non-http value is snapshotted to that path. An http value starts the upload
     * service directly.
     */
    private fun uploadRideData() {
        if (null == rideData) return
        view?.startUpload()
        val url = rideData!!.imageUrl
        if (null == url || url.isBlank() || !url.startsWith("http")) {
            if (null == url || url.isBlank()) {
                rideData!!.imageUrl = rideData!!.createImageLocalPath()
                rideData!!.update(rideData!!.getLitePalId())
            }
            snapshotAndSave()
        } else {
            RodeUploadService.newInstance(view.attachedContext, localRodeId)
        }
    }

    /**
     * Writes the map snapshot to rideData.imageUrl, creating the parent folder or replacing an old
     * file, then starts the upload service for localRodeId.
     */
    private fun snapshotAndSave() {
        val map = view?.aMap ?: return
        val presenter = this
        map.snapshot { bitmap: Bitmap? ->
            if (null == rideData) return@snapshot
            if (bitmap == null) {
                view?.uploadError("地图无法截图！")
            } else {
                val imgFile = File(rideData!!.imageUrl)
                val dir = imgFile.parentFile
                if (null == dir || !dir.exists()) {
                    if (null == dir || !dir.mkdirs()) {
                        bitmap.recycle()
                        view?.uploadError("无法创建文件:" + rideData!!.imageUrl)
                        return@snapshot
                    }
                } else {
                    if (imgFile.exists()) {
                        imgFile.delete()
                    }
                }
                FileUtils.savePhotoBitmap(bitmap, imgFile)
                bitmap.recycle()
                RodeUploadService.newInstance(view.attachedContext, presenter.localRodeId)
            }
        }
    }

    fun shareAction(drawView: View) {
        // The cached image is reused while it has not been recycled; otherwise a new one is
        // composed.
        if (null != shareBitmap && !shareBitmap!!.isRecycled) {
            shareBitmapImage(shareBitmap!!)
        } else {
            snapshotAndShare(drawView)
        }
    }

    /**
     * Returns quietly unless the attached context is an Activity. The wrapper maps the
     * "MoreDialog_transfer_share" click to a specific bury point and supplies share context data
     * only for that key.
     */
    private fun shareBitmapImage(bitmap: Bitmap) {
        val act = view.attachedContext as? Activity?:return
        More.of(More.ShareConfig(bitmap, "riding_detail", serverRodeId.toInt()), object : BuryPointContextWrapper() {
            override fun transferKeyInternal(clickedBuryKey: String?): MutableSet<BuryPoint> {
                return if ("MoreDialog_transfer_share" == clickedBuryKey) {
                    mutableSetOf<BuryPoint>(BuryPointFactory.normal("S_00000000000116"))
                } else {
                    super.transferKeyInternal(clickedBuryKey)
                }
            }

            override fun createContextDataInternal(shareKey: String?): MutableList<Pair<String, String>>? {
                return if ("S_00000000000116" == shareKey) {
                    ShareUtil.shareInfo(serverRodeId.toString(), "trace", "", "", "P_30434")
                } else null
            }
        }).show(act)
    }

    /**
     * 发布
     */
    fun publishAction(aMap: BaiduMap, drawView: View) {
        // The event is tracked before the upload check, so clicks on rides not yet uploaded are
        // logged as well.
        MotorLogManager.track("A_30434002803", Pair.create("trace_id", serverRodeId.toString()))
        if (serverRodeId < 1) {
            CenterToast.showToast("请先上传骑行轨迹！")
            return
        }
        // One image file per trace id; an existing file is published directly without a new
        // snapshot.
        imagePath = StoragePathManager.getInstance().getRideFilePath("trace_pub_" + serverRodeId + ".jpg")
        if (null == imagePath || imagePath!!.isBlank()) {
            CenterToast.showToast("无法将图片保存本地！")
            return
        }
        val imgFile = File(imagePath!!)
        if (imgFile.exists()) {
            publishRide(imagePath!!)
        } else {
            view?.beforePublish()
            val presenter: RodeDetailPresenter = this
            runAfterMapFit(aMap, Runnable {
                presenter.snapshotAndCompose(aMap, drawView, imagePath!!, object : RodeDetailPresenter.ScreenShotCallback {
                    override fun onSuccess(filePath: String) {
                        view?.afterPublish()
                        presenter.publishRide(filePath)
                    }

                    override fun onFailed(errorMsg: String) {
                        view?.afterPublish()
                        CenterToast.showToast("截图失败：$errorMsg")
                    }
                })
            })
        }
    }


    /**
     * Registers a one-shot render callback and then moves the map to the track bounds, so the
     * callback runs after the first render at the new position. Without a view or context, the
     * callback runs at once and no fit happens.
     */
    private fun runAfterMapFit(aMap: BaiduMap, callback: Runnable) {
        val ctx: Context?
        if (null != view && null != view!!.attachedContext) {
            ctx = view!!.attachedContext
        } else {
            callback.run()
            return
        }

        //设置显示图片的边界，需要使用用地图一半作为间距
        val halfOfMapView = ScreenUtil.getScreenHeight(ctx) / 2
        aMap.setOnMapRenderCallbadk {
            // The callback is cleared before it runs, so later renders do not run it again.
            aMap.setOnMapRenderCallbadk(null)
            callback.run()
        }
        val mapStatusUpdate = MapStatusUpdateFactory
                .newLatLngBounds(rideLineBounds.build(),
                        60,
                        60,
                        60,
                        halfOfMapView)
        aMap.setMapStatus(mapStatusUpdate)
    }

    private fun unzipRideFile(responseFile: File) {
        // Decompression runs on IO inside the view's coroutine scope; on success the zip is
        // deleted and the CSV is parsed.
        view.lcsForPresenter().launch {
            withContext(Dispatchers.IO){
                val result = FileUtils.decompressionRideZip(responseFile)
                if(result){
                    responseFile.delete()
                    loadCsvPoints()
                }else withContext(Dispatchers.Main){
                    showErrorAndFinish("解压定位资源失败")
                }
            }
        }
    }

    /**
     * Quietly does nothing when the image file or rodeData is missing, and sends the user to login
     * first when needed. The text content is built from the begin time formatted as year, month,
     * day and hour:minute, plus the distance and time.
     */
    private fun publishRide(imagePath: String) {
        val imgFile = File(imagePath)
        if (!imgFile.exists()) return
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(view?.attachedContext)
            return
        }
        if (null == rodeData) return
        val theData = rodeData!!
        val dataFmt = SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault())
        val ridingTimeStr = dataFmt.format(Date(theData.beginTime))
        val imgContent = TimeUtils.getRidingTimeStr(ridingTimeStr, theData.sumDistance.toString(), theData.sumTime)
        val act = view?.attachedContext?: return
        QuickPublishActivity.newRidePublish(act, RidePublishData(serverRodeId.toString(), theData.url1, imgContent, imagePath))
    }

    ///////////////////////////////////////////////////////////////////////////
    // life
    ///////////////////////////////////////////////////////////////////////////

    override fun onDestroy() {
        // Only a call not already canceled is canceled.
        val dc = downloadCall?.takeIf { !it.isCanceled }
        dc?.cancel()
        val dFile = imagePath?.let { File(it) }?.takeIf { it.exists() }
        dFile?.delete()
        shareBitmap?.takeIf { !it.isRecycled }?.recycle()
        val bus = EventBus.getDefault()
        bus.unregister(this)
        super.onDestroy()
    }

    /**
     * 当前骑行录制上传结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadSuccessEvent(event: RideUploadSuccessEvent) {
        val reqData = event.rodeData
        // Local rides are identified by their start time, so only events for this ride are
        // handled.
        if (null != reqData && localRodeId == reqData.startTime) {
            // Once serverRodeId is set, later clicks on share or upload share the ride instead of
            // uploading it.
            serverRodeId = event.serverId
            view?.showPublishView()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadFailedEvent(event: RideUploadFailedEvent) {
        val reqData = event.rideData
        if (null != reqData && localRodeId == reqData.startTime) {
            view?.uploadError(event.errorMsg)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadAnotherEvent(event: AnotherRideUploadEvent) {
        val anotherData = event.rideData
        // An upload event for a different ride, or one without ride data, is shown as an error;
        // the same ride just shows the uploading state.
        if (null == anotherData || localRodeId != anotherData.startTime) {
            view?.uploadError("其他轨迹上传中，请稍后再试")
        } else {
            view?.startUpload()
        }
    }

    private fun loadRodeFromServer() {
        view?.showLoadingDialog("数据加载中...", false)
        // serverRodeId is passed as both arguments of the detail request.
        val d: Disposable = CarportApi.Factory.getApi().getRidingDetail(serverRodeId, serverRodeId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<RidingResultEntity.Data?>() {
                    override fun onFailure(e: RetrofitException?) {
                        showErrorAndFinish("获取总数据异常：" + e?.msg)
                    }

                    override fun onSuccess(data: RidingResultEntity.Data?) {
                        if (null == data) {
                            showErrorAndFinish("总数据为空！")
                            return
                        }
                        rodeData = data
                        // A ride whose isNormal is false gets the invalid-publish view, but its
                        // data and track are still shown.
                        if (!rodeData!!.isNormal) view.showInvalidPublishView()
                        view?.showTotalData(RodeDetailTotalVO(data))
                        val url = data.ossDownloadUrl
                        // Without an OSS download URL, points are paged from the API; otherwise
                        // the track file is used.
                        if (null == url || url.isBlank()) {
                            loadServerPointPage(1)
                        } else {
                            loadOssTrack(url)
                        }
                    }
                })
        addDisposable(d)
    }

    /**
     * Entry point for the screen. A positive server id takes priority over a local id, and the
     * publish view is shown at once for server rides, before any data loads.
     */
    fun initData() {
        if (serverRodeId > 0) {
            loadRodeFromServer()
            view?.showPublishView()
        } else if (localRodeId > 0) {
            loadLocalData()
        } else {
            showErrorAndFinish("骑行数据ID异常！")
        }
    }

}
