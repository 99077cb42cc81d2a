/*
 * Sets up a pager of two channel fragments with the sliding tab bar over it, and sends taps on the
 * search text to HomeSearchActivity. Titles and pages share positions: position 0 is the discovery
 * channel and any other position is the equipment channel.
 */
package com.ralrarix.motorfans.modules.index

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.MotorSlidingTabLayout
import com.halo.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.home.adapter.IndexTabViewAdapter
import com.ralrarix.motorfans.modules.index.feed.discovery.DiscoveryFragment
import com.ralrarix.motorfans.modules.index.feed.equipment.EquipmentFragment
import com.ralrarix.motorfans.search.main.HomeSearchActivity

/** The 首页 tab of the main screen: the search box and the feed channels (推荐, 装备). */
class IndexFragment : CommonFragment() {
    private val titles = listOf("推荐", "装备")

    override fun setContentViewId(): Int = R.layout.app_fragment_index

    override fun initView() {
        val pager = rootView.requireViewById<ViewPager>(R.id.indexPager)
        // getItem runs only when the manager has no fragment for a position yet, so each channel
        // fragment is normally created once. Only the shown channel is resumed.
        pager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = titles.size
            override fun getItem(position: Int): Fragment = if (position == 0) DiscoveryFragment() else EquipmentFragment()
            override fun getPageTitle(position: Int): CharSequence = titles[position]
        }
        rootView.requireViewById<MotorSlidingTabLayout>(R.id.indexTabs).apply {
            setTabViewAdapter(IndexTabViewAdapter())
            setViewPager(pager)
        }
    }

    override fun initData() {}

    override fun initListener() {
        rootView.requireViewById<TextView>(R.id.indexSearch).setOnClickListener {
            // Opens search with no preset values.
            HomeSearchActivity.actionStart(requireContext(), null, null, 0)
        }
    }

    override fun initPresenter() {}

    companion object {
        @JvmStatic
        fun newInstance() = IndexFragment()
    }
}
