/*
 * Lays the dialog out in code in onCreate, with no layout file. A centered title, the explanation
 * and a "我知道了" text that acts as the button are stacked in a white vertical box.
 */
package com.ralrarix.motorfans.edit.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** 原创声明: what marking a post as original means; "我知道了" closes it (and tells the listener). */
class NoticeOriginalDialog(context: Context, themeResId: Int, private val listener: View.OnClickListener?) : Dialog(context, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            // Paddings here and below are raw pixels, not dp.
            setPadding(48, 48, 48, 24)
        }
        box.addView(TextView(context).apply {
            text = "原创声明"
            textSize = 17f
            setTextColor(Color.parseColor("#111111"))
            gravity = Gravity.CENTER
        })
        box.addView(TextView(context).apply {
            text = "声明原创即表示该内容由你本人创作，未经授权他人不得转载。若内容非原创，平台将取消原创标识并视情节处理。"
            setPadding(0, 24, 0, 24)
            setTextColor(Color.parseColor("#333333"))
        })
        box.addView(TextView(context).apply {
            text = "我知道了"
            gravity = Gravity.CENTER
            setPadding(0, 24, 0, 24)
            setTextColor(Color.parseColor("#FF5924"))
            // The listener runs first and then the dialog closes; with no listener, the text only
            // closes it.
            setOnClickListener {
                listener?.onClick(it)
                dismiss()
            }
        })
        // Dialog.onCreate runs once per instance, when the dialog is first shown, so these views
        // are built only once.
        setContentView(box)
    }

    /** Shows the dialog unless its activity is finishing. */
    fun showDialog() {
        if ((context as? Activity)?.isFinishing == true) return
        show()
    }
}
