/*
 * Goods list for one shop: the shop id given to newInstance travels as an intent extra and becomes
 * the shopId filter.
 */
package com.ralrarix.motorfans.modules.mall.main.home.shop

import android.content.Context
import android.content.Intent
import com.ralrarix.motorfans.modules.mall.main.MallGoodsListActivity

/** A shop's goods (type "1" a third-party shop, "2" a self-run one). */
class ShopDetailsActivity : MallGoodsListActivity() {
    companion object {
        private const val EXTRA_SHOP_ID = "extra_shop_id"

        fun newInstance(context: Context?, shopId: String, type: String) {
            context?.startActivity(Intent(context, ShopDetailsActivity::class.java).putExtra(EXTRA_SHOP_ID, shopId))
        }
    }

    override fun screenTitle() = "店铺"

    /**
     * A missing extra sends an empty shopId rather than leaving the key out.
     */
    override fun filter() = mapOf("shopId" to (intent.getStringExtra(EXTRA_SHOP_ID) ?: ""))
}
