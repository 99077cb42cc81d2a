/*
 * Builds the brand group of the filter screen and lets callers add brand options later without
 * duplicates.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.vo

import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.modules.carbarn.filter.widget.ConditionGroupVO
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition

/** The brands of the filter screen (several picks): the brands handed in, and those already picked. */
interface BrandConditionsVO2 {
    class Impl(brands: MutableList<BaseCondition> = mutableListOf()) : ConditionGroupVO(10, "品牌", brands, true) {
        /**
         * The same list object that was handed to the group constructor.
         */
        private val brandOptions = brands

        /** Offers these brands too (once each). */
        fun offer(list: Collection<BrandEntity>?) {
            // A null list adds nothing.
            list?.forEach { b -> offer(IdCondition.brand(b.brandId, b.brandName)) }
        }

        fun offer(c: BaseCondition) {
            // A condition whose key is already present is ignored.
            if (brandOptions.none { it.key == c.key }) brandOptions.add(c)
        }
    }
}
