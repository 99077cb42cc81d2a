package com.ralrarix.motorfans.map.riding.presenter

import androidx.lifecycle.LifecycleCoroutineScope
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.ralrarix.motorfans.entity.NewLocationEntity
import com.ralrarix.motorfans.map.riding.data.RodeDetailTotalVO
import com.zenderen.android.mvp.ICommonView

interface RodeDetailContract {
    interface RodeDetailView : ICommonView {
        val aMap: BaiduMap?
        fun lcsForPresenter(): LifecycleCoroutineScope
        fun showTotalData(vo: RodeDetailTotalVO)
        fun drawLine(points: List<NewLocationEntity>)
        fun setMaxSpeedPoint(point: LatLng, speed: Double)
        fun setStartAndEnd(start: LatLng?, end: LatLng?)
        fun setMapVisibleBounds(bounds: LatLngBounds)
        fun setMapVisibleBoundsForMove(bounds: LatLngBounds)
        fun showShare()
        fun hideShare()
        fun startUpload()
        fun uploadError(msg: String?)
        fun showPublishView()
        fun showInvalidPublishView()
        fun beforePublish()
        fun afterPublish()
    }
}
