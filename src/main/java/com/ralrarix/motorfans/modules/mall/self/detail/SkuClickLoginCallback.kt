/*
 * After login succeeds, this callback runs the dialog's SKU click listener and closes the dialog
 * if a listener is set. With no listener, it goes straight to buyNow. Cancel does nothing.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack

class SkuClickLoginCallback(private val dialog: MallSelfBuyBottomSheetDialog) : OnChainLoginCallBack {

    override fun chainLoginSuccess() {
        if (null == dialog.onGoodsSkuClickListener) {
            dialog.buyNow()
        } else {
            dialog.onGoodsSkuClickListener?.invoke()
            dialog.dismiss()
        }
    }

    override fun chainLoginCancel() {
    }
}
