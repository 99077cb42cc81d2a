/*
 * Adapts a stored history entry into the id, name and picture that a card row needs.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vo

import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO

/** A model of the browsing history. */
interface HistoryCardVO2 {
    val goodId: String
    val name: String?
    val pic: String?

    class Impl(val po: MotorHistoryPO) : HistoryCardVO2 {
        override val goodId: String = po.goodId.toString()
        // Null parts are dropped before joining. For example, a null brand with name "X" gives
        // "X", and both null give an empty string, never null.
        override val name: String? = listOfNotNull(po.brandName, po.goodName).joinToString(" ")
        override val pic: String? = po.goodPic
    }
}
