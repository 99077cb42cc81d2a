/*
 * Once a chained login succeeds, this callback logs a tracking event for the chosen SKU. It then
 * adds that SKU to the shopping cart with the dialog's current count. The completion lambda shows
 * a success toast and closes the dialog. A cancelled login does nothing.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import android.util.Pair

import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack
import com.ralrarix.motorfans.modules.live.ILiveInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import com.ralrarix.motorfans.modules.mall.shopping.ShoppingCartManager

class AddCartLoginCallback(private val sku: SkuInfoEntity, private val dialog: MallSelfBuyBottomSheetDialog) : OnChainLoginCallBack {
    override fun chainLoginSuccess() {

        // 加到购物车
        MotorLogManager.track("A_40602003784",
                Pair("liveId", ILiveInfoHolder.getCurrentLiveInfo()?.liveId),
                Pair("goods_id", sku.goodsId),
                Pair("goods_type", dialog.goodBean?.goodsType()),
                Pair("goods_source", dialog.goodBean?.goodsSource()),
                Pair("sku_id", sku.skuId)
        )

        // The trailing lambda is passed to addCart, so the dialog stays open until addCart invokes
        // it.
        ShoppingCartManager().addCart(sku.skuId, null,
                dialog.addItemVO.goodCount,
                null,
                null
        ) {
            CenterToast.showToastPicHook("加入购物车成功")
            dialog.dismiss()
        }
    }

    override fun chainLoginCancel() {

    }

}
