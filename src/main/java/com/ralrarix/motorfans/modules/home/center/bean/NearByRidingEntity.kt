/*
 * Plain fields: total counts all nearby riders, while list may hold only some of them, or be null.
 */
package com.ralrarix.motorfans.modules.home.center.bean

/** Riders near the user: how many there are and a page of them, nearest first. */
class NearByRidingEntity {
    var total: Int = 0
    var list: List<NearUser>? = null

    class NearUser {
        var uid: Int = 0
        var username: String? = null
        var avatar: String? = null
        var distance: String? = null
    }
}
