/*
 * A no-argument function object that shows the add-to-cart success toast and then dismisses the
 * purchase dialog it was built with.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import com.zenderen.android.util.CenterToast

/**
 * 加入购物车成功后吐司提示并关闭弹窗
 */
class AddShoppingCartLoginSuccessAction(private val dialog: MallSelfBuyBottomSheetDialog) : () -> Unit {

    override fun invoke() {
        CenterToast.showToastPicHook("加入购物车成功")
        dialog.dismiss()
    }
}
