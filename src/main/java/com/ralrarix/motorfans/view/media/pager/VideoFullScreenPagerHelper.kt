package com.ralrarix.motorfans.view.media.pager

import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ralrarix.motorfans.common.ui.widget.ImageActivity
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.detail.bean.MallGoodDetailMediaPagerItem
import com.ralrarix.motorfans.modules.mall.detail.bean.MallImageInfo
import com.ralrarix.motorfans.modules.mall.detail.bean.MallVideoInfo

/**
 * The media pager of a detail: the video (its cover) and the pictures, page by page, with the
 * page number; a picture opens the picture viewer (unless the listener takes the click). No video
 * player runs here, so playing is reduced to showing the cover.
 */
class VideoFullScreenPagerHelper @JvmOverloads constructor(
    private val activity: AppCompatActivity?,
    private val bp: VideoBP,
    private val interruptListener: OnInterruptBannerImgClickListener? = null
) {
    /** Takes a picture click before the viewer opens; true when handled. */
    fun interface OnInterruptBannerImgClickListener {
        fun onInterrupt(position: Int, item: MallGoodDetailMediaPagerItem): Boolean
    }

    var data: List<MallGoodDetailMediaPagerItem> = emptyList()
    private var playing = false

    fun bind(pager: ViewPager, indicator: TextView?) {
        val items = data
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = items.size
            override fun isViewFromObject(view: View, o: Any) = view === o
            override fun destroyItem(container: ViewGroup, position: Int, o: Any) = container.removeView(o as View)
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val image = ImageView(container.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
                ImageLoader.adapterLoadImg(image, items[position].cover)
                image.setOnClickListener { onPageClick(image, position) }
                container.addView(image)
                return image
            }
        }
        fun showIndex(position: Int) {
            indicator?.text = if (items.isEmpty()) "" else "${position + 1}/${items.size}"
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showIndex(position)
                track(bp.locationExpId)
            }
        })
        showIndex(pager.currentItem)
    }

    private fun onPageClick(view: ImageView, position: Int) {
        val item = data[position]
        track(if (item is MallVideoInfo) bp.videoPlayId else bp.locationClkId)
        if (interruptListener?.onInterrupt(position, item) == true) return
        val images = data.filterIsInstance<MallImageInfo>()
        if (item is MallImageInfo) ImageActivity.startSelf(activity, view, ArrayList(images.map { it.imgOrgUrl }), images.indexOf(item), false)
    }

    private fun track(code: String?) {
        code ?: return
        MotorLogManager.track(code, bp.params ?: emptyList<Pair<String, String>>())
    }

    /** The pager came into view: the video, if any, may play. */
    fun scrollIn() {
        if (!playing && data.firstOrNull() is MallVideoInfo) {
            playing = true
            track(bp.videoExpId)
        }
    }

    /** The pager left the view: the video stops. */
    fun scrollOut() {
        playing = false
    }

    fun tryAutoPlay() = scrollIn()
}
