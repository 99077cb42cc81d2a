package com.ralrarix.motorfans.modules.detail.video

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailAdBean
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean

class SmallVideoViewPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {


    /**
     * Assigning a new list does not notify the adapter by itself.
     */
    var fragmentList: MutableList<SmallVideoDetailBean> = mutableListOf()

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // An ad fragment is used only when isDrawAd is true. Null or false falls back to the
        // detail fragment.
        return if (fragmentList[position] is SmallVideoDetailAdBean && ((fragmentList[position] as SmallVideoDetailAdBean).isDrawAd == true)) {
            SmallVideoDetailAdFragment.newInstance(fragmentList[position] as SmallVideoDetailAdBean)
        } else {
            SmallVideoDetailFragment.newInstance(fragmentList[position], position)
        }
    }

    /**
     * Must agree with getItemId so fragments are kept or dropped correctly after list changes. It
     * maps each string id the same way getItemId does and compares the result with itemId.
     */
    override fun containsItem(itemId: Long): Boolean {
        return fragmentList.firstOrNull {
            (it.id?.toLongOrNull() ?: 0) == itemId
        } != null
    }

    override fun getItemId(position: Int): Long {
        // A null or non-numeric id maps to 0.
        return fragmentList[position].id?.toLongOrNull() ?: 0
    }
}
