/*
 * Builds the sort drop-down from the given items. flushData lists each item's name with its
 * selected flag. Picking an item makes it the only selected one, rebuilds the list, closes the
 * popup and then passes the item to mCallBack.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.popup

import android.content.Context
import android.view.View
import com.ralrarix.motorfans.modules.carbarn.pick.popup.OptionsPopup
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleMainSortItemVO2

/** 排序: the orders, one in use; picking one tells mCallBack and closes. */
class CommonSortPopup(private val items: List<SaleMainSortItemVO2.Impl>, context: Context, anchor: View?, width: Int, height: Int) :
    OptionsPopup(context) {
    var mCallBack: ((SaleMainSortItemVO2.Impl) -> Unit)? = null

    /**
     * Sets the size before anything is shown; the anchor argument is not read.
     */
    init {
        this.width = width
        this.height = height
    }

    /**
     * Must be called to fill the popup, and is called again after each pick so the check marks
     * follow the new selection.
     */
    fun flushData(): Unit = show(items.map { item ->
        Triple<CharSequence, Boolean, () -> Unit>(item.name, item.selected) {
            // Selection is by identity. For example, picking the second of three items leaves the
            // flags as false, true, false.
            items.forEach { it.selected = it === item }
            flushData()
            // mCallBack runs after dismiss, so the popup is already closed when the host reacts.
            dismiss()
            mCallBack?.invoke(item)
        }
    })
}
