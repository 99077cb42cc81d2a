/*
 * Turns range conditions into a single-choice group with the fixed group index 9109 and that
 * index's title.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition

/** The robots' degrees-of-freedom ranges (one pick). */
interface RobotFreeRangeVO2 {
    class Impl(list: List<RangeCondition>) : ConditionGroupVO(9109, BaseCondition.getGroupNameByIndex(9109), list, false)
}
