/*
 * Reuses the mall goods list screen with the compare title and a filter on the standard SKU id.
 * The launcher puts only that id on the intent.
 */
package com.ralrarix.motorfans.modules.mall.compare

import android.content.Context
import android.content.Intent
import com.ralrarix.motorfans.modules.mall.main.MallGoodsListActivity

/** 比价: the same product (standard SKU) sold as other goods, to compare prices. */
class MallGoodCompareActivity : MallGoodsListActivity() {
    companion object {
        private const val EXTRA_STANDARD_SKU = "extra_standard_sku"

        fun newInstance(context: Context?, goodsId: String, image: String?, name: String, price: String, skuId: String?, standardSkuId: String?, sourceType: String) {
            context?.startActivity(Intent(context, MallGoodCompareActivity::class.java).putExtra(EXTRA_STANDARD_SKU, standardSkuId))
        }
    }

    override fun screenTitle() = "比价"

    /**
     * A missing id sends an empty filter value.
     */
    override fun filter() = mapOf("stardardSkuId" to (intent.getStringExtra(EXTRA_STANDARD_SKU) ?: ""))
}
