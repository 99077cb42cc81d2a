/*
 * Builds the energy-exchange confirmation dialog. Both amounts are strings placed into the message
 * exactly as given, so any formatting is up to the caller.
 */
package com.ralrarix.motorfans.common.utils

import android.content.Context
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

/**
 * The trailing lambda handed to CommonDialog only forwards to onConfirm.
 */
object DialogUtils {

    /**
     * Asks to confirm paying with energy: the balance and the amount this order takes.
     */
    @JvmStatic
    fun getExchangeTip(context: Context, accountEnergy: String, needEnergy: String, onConfirm: () -> Unit): CommonDialog =
        CommonDialog(context, "兑换提示", "当前可用能量$accountEnergy，本次兑换将消耗能量$needEnergy，确认兑换？", "取消", "确认兑换") { onConfirm() }
}
