package com.ralrarix.motorfans.modules.global.notify

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.zenderen.android.http.TaskStateDTO

/** Shows a task notice (TaskStateDTO) as a bar on top of [container]'s content; a tap goes to the task. */
abstract class NormalTaskNotifyController(private val container: () -> ViewGroup) : NotifyManager.Displayer {
    abstract fun onGoClicked(taskStateDTO: TaskStateDTO)

    override fun display(notice: Any): Boolean {
        if (notice !is TaskStateDTO) return false
        val parent = container()
        val bar = TextView(parent.context).apply {
            text = if (notice.desc.isNullOrEmpty()) notice.title else "${notice.title}  ${notice.desc}"
            setPadding(40, 24, 40, 24)
            setBackgroundColor(0xEE333333.toInt())
            setTextColor(0xFFFFFFFF.toInt())
            setOnClickListener {
                parent.removeView(this)
                onGoClicked(notice)
            }
        }
        parent.addView(bar, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        return true
    }
}
