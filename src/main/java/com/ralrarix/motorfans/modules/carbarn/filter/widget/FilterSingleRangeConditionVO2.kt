/*
 * Wraps a RangeConditionListEntity's ranges as a single-choice condition group, titled by
 * BaseCondition for its group index.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeConditionListEntity

/** A filter group (one pick). */
interface FilterSingleRangeConditionVO2 {
    class Impl(val entity: RangeConditionListEntity) : ConditionGroupVO(entity.groupIndex,
        BaseCondition.getGroupNameByIndex(entity.groupIndex), entity.list, false)
}
