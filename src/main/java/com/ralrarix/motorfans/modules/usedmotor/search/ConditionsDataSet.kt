/*
 * Keeps search conditions inside the shared search model and calls plain listeners when a change
 * is made with notify set. When notifyOnInit is set, each new listener is also called once as soon
 * as it is added.
 */
package com.ralrarix.motorfans.modules.usedmotor.search

import com.ralrarix.motorfans.api.usedmotor.UsedMotorSearchModel
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition

/** The conditions of a search, kept in its model; listeners hear of changes (when asked to notify). */
class ConditionsDataSet(val model: UsedMotorSearchModel, private val notifyOnInit: Boolean) {
    private val listeners = ArrayList<() -> Unit>()

    /**
     * Returns a copy, so callers can iterate it while conditions change.
     */
    fun getConditions(): List<BaseCondition> = ArrayList(model.conditions)

    fun addCondition(condition: BaseCondition, notify: Boolean) {
        // A condition equal to one already present is skipped, but listeners are still called when
        // notify is true.
        if (model.conditions.none { it == condition }) model.conditions.add(condition)
        if (notify) changed()
    }

    fun removeConditionByGroupIndex(groupIndex: Int, notify: Boolean) {
        model.conditions.removeAll { it.groupIndex == groupIndex }
        if (notify) changed()
    }

    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
        if (notifyOnInit) listener()
    }

    private fun changed() = listeners.forEach { it() }
}
