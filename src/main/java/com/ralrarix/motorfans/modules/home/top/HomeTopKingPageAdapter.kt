/*
 * Serves the given fragments as pages in list order, so the list fixes both the page count and
 * each position. With the resume-only-current behaviour, only the shown page is resumed.
 */
package com.ralrarix.motorfans.modules.home.top

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** The pages of the shortcut grid. */
class HomeTopKingPageAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
