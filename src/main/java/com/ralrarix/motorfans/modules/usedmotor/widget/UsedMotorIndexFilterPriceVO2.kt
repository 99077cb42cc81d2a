/*
 * Wraps a list of range conditions as a condition group titled 价格 for a filter screen.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import com.ralrarix.motorfans.modules.carbarn.filter.widget.ConditionGroupVO
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition

/** The price ranges of a filter screen (one pick). */
interface UsedMotorIndexFilterPriceVO2 {
    class Impl(list: List<RangeCondition>) : ConditionGroupVO(2, "价格", list, false)
}
