/*
 * Shows a mall ad block of two to four card-shaped banners inside a data-bound list item, with
 * card sizes worked out from the screen width. createViewHolder inflates the layout and builds the
 * holder, and the holder's init step sets up all four banners once. setData then stores the item,
 * picks a card layout from the number of ad groups and starts each visible banner on its group's
 * cover images. The click and page-change listeners map a banner back to its ad group through
 * bannerIndex and the stored mData, then pass the matching AdInfoBean to the optional interact
 * callback.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.viewpager.widget.ViewPager
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhMallComplexBannerBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoader
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class MallComplexBannerVHCreator(
        val interact: MallComplexBannerItemInteract?)
    : ViewHolderCreator() {

    /**
     * Holder for one complex banner item; it keeps the last bound item in mData so that listeners
     * set up once in init look up ads from whichever item is bound when they fire.
     */
    class MallComplexBannerViewHolder constructor(
            private val viewBinding: AppVhMallComplexBannerBinding,
            private val creator: MallComplexBannerVHCreator)
        : DataBindingViewHolder<MallComplexBannerVO2, AppVhMallComplexBannerBinding>(viewBinding)
            , IReactiveViewHolder<MallComplexBannerVO2> {

        /**
         * Holds the four banners in the order left-bottom, left-top, right-bottom, right-top; it
         * is only used to run initBanner on each.
         */
        val bannerList: MutableList<Banner>
        var mData: MallComplexBannerVO2? = null

        init {
            bannerList = ArrayList()
            bannerList.add(viewBinding.imageLb)
            bannerList.add(viewBinding.imageLt)
            bannerList.add(viewBinding.imageRb)
            bannerList.add(viewBinding.imageRt)

            // Runs once per holder, so the loader and listeners exist before any setData call and
            // are reused when the holder is recycled.
            bannerList.forEach {
                initBanner(it)
            }
        }

        fun initBanner(banner: Banner){
            banner.apply {
                setBannerStyle(1)
                setIndicatorGravity(7)
                setImageLoader(object : ImageLoader(){
                    override fun createImageView(context: Context?): ImageView {
                        return ImageView(context)
                    }

                    override fun displayImage(context: Context?, path: Any?, view: ImageView?) {
                        // path is an entry given to setImages, here an AdInfoBean cover image,
                        // passed on in its string form.
                        com.ralrarix.motorfans.common.utils.ImageLoader.adapterLoadImg(view, path.toString())
                    }
                })
                setOnBannerListener {
                    // it is the clicked page position inside this banner; any exception, such as
                    // an out-of-range group or page, is logged and the click is dropped.
                    try {
                        val index = bannerIndex(banner)

                        creator.interact?.onSingleBannerClick(this@apply.context, index,
                                mData?.getAdList()?.get(index -1)?.get(it))
                    }catch (e: Exception){
                        L.e(e)
                    }
                }

                setOnPageChangeListener(object :ViewPager.SimpleOnPageChangeListener(){
                    override fun onPageSelected(position: Int) {
                        try {
                            val index = bannerIndex(this@apply)

                            // Runs for each page the banner moves to, so every ad that is shown is
                            // reported to expAllBanner.
                            creator.interact?.expAllBanner(this@apply.context,
                                    mData?.getAdList()?.get(index -1)?.get(position))
                        }catch (e: Exception){
                            L.e(e)
                        }
                    }
                })
            }
        }

        /**
         * 1-based position of the banner's ad group in the ad list, 0 if the banner is unknown
         */
        @Suppress("RedundantIf")
        fun bannerIndex(banner: Banner):Int{
            // With four groups the cards map to left-top 1, right-top 2, left-bottom 3 and
            // right-bottom 4; with three groups right-bottom maps to 3 and left-bottom to 0.
            return if(banner == viewBinding.imageLb)
                if (mData?.getAdList()?.size == 4)
                3
                else
                    0
            else if (banner == viewBinding.imageLt)
                1
            else if (banner == viewBinding.imageRb)
                if (mData?.getAdList()?.size == 4) 4 else 3
            else if (banner == viewBinding.imageRt)
                2
            else 0
        }

        override fun setData(data: MallComplexBannerVO2?) {
            super.setData(data)
            // Skips layout and banner restarts when the same item is bound again; Impl does not
            // override equals, so this compares instances, while super.setData has already run.
            if (mData == data) {
                return
            }
            mData = data

            // Null data, or fewer than two ad groups, hides the whole container; two or more
            // groups go to layoutCards.
            data?.getAdList()
                    ?.takeIf { it.size > 1 }
                    ?.let {
                        visible(viewBinding.imageContainer)
                        layoutCards(it)
                    }
                    ?: gone(viewBinding.imageContainer)

            // executePendingBindings applies vh and vo now instead of on the next frame.
            viewBinding.vh = this
            viewBinding.vo = data
            viewBinding.executePendingBindings()
        }

        fun layoutCards(list: List<List<AdInfoBean>>){
            // Example: on a 1080 px screen where 39.toPx gives 117, halfCardWidth = (1080 - 117) /
            // 2 = 481 in integer division, and halfCardHeight = (481 * 0.7738).toInt() = 372.
            val parentWidth = ScreenUtil.getScreenWidth(context)

            val halfCardWidth = (parentWidth - 39.toPx(context)).div(2)
            val halfCardHeight = (halfCardWidth.times(0.7738f)).toInt()

            // Two groups: the top two cards sit side by side and the bottom row is hidden.
            if(list.size == 2){
                gone(viewBinding.cardLb)
                gone(viewBinding.cardRb)

                bindCard(view = viewBinding.cardLt, banner = viewBinding.imageLt,
                        halfCardWidth, halfCardHeight, list[0])
                bindCard(view = viewBinding.cardRt, banner = viewBinding.imageRt,
                        halfCardWidth, halfCardHeight, list[1])
            }else if(list.size == 3){
                // Three groups: left-bottom is hidden and left-top spans both rows plus the gap,
                // e.g. 372 * 2 plus 9.toPx.
                gone(viewBinding.cardLb)
                val lCardHeight = (halfCardHeight * 2)+9.toPx(context)
                bindCard(view = viewBinding.cardLt, banner = viewBinding.imageLt,
                        halfCardWidth, lCardHeight, list[0])
                bindCard(view = viewBinding.cardRt, banner = viewBinding.imageRt,
                        halfCardWidth, halfCardHeight, list[1])
                bindCard(view = viewBinding.cardRb, banner = viewBinding.imageRb,
                        halfCardWidth, halfCardHeight, list[2])
            }else if(list.size >3){
                // Four or more groups fill all four cards; groups after the fourth are not shown.
                bindCard(view = viewBinding.cardLt, banner = viewBinding.imageLt,
                        halfCardWidth, halfCardHeight, list[0])
                bindCard(view = viewBinding.cardRt, banner = viewBinding.imageRt,
                        halfCardWidth, halfCardHeight, list[1])
                bindCard(view = viewBinding.cardLb, banner = viewBinding.imageLb,
                        halfCardWidth, halfCardHeight, list[2])
                bindCard(view = viewBinding.cardRb, banner = viewBinding.imageRb,
                        halfCardWidth, halfCardHeight, list[3])
            }
        }

        /**
         * Makes the card visible because layoutCards may have hidden it for an earlier item, then
         * sizes it and restarts its banner on this group.
         */
        fun bindCard(view: CardView,
                             banner: Banner,
                             cardWidth: Int, cardHeight: Int, list:List<AdInfoBean>){
            visible(view)
            val layoutParams = view.layoutParams
            layoutParams.width = cardWidth
            layoutParams.height = cardHeight
            // Assigning layoutParams back makes the card request a new layout with the changed
            // size.
            view.layoutParams = layoutParams

            // Images, delay and start are applied on every bind, so a recycled banner switches to
            // the new group's covers.
            banner.setImages(list.map { it.coverImage })
            banner.setDelayTime(3500)
            banner.start()
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        /**
         * mData is itself ReactiveData because MallComplexBannerVO2 extends it; this is null
         * before the first setData.
         */
        override fun getReactiveDataIfExist(): ReactiveData<out MallComplexBannerVO2>? {
           return mData
        }

        override fun onPropertyChanged(
                observable: Observable?,
                data: MallComplexBannerVO2,
                i: Int
        ) {
        }
    }

    /**
     * Inflates without attaching to parent so the list can attach the view later; vh is set here
     * and again on each setData.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallComplexBannerVO2, AppVhMallComplexBannerBinding> {
        val viewBinding = DataBindingUtil.inflate<AppVhMallComplexBannerBinding>(
                LayoutInflaterWrapper.from(parent.context),
                R.layout.app_vh_mall_complex_banner, parent, false)

        return MallComplexBannerViewHolder(viewBinding, this).also {
            viewBinding.vh = it
            viewBinding.itemInteract = interact
        }
    }
}
