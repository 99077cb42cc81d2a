/*
 * Binds one recommendation item to a card. setData sizes the image container from the screen width
 * and from an image size encoded in the URL, then loads images and toggles the video, ad and
 * bottom-bar views. The init block wires an avatar click to the author's profile. It also wires a
 * long press that hands the item and touch coordinates to the creator's itemInteract. The touch
 * listener and the long-click listener share the longPressed flag and the stored touch points.
 * mData and getReactiveDataIfExist both expose the item held in vo.
 */
package com.ralrarix.motorfans.modules.home

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.databinding.Observable
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhRecommendItemBinding
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.usedmotor.ImageWidthAndHeightManager
import com.ralrarix.motorfans.util.Transformation
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class RecommendItemViewHolder(val binding: AppVhRecommendItemBinding, creator: RecommendItemVHCreator) :
    DataBindingViewHolder<RecommendItemVO2, AppVhRecommendItemBinding>(binding), IReactiveViewHolder<RecommendItemVO2> {
    var mData: RecommendItemVO2?
        get() = vo
        set(value) {
            vo = value
        }

    private var vo: RecommendItemVO2? = null

    private var downPoint:PointF?= null

    private var rawDownPoint:PointF?= null

    private var longPressed = false

    init {

        binding.vAuthorView?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                // Falls back to id 0 when the item has no userInfo, which is always the case for
                // AdImpl items.
                UserBio2Activity.startActivity(context, mData?.userInfo?.autherid?: 0)
            }

        });

        binding.rootCard?.apply {
            // DOWN, UP and CANCEL clear longPressed. After a long press, every further event of
            // the gesture is consumed, so the card does not also act on the release. Until then,
            // each event overwrites the stored local and screen coordinates and is passed on. The
            // points given to onLongClick are therefore those of the last event before the long
            // press fired.
            setOnTouchListener { _, event ->
                if(event.action == MotionEvent.ACTION_UP
                    || event.action == MotionEvent.ACTION_CANCEL
                    || event.action == MotionEvent.ACTION_DOWN
                ){
                    longPressed = false
                }
                if(longPressed){
                    return@setOnTouchListener true
                }else{
                    downPoint = PointF(event.x, event.y)
                    rawDownPoint = PointF(event.rawX, event.rawY)
                    return@setOnTouchListener false
                }
            }

            setOnLongClickListener {
                (it as? CardView)?.run {
                    // Keeps ancestors such as a scrolling list from taking over the rest of the
                    // gesture.
                    requestDisallowInterceptTouchEvent(true)
                }
                 vo?.let {
                     creator.itemInteract?.onLongClick(it, downPoint, rawDownPoint)
                 }
                 // Makes the touch listener swallow the rest of this gesture until UP or CANCEL
                 // arrives.
                 longPressed = true
                return@setOnLongClickListener true
            }
        }
    }

    override fun setData(data: RecommendItemVO2?) {
        super.setData(data)
        vo = data
        if (data != null) {
            // An empty imgUrl hides the whole image container, while a null item leaves its
            // visibility unchanged.
            if (data.imgUrl.isEmpty()) {
                gone(binding.parent)
            } else {
                visible(binding.parent)
                val lpParent: ViewGroup.LayoutParams = binding.parent!!.layoutParams
                // Width is half of what remains of the screen width after subtracting 21 dp.
                lpParent.width = (ScreenUtil.getScreenWidth(context) - getDp(21)) / 2
                val size = ImageWidthAndHeightManager.splitUrlToSize(data.imgUrl)
                // The first value of the parsed size is used as the image width. For example, a
                // container width of 500 px and a URL size of (1000, 1500) give a height of 500 *
                // 1500 / 1000 = 750. If no positive width is parsed, a fixed 180 dp height is
                // used.
                if (size?.first ?: 0 > 0) {
                    lpParent.height = lpParent.width * (size?.second  ?: 1) / (size?.first  ?: 1)
                } else {
                    lpParent.height = getDp(180)
                }
                binding.parent!!.layoutParams = lpParent
            }
        }

        setVisible(binding.videoIcon, data != null && data.isVideo)

        data?.let {
            ImageLoader.adapterLoadImg(
                binding.img,
                data.imgUrl
            )
        }

        // The avatar is loaded only when the author has an image URL.
        data?.author?.autherimg?.let {
            ImageLoader.adapterLoadImg(
                binding.vAuthorView,
                it
            )
        }

        binding.name?.setText(data?.author?.auther)
        binding.readCnt?.setText(Transformation.getViewCount(data?.viewcnt ?: 0))

        // Ads, including AdRecommendImpl items, show the ad icon in place of the bottom bar.
        setVisible(binding.bottomLayout, data != null && !data.isAd)
        setVisible(binding.adIcon, data != null && data.isAd)
        binding.vh = this
        binding.vo = data
        // Applies the binding variables immediately, so a recycled view does not show the previous
        // item until the next frame.
        binding.executePendingBindings()
    }

    /**
     * Visitor dispatch passes this holder to the visitor.
     */
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out RecommendItemVO2?>? {
        return vo
    }

    override fun onPropertyChanged(sender: Observable?, data: RecommendItemVO2, propertyId: Int) {

    }
}
