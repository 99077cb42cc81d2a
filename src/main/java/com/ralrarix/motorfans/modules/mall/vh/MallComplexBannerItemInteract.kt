/*
 * Handles clicks and exposure for banner items. On a click, Impl looks up a tracking event name by
 * banner position, logs it with the ad id, and then jumps to the ad through AdClient. Exposure
 * tracking runs only for a non-null bean.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.content.Context
import android.util.ArrayMap
import android.util.Pair
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.modules.log.MotorLogManager

interface MallComplexBannerItemInteract {
    open class Impl(private val clickPointMap: ArrayMap<Int, String>) : MallComplexBannerItemInteract {

        override fun onSingleBannerClick(context: Context?, position: Int, bean: AdInfoBean?) {
            // Positions with no entry in the map are not logged, but the jump below still runs.
            clickPointMap[position]?.let {
                // A missing bean or id is logged as an empty string.
                MotorLogManager.track(it,Pair.create("id", bean?.id?:""))
            }
            AdClient.adJump(context, bean)
        }

        override fun expAllBanner(context: Context?,bean: AdInfoBean?) {
            bean?.let {
                AdTrack.trackAdInfoExp(it)
            }
        }
    }


    fun onSingleBannerClick(context: Context?, position: Int, bean: AdInfoBean?)

    fun expAllBanner(context: Context?,bean: AdInfoBean?)
}
