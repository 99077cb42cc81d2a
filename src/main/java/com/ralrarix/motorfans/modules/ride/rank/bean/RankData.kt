package com.ralrarix.motorfans.modules.ride.rank.bean

import androidx.annotation.Keep

/**
 * A rider's place in the ranking: rideRank -1 no rides, 0 not on the list, else the place;
 * distance in km; the gaps (km) to get on the list, to the one before, and the lead of the first.
 */
@Keep
data class RankData(
    var uid: String? = null,
    var nickName: String? = null,
    var avatar: String? = null,
    var rideRank: Int = -1,
    var distance: String? = null,
    var distanceRankingMileage: String? = null,
    var leadSecondMileage: String? = null,
    var distanceBeforeMileage: String? = null,
    var brandName: String? = null,
    var goodsName: String? = null,
)
