/*
 * Mutable list query. Paging starts at page 1 with 20 items per page. The other filters default to
 * empty strings, which beanToMap still sends.
 */
package com.ralrarix.motorfans.modules.zone.ride.bean

/**
 * Query of the date-ride lists; BeanUtils.beanToMap sends every field.
 */
class DateRideActiveListRequest {
    var page = 1
    var limit = 20
    var orderBy = ""
    var myFlag = ""
    var cityName = ""
    var longitude = ""
    var latitude = ""

    /** Back to the first page. */
    fun pageNotify() {
        page = 1
    }
}
