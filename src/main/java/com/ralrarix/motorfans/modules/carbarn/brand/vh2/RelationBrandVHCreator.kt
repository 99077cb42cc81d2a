/*
 * Builds the related-brand grid cell. Each bind looks up the icon and name views, loads the
 * brand's logo, shows its name, and routes a tap to RelationBrandItemInteract with that brand.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.vh2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandInfo
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper

/** A related brand: logo and name; a tap goes to it. */
class RelationBrandVHCreator(private val itemInteract: RelationBrandItemInteract?, val bpContext: BuryPointContextWrapper?) :
    ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): AbsViewHolder2<RelationBrandVO2> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.app_vh_carport_head_grid_item, parent, false)
        return object : AbsViewHolder2<RelationBrandVO2>(view) {
            override fun setData(data: RelationBrandVO2) {
                // The !! means the layout must contain both vIconIV and vNameTV, or binding
                // throws.
                ImageLoader.loadImgQuick(itemView.findViewById<ImageView>(R.id.vIconIV)!!, data.brand.brandLogo)
                itemView.findViewById<TextView>(R.id.vNameTV)!!.text = data.brand.brandName
                // The listener is replaced on each bind, so a recycled cell reports its current
                // brand. A null itemInteract makes the tap a no-op.
                itemView.setOnClickListener { itemInteract?.onBrandClick(data.brand) }
            }
        }
    }
}

/**
 * Receives the tapped BrandInfo.
 */
fun interface RelationBrandItemInteract {
    fun onBrandClick(brand: BrandInfo)
}
