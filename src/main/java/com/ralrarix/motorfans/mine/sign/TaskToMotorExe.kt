/*
 * Tracks one model page for the 能量 task and posts a completion notice once that page's model name
 * is known. attachMotor must run before motorShow, or nothing is posted.
 */
package com.ralrarix.motorfans.mine.sign

import android.app.Activity
import com.ralrarix.motorfans.cars.CarEvent
import com.ralrarix.motorfans.modules.global.notify.NotifyManager
import com.zenderen.android.http.TaskStateDTO

/** The 能量 task "look at a model": once the model page has shown its model, the task is reported done. */
class TaskToMotorExe {
    private var activity: Activity? = null
    private var carEvent: CarEvent? = null

    fun attachMotor(activity: Activity, carEvent: CarEvent) {
        this.activity = activity
        this.carEvent = carEvent
    }

    fun motorShow() {
        // Returns quietly when no CarEvent is attached or the chain yields a null name, so a call
        // before the model loads posts no notice.
        val name = carEvent?.useCarDetailInfo()?.motorName ?: return
        NotifyManager.post(TaskStateDTO("浏览车型任务已完成", name))
    }
}
