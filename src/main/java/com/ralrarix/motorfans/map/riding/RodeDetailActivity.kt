package com.ralrarix.motorfans.map.riding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.ralrarix.motorfans.entity.NewLocationEntity
import com.ralrarix.motorfans.map.riding.data.RodeDetailTotalVO
import com.ralrarix.motorfans.map.riding.presenter.RodeDetailContract
import com.ralrarix.motorfans.map.riding.presenter.RodeDetailPresenter
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.CenterToast
import java.util.Locale

/**
 * A ride's track detail: the map with the track, its totals, and share/upload and publish. Opened for an
 * uploaded ride (its trace id) or one kept on the device (its start time).
 */
class RodeDetailActivity : CommonActivity(), RodeDetailContract.RodeDetailView {
    private var presenter: RodeDetailPresenter? = null
    private lateinit var mapView: MapView
    lateinit var totalText: TextView
    lateinit var trackText: TextView
    lateinit var actionButton: Button
    lateinit var publishButton: Button
    private var pointCount = 0

    override val aMap: BaiduMap? get() = if (::mapView.isInitialized) mapView.map else null

    override fun setContentViewId() = -1

    override fun initView() {
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        mapView = MapView(this)
        root.addView(mapView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        trackText = TextView(this).apply { setPadding(30, 10, 30, 0) }
        totalText = TextView(this).apply { setPadding(30, 10, 30, 10) }
        actionButton = Button(this).apply { text = "上传" }
        publishButton = Button(this).apply { text = "发布"; visibility = View.GONE }
        listOf(trackText, totalText, actionButton, publishButton).forEach { root.addView(it) }
        setContentView(root)
    }

    override fun initPresenter() {
        presenter = RodeDetailPresenter(this).apply {
            serverRodeId = intent.getLongExtra(KEY_SERVER_ID, 0)
            localRodeId = intent.getLongExtra(KEY_LOCAL_ID, 0)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        initPresenter()
        presenter?.initData()
    }

    override fun initListener() {
        actionButton.setOnClickListener { presenter?.onShareOrUploadClick(totalText) }
        publishButton.setOnClickListener { v -> aMap?.let { presenter?.publishAction(it, totalText) } }
    }

    override fun lcsForPresenter(): LifecycleCoroutineScope = lifecycleScope

    override fun showTotalData(vo: RodeDetailTotalVO) {
        totalText.text = "里程 ${vo.distance}km  用时 ${vo.time}\n均速 ${vo.avgSpeed}km/h  极速 ${vo.maxSpeed}km/h\n" +
                "海拔 ${vo.height}m  刹车 ${vo.brakes}次  百公里加速 ${vo.accelerate}s"
    }

    override fun drawLine(points: List<NewLocationEntity>) {
        pointCount += points.size
        trackText.text = "轨迹点 $pointCount"
    }

    override fun setMaxSpeedPoint(point: LatLng, speed: Double) {
        trackText.append(String.format(Locale.US, "  极速点 %.0fkm/h", speed))
    }

    override fun setStartAndEnd(start: LatLng?, end: LatLng?) {}

    override fun setMapVisibleBounds(bounds: LatLngBounds) {
        mapView.map.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds, 60, 60, 60, 60))
    }

    override fun setMapVisibleBoundsForMove(bounds: LatLngBounds) = setMapVisibleBounds(bounds)

    override fun showShare() {
        actionButton.isEnabled = false
    }

    override fun hideShare() {
        actionButton.isEnabled = true
    }

    override fun startUpload() {
        actionButton.isEnabled = false
        actionButton.text = "上传中..."
    }

    override fun uploadError(msg: String?) {
        actionButton.isEnabled = true
        actionButton.text = "上传"
        CenterToast.showToast(msg ?: "上传失败")
    }

    override fun showPublishView() {
        actionButton.isEnabled = true
        actionButton.text = "分享"
        publishButton.visibility = View.VISIBLE
    }

    override fun showInvalidPublishView() {
        publishButton.visibility = View.GONE
        trackText.append("  数据无效")
    }

    override fun beforePublish() {
        publishButton.isEnabled = false
    }

    override fun afterPublish() {
        publishButton.isEnabled = true
    }

    override fun onResume() {
        super.onResume()
        if (::mapView.isInitialized) mapView.onResume()
    }

    override fun onPause() {
        if (::mapView.isInitialized) mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        presenter?.onDestroy()
        if (::mapView.isInitialized) mapView.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val KEY_SERVER_ID = "server_id"
        private const val KEY_LOCAL_ID = "local_id"

        @JvmStatic
        fun startForNet(context: Context, traceId: Int) {
            context.startActivity(Intent(context, RodeDetailActivity::class.java).putExtra(KEY_SERVER_ID, traceId.toLong()))
        }

        @JvmStatic
        fun startForLocal(context: Context, startTime: Long) {
            context.startActivity(Intent(context, RodeDetailActivity::class.java).putExtra(KEY_LOCAL_ID, startTime))
        }
    }
}
