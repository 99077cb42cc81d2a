/*
 * A ViewPager adapter that shows two images side by side on each page, with one page per entry in
 * the pairs list. For each position, instantiateItem inflates a new item layout, binds the pair's
 * first image to the left views and the second to the right views, then adds the page to the
 * container. The page view is also the key object returned to the pager, so destroyItem removes
 * that view and isViewFromObject compares by equality.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.v3.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.Img
import kotlin.Pair

class MotorCompareImagePageAdapter(private val pairs: List<Pair<Img, Img>>) : PagerAdapter() {

    /**
     * The caption is imgDesc, followed by a space and colorName when colorName is not null; for
     * example "Side" and "Red" give "Side Red". An empty imgOrgUrl shows the tvEmpty label, but
     * loading still runs with the placeholder color.
     */
    private fun bindLeftImage(rootView: View, imgL: Img) {
        val leftImage = rootView.findViewById<AppCompatImageView>(R.id.ivMotor)!!
        val desc = rootView.findViewById<AppCompatTextView>(R.id.tvDesc)!!
        val empty = rootView.findViewById<AppCompatTextView>(R.id.tvEmpty)!!

        desc.text = if (imgL.colorName != null) imgL.imgDesc + " " + imgL.colorName else imgL.imgDesc
        empty.visibility = if (imgL.imgOrgUrl.isEmpty()) View.VISIBLE else View.GONE
        ImageLoader.Factory.with(leftImage)
                .loadImg(leftImage, imgL.imgOrgUrl, com.zenderen.android.R.color.colorPlaceHolder)
    }

    /**
     * Mirrors bindLeftImage, using the views whose ids end in "2" in the same item layout.
     */
    private fun bindRightImage(rootView: View, imgR: Img) {
        val rightImage = rootView.findViewById<AppCompatImageView>(R.id.ivMotor2)!!
        val desc = rootView.findViewById<AppCompatTextView>(R.id.tvDesc2)!!
        val empty = rootView.findViewById<AppCompatTextView>(R.id.tvEmpty2)!!

        desc.text = if (imgR.colorName != null) imgR.imgDesc + " " + imgR.colorName else imgR.imgDesc
        empty.visibility = if (imgR.imgOrgUrl.isEmpty()) View.VISIBLE else View.GONE
        ImageLoader.Factory.with(rightImage)
                .loadImg(rightImage, imgR.imgOrgUrl, com.zenderen.android.R.color.colorPlaceHolder)
    }

    /**
     * Every call inflates a fresh page, and nothing is reused across positions; pairs[position]
     * must exist, because the pager asks only for positions below getCount.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val rootView = LayoutInflater
                .from(container.context)
                .inflate(R.layout.layout_motor_compare_image_preview_item, null, false)
        bindLeftImage(rootView, pairs[position].first)
        bindRightImage(rootView, pairs[position].second)
        container.addView(rootView)
        return rootView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because instantiateItem returns the inflated View as the page key.
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return pairs.size
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }
}
