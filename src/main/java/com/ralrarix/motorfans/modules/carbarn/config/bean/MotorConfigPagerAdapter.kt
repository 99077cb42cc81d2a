/*
 * Builds the parameter-table pager from a list of style ids. With fewer than two ids there is only
 * one tab, so disposeDefaultIndex turns "image" into 0 and always returns a real page. Fragments
 * are made once per position and cached.
 */
package com.ralrarix.motorfans.modules.carbarn.config.bean

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.fragment.MotorCompareImageFragment
import com.ralrarix.motorfans.modules.carbarn.config.ConfigResultFragment

/** The parameter table's pages: 参数配置, and 图片对比 when there are styles to compare. */
class MotorConfigPagerAdapter(fm: FragmentManager, private val carIds: ArrayList<Int>?) : BaseFragmentPagerAdapter(fm) {
    /**
     * For example, ids [3, 7] give both tabs, while [3] or null give 参数配置 alone.
     */
    private val titles = if ((carIds?.size ?: 0) > 1) listOf(TAB_CONFIG, TAB_IMAGE) else listOf(TAB_CONFIG)
    private val pages = HashMap<Int, Fragment>()

    override fun getCount() = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    /**
     * Each page gets its own copy of the ids, empty when they are null, so a page cannot change
     * the adapter's list.
     */
    override fun getItem(position: Int): Fragment = pages.getOrPut(position) {
        if (titles[position] == TAB_IMAGE) MotorCompareImageFragment.newInstance(ArrayList(carIds.orEmpty()))
        else ConfigResultFragment.newInstance(ArrayList(carIds.orEmpty()))
    }

    /** The page a "type" extra asks for: "image" the pictures, else the table. */
    fun disposeDefaultIndex(type: String?): Int = if (type == "image" && titles.size > 1) 1 else 0

    /** The share type of a tab. */
    fun getTitleShareType(tabName: String?): String = if (tabName == TAB_IMAGE) "image" else "config"

    companion object {
        const val TAB_CONFIG = "参数配置"
        const val TAB_IMAGE = "图片对比"
    }
}
