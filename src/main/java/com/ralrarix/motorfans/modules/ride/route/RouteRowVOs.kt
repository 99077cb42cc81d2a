/*
 * Declares the row types of the route and clock-in lists as DataSet.Data interfaces. Each exposes
 * only the bean or fields its row shows and adds no binding behaviour.
 */
package com.ralrarix.motorfans.modules.ride.route

import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInListBean
import com.ralrarix.motorfans.modules.ride.route.bean.RideRouteDetailEntity
import osp.leobert.android.pandora.rv.DataSet

/** A hot clock-in point row. */
interface HotClockInVO2 : DataSet.Data {
    val bean: ClockInListBean
}

/** A ride route the user published. */
interface MyPublishRideRouteItemVO2 : DataSet.Data {
    val bean: RideRouteDetailEntity
}

/** A ride route to pick. */
interface SelectRideRouteItemVO2 : DataSet.Data {
    val bean: RideRouteDetailEntity
}

/** A text or image paragraph of a ride route being published. */
interface PublishTextOrImageVO2 : DataSet.Data {
    /**
     * text is nullable but images is not, so a paragraph without images carries an empty list.
     */
    val text: String?
    val images: List<String>
}

/** A sample of a published ride route. */
interface RideRoutePublishDemoVO2 : DataSet.Data {
    val title: String
    val img: String
}
