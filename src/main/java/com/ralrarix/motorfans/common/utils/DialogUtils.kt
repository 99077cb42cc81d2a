package com.ralrarix.motorfans.common.utils

import android.app.Dialog
import android.content.Context
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

/**
 * Dialogs shared by several screens.
 */
object DialogUtils {
    /** Confirms spending useEnergy of the accountEnergy the user has; onConfirm runs on 确认. */
    @JvmStatic
    fun getExchangeTip(context: Context?, accountEnergy: String, useEnergy: String, onConfirm: () -> Unit): Dialog =
        CommonDialog.newBuilder(context)
            .title("确认兑换")
            .content("本次兑换使用${useEnergy}能量（当前共${accountEnergy}能量）")
            .negative("取消") { }
            .positive("确认") { onConfirm() }
            .build()
}
