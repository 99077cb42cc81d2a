package com.ralrarix.motorfans.common.utils

import android.app.AlertDialog
import android.content.Context

/** An entry of a list dialog; a null listener just closes the dialog ("取消"). */
class DialogMultiItem(val text: String, val listener: MultiSingleItemClickListener?)

abstract class MultiSingleItemClickListener {
    abstract fun onClick(item: DialogMultiItem)
}

/** A dialog listing entries; picking one closes it and runs its listener. */
object MultiItemDialogHelper {
    @JvmStatic
    fun showMultiItemDialog(context: Context, vararg items: DialogMultiItem): AlertDialog =
            AlertDialog.Builder(context).setItems(items.map { it.text }.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                items[which].let { it.listener?.onClick(it) }
            }.show()
}
