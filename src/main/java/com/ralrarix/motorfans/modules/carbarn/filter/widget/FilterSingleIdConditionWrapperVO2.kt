/*
 * Wraps an IdConditionListEntity as a single-choice condition group, titled by BaseCondition for
 * the entity's group index.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.widget

import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdConditionListEntity

/** A filter group (one pick). */
interface FilterSingleIdConditionWrapperVO2 {
    class Impl(val entity: IdConditionListEntity) : ConditionGroupVO(entity.groupIndex,
        BaseCondition.getGroupNameByIndex(entity.groupIndex), entity.list, false)
}
