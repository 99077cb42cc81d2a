package com.ralrarix.motorfans.modules.ride.clockin.bean

import androidx.annotation.Keep
import com.ralrarix.motorfans.entity.base.ImageInfo

/** One clock-in point as its detail (and the publish form when editing it) reads it. */
@Keep
data class ClockInDetailBean(
    var id: String? = null,
    var punchPointName: String? = null,
    var punchPointLocation: String? = null,
    var punchPointIntroduct: String? = null,
    var cityName: String? = null,
    var provinceName: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var imageInfoList: List<ImageInfo>? = null,
)
