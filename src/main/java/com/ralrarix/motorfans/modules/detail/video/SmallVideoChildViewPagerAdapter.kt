package com.ralrarix.motorfans.modules.detail.video

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean

/** The comment pages under the video pager: the current video's comments. */
class SmallVideoChildViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    val fragmentList: MutableList<SmallVideoDetailBean> = mutableListOf()

    override fun getItemCount(): Int = fragmentList.size

    override fun createFragment(position: Int): Fragment = SmallVideoCommentFragment.newInstance(fragmentList[position])

    override fun getItemId(position: Int): Long = fragmentList[position].id?.toLongOrNull() ?: position.toLong()

    override fun containsItem(itemId: Long): Boolean = fragmentList.any { (it.id?.toLongOrNull() ?: -1) == itemId }
}
