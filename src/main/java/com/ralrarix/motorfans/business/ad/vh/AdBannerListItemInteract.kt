/*
 * A banner row passes its taps to this callback. Impl opens the ad's link and is open so that a
 * page can change that.
 */
package com.ralrarix.motorfans.business.ad.vh

import android.content.Context
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.util.IntentUtil

interface AdBannerListItemInteract {
    fun onSingleBannerClick(context: Context?, data: AdInfoBean?)

    /** Opens what the tapped banner links to. */
    open class Impl : AdBannerListItemInteract {
        override fun onSingleBannerClick(context: Context?, data: AdInfoBean?) {
            // If either argument is null, the tap is ignored.
            if (context != null && data != null) IntentUtil.toIntent(context, data)
        }
    }
}
