/*
 * Declares both sides of the confirm-order screen. The presenter fetches the address and the
 * server's pricing. The view shows the pricing through refreshPayView, takes remark text, reports
 * the chosen installments, and starts payment with the created order's id. The default false
 * argument of getOrderDetails lets callers omit clearCoupon.
 */
package com.ralrarix.motorfans.modules.mall.self.order

import com.zenderen.android.mvp.ICommonView

/**
 * 确认订单: the order priced by the server (address, goods, coupon, energy, remark) and its submission.
 */
interface SellMallConfirmOrderContract {
    interface View : ICommonView {
        /** The view holding the remark editor, or null when there is none. */
        val remarksContainerId: Int?
        fun isMoto(isMoto: Boolean, isPrePay: Boolean)
        fun refreshPayView(details: SelfMallConfirmOrderData)
        fun updateRemarksText(remarks: String)
        /** The installments chosen (number, principal each), or null. */
        fun getFqData(): Pair<String?, String?>?
        fun startPay(orderId: String?)
        fun finishActivity()
    }

    interface Presenter {
        fun getOrderAddress()
        fun getOrderDetails(clearCoupon: Boolean = false)
        fun remarksClick()
        fun markPayCanUse()
    }
}
