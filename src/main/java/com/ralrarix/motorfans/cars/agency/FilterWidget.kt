/*
 * Builds the dealer list's filter bars from data-binding layouts. AgencyFilterWidget inflates its
 * layout once and keeps the binding. mergeInto moves that root view into whichever container hosts
 * the bar, and setState lets callers change the bound views. FilterWidget1 adds popup menus for
 * sort and condition: pick fills a PopupMenu from a fixed (type, name) list, checks the current
 * type and reports each choice to the caller's callback. FilterWidget2 is the bare bar with its
 * own layout.
 */
package com.ralrarix.motorfans.cars.agency

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.constant.AgencyConditionType
import com.ralrarix.motorfans.cars.mvp.MotorAgencyListPresenter
import com.ralrarix.motorfans.databinding.AgencyListWidgetFilter1Binding
import com.ralrarix.motorfans.databinding.AgencyListWidgetFilter2Binding

/** A filter bar of the dealer list, inflated once; [setState] runs a block on its binding. */
abstract class AgencyFilterWidget<B : ViewDataBinding>(val context: Context, val presenter: MotorAgencyListPresenter?,
                                                       val owner: LifecycleOwner?, layout: Int) {
    /**
     * Inflated with no parent and not attached, so the root stays free for mergeInto to place.
     */
    val binding: B = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false)

    /**
     * Moves the bar into container; a null container only detaches it.
     */
    fun mergeInto(container: ViewGroup?) {
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        container?.addView(binding.root)
    }

    /**
     * Runs block against the binding and returns its result.
     */
    fun setState(block: (B) -> Unit) = block(binding)
}

/** The full bar: sort (智能/距离), brand, city, condition. */
class FilterWidget1(context: Context, presenter: MotorAgencyListPresenter?, owner: LifecycleOwner?) :
    AgencyFilterWidget<AgencyListWidgetFilter1Binding>(context, presenter, owner, R.layout.agency_list_widget_filter1) {

    /** The picked sort's name becomes the bar's label. */
    fun showCategoryFilter(context: Context, current: Int, onChanged: (Int, Int, String) -> Unit, onShow: () -> Unit, onHide: () -> Unit) =
        pick(context, binding.layoutCategory, current, CATEGORIES, { old, new, name ->
            binding.tvCategory.text = name
            onChanged(old, new, name)
        }, onShow, onHide)

    /**
     * Unlike the sort picker, this leaves the bar's label unchanged and passes the choice straight
     * to onChanged.
     */
    fun showConditionFilter(context: Context, current: Int, onChanged: (Int, Int, String) -> Unit, onShow: () -> Unit, onHide: () -> Unit) =
        pick(context, binding.layoutCondition, current, CONDITIONS, onChanged, onShow, onHide)

    /** -1 (all brands) shows the brand in the normal text colour, a picked brand highlighted. */
    fun setBrandTextColor(all: Boolean) = binding.tvBrand.setTextColor(
        ContextCompat.getColor(context, if (all) com.ralrarix.mtvideo.R.color.colorTextFirst else com.mdd.robotbaodian.R.color.colorAppBrand))

    /**
     * Shows a popup of options under anchor, using each option's type as the menu item id and
     * checking the item equal to current. A click reports (current, picked id, title): with
     * current 1, picking 距离排序 gives onChanged(1, 2, "距离排序"), and picking the checked item again
     * gives equal old and new. onShow runs before the popup appears, and onHide runs on every
     * dismissal.
     */
    private fun pick(context: Context, anchor: android.view.View, current: Int, options: List<Pair<Int, String>>,
                     onChanged: (Int, Int, String) -> Unit, onShow: () -> Unit, onHide: () -> Unit) {
        val menu = PopupMenu(context, anchor)
        options.forEach { (type, name) -> menu.menu.add(0, type, 0, name).apply { isCheckable = true; isChecked = type == current } }
        // Returning true marks the click as handled.
        menu.setOnMenuItemClickListener { item -> onChanged(current, item.itemId, item.title.toString()); true }
        menu.setOnDismissListener { onHide() }
        onShow()
        menu.show()
    }

    companion object {
        /**
         * Sort ids 1 and 2 are the values showCategoryFilter compares with current.
         */
        val CATEGORIES = listOf(1 to "智能排序", 2 to "距离排序")
        /**
         * Condition item ids are the AgencyConditionType values 0, 1 and 2.
         */
        val CONDITIONS = listOf(AgencyConditionType.ALL to "全部", AgencyConditionType.MEMBER to "认证商家",
            AgencyConditionType.TRIAL_RUN to "可试乘试驾")
    }
}

/** The detail pages' bar: smart / distance sort and the city. */
class FilterWidget2(context: Context, presenter: MotorAgencyListPresenter?, owner: LifecycleOwner?) :
    AgencyFilterWidget<AgencyListWidgetFilter2Binding>(context, presenter, owner, R.layout.agency_list_widget_filter2)
