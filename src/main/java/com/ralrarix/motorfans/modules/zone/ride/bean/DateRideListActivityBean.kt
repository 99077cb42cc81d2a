/*
 * A list row's data as the server sends it, all nullable strings, with the same status codes as
 * the detail bean. showAddActivityFlag decides which action button DateRideVHCreator shows.
 */
package com.ralrarix.motorfans.modules.zone.ride.bean

/**
 * One date-ride activity in a list.
 */
class DateRideListActivityBean {
    var id: String? = null
    var cover: String? = null
    var activityName: String? = null
    var formatTime: String? = null
    var actJoinNum: String? = null
    var userList: List<DateRideActiveDetailBean.UserInfo>? = null
    var address: String? = null
    var distance: String? = null
    var destinationAddress: String? = null
    var destinationDistance: String? = null
    /** 0 已失效, 2 进行中, 3 已结束, 4 审核中, 5 审核不通过 */
    var status: String? = null
    var refuseReason: String? = null
    var showAddActivityFlag: String? = null
}
