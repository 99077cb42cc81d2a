/*
 * Inflates a full-size media pager layout with a ViewPager, a count text and a back button, and
 * exposes the pager and count text to the module. Back clicks reach the caller through an
 * OnSingleClickListener, and setBottomOffset adjusts the pager's bottom margin.
 */
package com.ralrarix.motorfans.view.media.pager

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.ViewPager

import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.R

class BigMediaPagerFrameLayout @JvmOverloads constructor
(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    internal var viewPager: ViewPager? = null
    internal var textCount: TextView? = null
    private var backButton: AppCompatImageView? = null

    // Each call replaces the previous back listener.
    fun bindBackListener(listener: View.OnClickListener) {
        backButton?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                listener.onClick(v)
            }
        })
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.framelayout_meida_pager_big, this, true)
        viewPager = view.findViewById(R.id.pager_big_view_pager)
        textCount = view.findViewById(R.id.pager_big_count)
        backButton = view.findViewById(R.id.pager_big_back)

        setOnClickListener { handleClick(it) }
    }

    // Applies only when the pager's params are FrameLayout.LayoutParams; reassigning them makes
    // the new margin take effect in layout.
    fun setBottomOffset(bottom: Int) {
        val viewPagerLP = viewPager?.layoutParams
        if (viewPagerLP is LayoutParams) {
            viewPagerLP.bottomMargin = bottom
            viewPager?.layoutParams = viewPagerLP
        }
    }

    private fun handleClick(v: View?) {
    }
}
