package com.ralrarix.motorfans.business.ad.vh

import android.content.Context
import android.view.ViewGroup
import com.ralrarix.motorfans.business.bean.AdInfoBean

/** One banner row (AdBannerListVHCreator's) put straight into a container, outside a list. */
class AdBannerListSectionWidget(private val context: Context, private val config: AdBannerConfig,
                                private val interact: AdBannerListItemInteract) {
    private var container: ViewGroup? = null

    fun mergeInto(parent: ViewGroup) {
        container = parent
    }

    fun bindAdList(list: ArrayList<AdInfoBean>) {
        val parent = container ?: return
        parent.removeAllViews()
        val holder = AdBannerListVHCreator(interact, config, null).createViewHolder(parent)
        holder.setData(AdBannerListVO2.Impl(list))
        parent.addView(holder.itemView)
    }
}
