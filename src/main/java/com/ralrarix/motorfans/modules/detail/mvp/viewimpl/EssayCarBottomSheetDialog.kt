/*
 * Builds its content in code as a vertical layout with a heading and one padded, tappable row for
 * each car in carList. A tap routes to the garage detail path with the car's id as carId and then
 * closes the sheet.
 */
package com.ralrarix.motorfans.modules.detail.mvp.viewimpl

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.sankuai.waimai.router.common.DefaultUriRequest
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean

/** The models a post mentions, in a bottom sheet; a tap opens the model's page. */
class EssayCarBottomSheetDialog(context: Context, carList: List<SmallVideoDetailBean.Car>, tag: String) : BottomSheetDialog(context) {
    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The 16 and 12 paddings are dp values, converted by getDp.
            setPadding(16.getDp(), 16.getDp(), 16.getDp(), 16.getDp())
            addView(TextView(context).apply { text = "文中提及" })
            carList.forEach { car ->
                addView(TextView(context).apply {
                    // A null name gives an empty row that still responds to taps.
                    text = car.name ?: ""
                    setPadding(0, 12.getDp(), 0, 12.getDp())
                    setOnClickListener {
                        // A car without an id opens nothing, yet the sheet still closes.
                        car.id?.let { DefaultUriRequest(context, "/garage/detail/").putExtra("carId", it).start() }
                        dismiss()
                    }
                })
            }
        })
    }
}
