/*
 * Reuses the id wrapper but replaces its display text with a provider's value.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.vo

import com.ralrarix.motorfans.common.base.StringProvider
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition

/** The "more conditions" cell of the quick pick grid: opens the whole pick screen; its text comes from a provider. */
class MoreConditionWrapper(condition: IdCondition, private val text: StringProvider) : IdConditionWrapper(condition) {
    /**
     * A null provider value falls back to the condition's own text.
     */
    override fun getDisplayText(): String = text.value ?: condition.displayText

    companion object {
        fun goodType(id: Int, name: String, text: StringProvider) = MoreConditionWrapper(IdCondition.goodType(id, name), text)
    }
}
