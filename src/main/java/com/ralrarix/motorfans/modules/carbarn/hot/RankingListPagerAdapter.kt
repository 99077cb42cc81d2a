/*
 * Builds one fragment per Pager, choosing the brand or dealer list by the pager's type and the
 * model list for every other type. Only the page at tabPosition gets the requested sub tab
 * position and type in its arguments. The argument keys are private, so the pages read them back
 * through the companion's parse functions.
 */
package com.ralrarix.motorfans.modules.carbarn.hot

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralrarix.motorfans.common.base.adapter.BaseFragmentPagerAdapter
import com.ralrarix.motorfans.modules.ranking.agency.AgencyRankListFragment
import com.ralrarix.motorfans.modules.ranking.style.MotorStyleRankListFragment

/**
 * The pages of the rankings screen, one per Pager: models (with its own sub tabs), brands,
 * dealers. The sub tab asked for goes to the page first shown.
 */
class RankingListPagerAdapter(
    fm: FragmentManager,
    private val pagers: List<Pager>,
    private val tabPosition: Int,
    private val subTabPosition: Int,
    private val subTabType: String
) : BaseFragmentPagerAdapter(fm) {
    /**
     * getItem appends every fragment it makes here, in the order the pager asks for them.
     */
    val fragments: MutableList<Fragment> = ArrayList()

    class Pager(val title: String, val type: Int)

    override fun getCount() = pagers.size

    override fun getPageTitle(position: Int): CharSequence = pagers[position].title

    override fun getItem(position: Int): Fragment {
        val pager = pagers[position]
        val fragment = when (pager.type) {
            HotMotorActivity.PAGE_TYPE_BRAND -> BrandRankingSubFragment()
            HotMotorActivity.PAGE_TYPE_AGENCY -> AgencyRankListFragment()
            else -> MotorStyleRankListFragment.newInstance()
        }
        // Other pages still get an empty Bundle, so parseSubTabPosition gives its default for
        // them.
        fragment.arguments = Bundle().apply {
            if (position == tabPosition) {
                putInt(SUB_TAB_POSITION, subTabPosition)
                putString(SUB_TAB_TYPE, subTabType)
            }
        }
        fragments.add(fragment)
        return fragment
    }

    companion object {
        private const val SUB_TAB_POSITION = "sub_tab_position"
        private const val SUB_TAB_TYPE = "sub_tab_type"

        /**
         * A missing Bundle and a missing key both give the default; for example,
         * parseSubTabPosition(null, 0) is 0.
         */
        fun parseSubTabPosition(arguments: Bundle?, default: Int): Int = arguments?.getInt(SUB_TAB_POSITION, default) ?: default

        fun parseSubTabType(arguments: Bundle?): String? = arguments?.getString(SUB_TAB_TYPE)
    }
}
