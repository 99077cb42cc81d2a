/*
 * Shows a list dialog of mute durations and passes the picked number of days, with a fixed reason,
 * to onPicked.
 */
package com.ralrarix.motorfans.modules.zone.detail.real.widget

import android.app.AlertDialog
import android.content.Context

/** Picks how long (in days) a zone member is muted; the reason is the manager's default. */
class MuteDurationSelectDialog(private val context: Context, private val onPicked: (Int, String) -> Unit) {
    private val days = intArrayOf(1, 3, 7, 30)

    fun show() {
        AlertDialog.Builder(context).setTitle("禁言时长")
                .setItems(days.map { "${it}天" }.toTypedArray()) { d, which ->
                    d.dismiss()
                    // which indexes days, so tapping the third row gives 7.
                    onPicked(days[which], "违反圈规")
                }.show()
    }
}
