/*
 * Opens a tapped dealer's detail page by a URL jump built from the shop id and an optional model
 * id.
 */
package com.ralrarix.motorfans.modules.agency

import android.content.Context
import com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2
import com.ralrarix.motorfans.util.IntentUtil

/** Dealer rows' shared actions. */
class Helper {
    companion object {
        const val SHOP_DETAIL_URL = "https://wap.moto-portal.example/shop-detail"

        /** A tapped dealer opens its page (for the model goodId when one is given). */
        fun notifyAgencyItemClick(context: Context?, vo: MotorAgencyVO2, goodId: String?) {
            // A null or empty goodId leaves that parameter out, so shopId 12 gives only "?id=12".
            val url = "$SHOP_DETAIL_URL?id=${vo.shopId}" + if (goodId.isNullOrEmpty()) "" else "&goodId=$goodId"
            IntentUtil.urlJump(context, url)
        }
    }
}
