/*
 * Builds one banner view holder at construction, using a detached FrameLayout as its parent, and
 * reuses it for every bind. That parent is never laid out, so banner height always comes from the
 * screen width.
 */
package com.ralrarix.motorfans.business.ad.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ralrarix.motorfans.business.bean.AdInfoBean

/** An ad banner row outside a list: put into a container, then given its ads. */
class AdBannerListSectionWidget(context: Context, config: AdBannerConfig, interact: AdBannerListItemInteract) {
    private val holder = AdBannerListVHCreator(interact, config, null).createViewHolder(FrameLayout(context))

    fun mergeInto(container: ViewGroup) {
        // Clears the container first, since the holder's view can have only one parent.
        container.removeAllViews()
        container.addView(holder.itemView)
    }

    fun bindAdList(ads: ArrayList<AdInfoBean>) = holder.setData(AdBannerListVO2.Impl(ads))
}
