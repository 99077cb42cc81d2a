/*
 * Holds one style's response; the correction presenter reads only the head of the first entity.
 * The lists default to empty and saleStatus to 1 when they are not filled.
 */
package com.ralrarix.motorfans.modules.carbarn.config.bean

import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity
import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.Img

/** A style's parameters by group, and its pictures, as the parameter table and picture compare get them. */
class StyleConfigEntity {
    var head: MotorConfigEntity? = null
    var saleStatus = 1
    var groups: List<Group> = emptyList()
    var images: List<Img> = emptyList()

    class Group(val groupName: String?, val items: List<Item> = emptyList())

    class Item(val name: String?, val value: String?)
}
