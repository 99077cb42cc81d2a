/*
 * Click callbacks of the filter row. One carries the picked range condition; the other takes no
 * argument.
 */
package com.ralrarix.motorfans.robot.vh.home

import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition

/** The robot filter row: a range picked, or "more". */
interface DroneHomeFilterItemInteract {
    fun onItemClick(condition: RangeCondition)

    fun onMoreClick()
}
