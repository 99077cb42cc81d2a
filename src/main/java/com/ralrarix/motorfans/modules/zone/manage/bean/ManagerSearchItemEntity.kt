/*
 * Mutable, Serializable holder of a searched member's id, name and avatar. The id defaults to 0.
 */
package com.ralrarix.motorfans.modules.zone.manage.bean

import java.io.Serializable

/** A zone member found by a manager's search. */
class ManagerSearchItemEntity : Serializable {
    var autherid: Int = 0
    var auther: String? = null
    var autherimg: String? = null
}
