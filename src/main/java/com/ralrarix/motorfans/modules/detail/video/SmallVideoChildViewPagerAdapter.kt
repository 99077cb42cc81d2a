/*
 * Supplies one fragment per bean in fragmentList to a ViewPager2. Stable ids come from the bean
 * ids, so FragmentStateAdapter can keep or drop page state as the list changes.
 */
package com.ralrarix.motorfans.modules.detail.video

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean

class SmallVideoChildViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    val fragmentList: MutableList<SmallVideoDetailBean> = mutableListOf()

    override fun getItemCount() = fragmentList.size

    override fun createFragment(position: Int): Fragment = SmallVideoCommentFragment.newInstance(fragmentList[position])

    override fun containsItem(itemId: Long) = fragmentList.any { it.id == itemId.toString() }

    /**
     * Id "123" gives 123; a null or non-numeric id gives 0.
     */
    override fun getItemId(position: Int) = fragmentList[position].id?.toLongOrNull() ?: 0
}
