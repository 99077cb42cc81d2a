/*
 * Shows one chip per model kind and toggles each chip on its own. The picked state lives in the
 * wrapped conditions, so it survives between showings; selectCondition sets it from outside and
 * reset clears it.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.popup

import android.content.Context
import android.view.View
import android.widget.PopupWindow
import com.ralrarix.motorfans.modules.carbarn.CarType
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.vo.IdConditionWrapper

/** 类型: the kinds of model, several at a time; tapping a picked one drops it. */
class UsageFilterPopupWin(context: Context) : OptionsPopup(context) {
    interface OnUsageChangedListener {
        fun onCancel(popupWindow: PopupWindow, item: PopupFilterRbItemVO)

        fun onSelect(popupWindow: PopupWindow, item: PopupFilterRbItemVO?, selectedItem: PopupFilterRbItemVO)
    }

    private var listener: OnUsageChangedListener? = null
    /**
     * Empty kind keys are skipped; every other key must parse as an integer, or toInt throws.
     */
    private val types = CarType.Helper.types.filter { it.isNotEmpty() }
        .map { IdConditionWrapper.goodType(it.toInt(), CarType.Helper.transferName(it)) }

    fun getData(): List<IdConditionWrapper> = types

    /** The kind's name. */
    fun getTypeStr(id: Int): String = CarType.Helper.transferName(id.toString())

    fun setOnUsageChangedListener(listener: OnUsageChangedListener) {
        this.listener = listener
    }

    fun reset() = types.forEach { it.setSelected(false) }

    fun selectCondition(condition: BaseCondition, selected: Boolean) {
        // Matches by key; a condition of a kind that is not listed changes nothing.
        types.firstOrNull { it.key == condition.key }?.setSelected(selected)
    }

    override fun showAsDropDown(anchor: View) {
        // The chips are rebuilt first so they show the current picks.
        refresh()
        super.showAsDropDown(anchor)
    }

    private fun refresh() = show(types.map { w ->
        Triple<CharSequence, Boolean, () -> Unit>(w.displayText, w.hasSelected()) {
            w.setSelected(!w.hasSelected())
            // The chip is toggled first and then reported by its new state; onSelect always
            // receives null as the previous item.
            if (w.hasSelected()) listener?.onSelect(this, null, w) else listener?.onCancel(this, w)
        }
    })
}
