/*
 * Login callback that, once login succeeds, resumes the add-to-cart step by calling the dialog's
 * addToCart; cancelling leaves the dialog as it is.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack

class AddToCartLoginCallback(private val dialog: MallSelfBuyBottomSheetDialog): OnChainLoginCallBack {

    override fun chainLoginCancel() {
    }

    override fun chainLoginSuccess() {
        dialog.addToCart()
    }

}
