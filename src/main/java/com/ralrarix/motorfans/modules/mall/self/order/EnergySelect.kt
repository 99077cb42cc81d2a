/*
 * Two dialogs for the order's energy. One asks whether to spend the available energy and reports
 * the answer through EnergySelectCallback; the other only explains energy.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import android.content.Context
import androidx.annotation.IntDef
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog

/** The energy choice of an order: 1 all that can be used, 2 none. */
@IntDef(1, 2)
@Retention(AnnotationRetention.SOURCE)
annotation class EnergySelectType

interface EnergySelectCallback {
    /** selectCnt energy chosen (0: none), worth energyPrice yuan. */
    fun onConfirmClick(selectCnt: Int, energyPrice: String?)
}

/** Asks whether to spend the order's available energy on it. */
class EnergySelectDialog(private val context: Context, @EnergySelectType private val type: Int, private val callback: EnergySelectCallback,
                         private val details: SelfMallConfirmOrderData?) {
    /**
     * Missing details show 0 for both values. 使用 passes availableEnergy parsed as an Int (0 if
     * null or not a number) together with the price, and 不使用 passes 0 and null. Example: "120" and
     * "1.2" give (120, "1.2").
     */
    fun show() = CommonDialog.newBuilder(context)
        .title("能量抵扣")
        .content("可用${details?.availableEnergy ?: "0"}能量，抵扣${details?.energyDiscountPrice ?: "0"}元")
        .negative("不使用") { callback.onConfirmClick(0, null) }
        .positive("使用") { callback.onConfirmClick(details?.availableEnergy?.toIntOrNull() ?: 0, details?.energyDiscountPrice) }
        .build()
        .showDialog()
}

/** 能量说明: what energy is and how orders use it. */
class EnergyExplainDialog(private val context: Context) {
    /**
     * A single button that only closes the dialog.
     */
    fun show() = CommonDialog.newBuilder(context)
        .title("能量说明")
        .content("能量可在下单时按比例抵扣现金，订单完成后按规则返还能量")
        .positive("知道了") { }
        .singlePositive()
        .build()
        .showDialog()
}
