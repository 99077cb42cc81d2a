/*
 * Serializable, mutable holder filled from the server. Every value is a nullable string except
 * isPaas, including times, coordinates, distances and counts. The publish screen parses startTime
 * and endTime as milliseconds. hasJoin and hasJoinStr derive the viewer's join state from
 * applyActivityStatus. UserInfo and ImageBean hold the nested members and images.
 */
package com.ralrarix.motorfans.modules.zone.ride.bean

import java.io.Serializable

/**
 * A date-ride activity as the detail and the publish screens read it.
 */
class DateRideActiveDetailBean : Serializable {
    var id: String? = null
    var authorId: String? = null
    var userName: String? = null
    var authorImg: String? = null
    var cover: String? = null
    var activityName: String? = null
    var content: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var formatTime: String? = null
    var cityName: String? = null
    var address: String? = null
    var locationAddress: String? = null
    var longitude: String? = null
    var latitude: String? = null
    var distance: String? = null
    var destinationCityName: String? = null
    var destinationAddress: String? = null
    var destinationLocationAddress: String? = null
    var destinationLongitude: String? = null
    var destinationLatitude: String? = null
    var destinationDistance: String? = null
    var actJoinNum: String? = null
    var userList: List<UserInfo>? = null
    var imageInfoList: List<ImageBean>? = null
    /** 0 已失效, 2 进行中, 3 已结束, 4 审核中, 5 审核不通过 */
    var status: String? = null
    var refuseReason: String? = null
    var weChatNo: String? = null
    var groupChatId: String? = null
    var replyCnt: String? = null
    var isPaas: Boolean = false
    /** 1: the viewer has joined */
    var applyActivityStatus: String? = null

    /**
     * Only exactly "1" counts as joined; null or any other value does not.
     */
    fun hasJoin(): Boolean = applyActivityStatus == "1"

    fun hasJoinStr(): String = if (hasJoin()) "已报名" else "未报名"

    class UserInfo : Serializable {
        var uid: String? = null
        var username: String? = null
        var avatar: String? = null
    }

    class ImageBean : Serializable {
        var imgUrl: String? = null
        var mediaCode: String? = null
    }
}
