/*
 * Draws up to maxCount avatar URLs as a row of overlapping circles and, when the list is longer,
 * adds a badge with no image after them. Every call removes the existing children first, so it can
 * be called again on each rebind without leaving old avatars behind.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.LinearLayoutCompat

import com.ralrarix.motorfans.common.ui.widget.CircleImageView
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.modules.global.binding.backgroundRes
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.ui.R

class ImageFoldLinearView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {

    fun setImageUrlList(url: List<String>, avaterSize: Int, maxCount: Int) {
        val list = mutableListOf<String>()
        removeAllViews()
        var index = 0
        // A longer list is cut to its first maxCount URLs, and the rest show only as the badge.
        val imageList = if (url.size > maxCount) {
            url.subList(0, maxCount)
        } else {
            url
        }
        for (item in imageList) {
            val layout = FrameLayout(context)
            layout.backgroundRes(R.drawable.bg_circle_fff)
            // Sets this row's own gravity. The value is the same on every pass.
            gravity = Gravity.CENTER
            val image = CircleImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                ImageLoader.adapterLoadImg5(this, item, com.ralrarix.motorfans.R.drawable.default_user)
            }

            val lp = FrameLayout.LayoutParams(avaterSize, avaterSize)
            lp.gravity = Gravity.CENTER
            layout.addView(image, lp)
            // The frame is 2dp wider than the avatar, so its circle background shows as a 1dp ring
            // around it.
            val params = LayoutParams(2.getDp() + avaterSize, 2.getDp() + avaterSize)
            // After the first avatar, each one moves left by half an avatar plus the 1dp ring.
            // With avaterSize 40px it overlaps the one before it by 20px plus 1dp.
            params.leftMargin = if (index == 0) {
                0
            } else {
                -(avaterSize / 2 + 1.getDp())
            }

            addView(layout, params)
            index += 1
        }
        if (url.size > maxCount) {
            val layout = FrameLayout(context)
            layout.backgroundRes(R.drawable.avatar_more2_bg)
            // The badge is 4dp larger than an avatar and overlaps the last avatar by half an
            // avatar plus 2dp. It shows only its background drawable.
            val params = LayoutParams(4.getDp() + avaterSize, 4.getDp() + avaterSize)
            params.leftMargin = -(avaterSize / 2 + 2.getDp())

            addView(layout, params)
        }
    }

}
