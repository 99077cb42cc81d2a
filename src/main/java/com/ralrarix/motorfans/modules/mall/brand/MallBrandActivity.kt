/*
 * Reuses the mall goods list screen with its own title and a filter that limits the list to one
 * brand. The launcher puts the brand id and the tab on the intent.
 */
package com.ralrarix.motorfans.modules.mall.brand

import android.content.Context
import android.content.Intent
import com.ralrarix.motorfans.modules.mall.main.MallGoodsListActivity

/** A brand's goods in the mall (opened from the mall tab named tab). */
class MallBrandActivity : MallGoodsListActivity() {
    companion object {
        private const val EXTRA_BRAND_ID = "extra_brand_id"
        private const val EXTRA_TAB = "extra_tab"

        fun actionStart(context: Context?, brandId: String?, tab: String?) {
            context?.startActivity(Intent(context, MallBrandActivity::class.java).putExtra(EXTRA_BRAND_ID, brandId).putExtra(EXTRA_TAB, tab))
        }
    }

    override fun screenTitle() = "品牌好物"

    /**
     * A missing brand id sends an empty brandId filter value.
     */
    override fun filter() = mapOf("brandId" to (intent.getStringExtra(EXTRA_BRAND_ID) ?: ""))
}
