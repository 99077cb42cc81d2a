/*
 * Row data for ad banners, plus the creator that draws them. The data hands itself to its holder.
 * The creator builds a horizontal LinearLayout whose margins, padding and background are set once
 * from the config, while each bind rebuilds one image per ad. Impl2 is a separate class so a data
 * set can map it to a creator with a different config.
 */
package com.ralrarix.motorfans.business.ad.vh

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.common.utils.ImageLoader
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator

/** A row of ad banners. */
interface AdBannerListVO2 : DataSet.Data {
    val adList: List<AdInfoBean>

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    open class Impl(override val adList: List<AdInfoBean>) : AdBannerListVO2

    /** A second banner row of a page, laid out by its own config. */
    class Impl2(adList: List<AdInfoBean>) : Impl(adList)
}

/** Shows the row's banners side by side (sharing the row's width), as [config] lays them out. */
class AdBannerListVHCreator(private val interact: AdBannerListItemInteract, private val config: AdBannerConfig,
                            private val owner: LifecycleOwner?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): AbsViewHolder2<AdBannerListVO2> {
        val d = parent.resources.displayMetrics.density
        val row = LinearLayout(parent.context)
        // Turns entry i of a dp list into pixels, with a missing entry counting as 0: 14 dp at
        // density 3 is 42 px.
        val px = { l: List<Int>, i: Int -> ((l.getOrNull(i) ?: 0) * d).toInt() }
        row.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(px(config.marginList, 0), px(config.marginList, 1), px(config.marginList, 2), px(config.marginList, 3))
        }
        row.setPadding(px(config.paddingList, 0), px(config.paddingList, 1), px(config.paddingList, 2), px(config.paddingList, 3))
        config.backgroundColor?.let { row.setBackgroundColor(it) }
        return object : AbsViewHolder2<AdBannerListVO2>(row) {
            override fun setData(data: AdBannerListVO2) {
                // A recycled holder still holds its old banners, so they are cleared before
                // rebuilding.
                row.removeAllViews()
                // The parent's width is 0 before layout, so the screen width is used then. Height
                // uses the full width, without subtracting margins: 1080 px at ratio 0.35 gives
                // 378 px.
                val w = parent.width.takeIf { it > 0 } ?: parent.resources.displayMetrics.widthPixels
                val h = if (config.heightRatio > 0) (w * config.heightRatio).toInt() else config.defaultHeight
                data.adList.forEachIndexed { i, ad ->
                    val img = ImageView(row.context)
                    img.scaleType = ImageView.ScaleType.CENTER_CROP
                    img.contentDescription = ad.adName
                    ImageLoader.loadImgQuick(img, ad.coverImage)
                    img.setOnClickListener { interact.onSingleBannerClick(it.context, ad) }
                    // Width 0 with weight 1 splits the row equally; pagerMargin is added in pixels
                    // before every banner but the first.
                    row.addView(img, LinearLayout.LayoutParams(0, h, 1f).apply { if (i > 0) leftMargin = config.pagerMargin })
                }
            }
        }
    }
}
