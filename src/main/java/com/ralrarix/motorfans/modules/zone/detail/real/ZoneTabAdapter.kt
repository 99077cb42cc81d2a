/*
 * Serves pages from a fixed fragment list. The count follows fragments, and a position with no
 * title gets an empty one.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** Pages of fragments with their tab titles. */
@Suppress("DEPRECATION")
class ZoneTabAdapter(fm: FragmentManager, private val titles: List<String>, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm) {
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * For example, with two fragments and one title, the second page's title is empty.
     */
    override fun getPageTitle(position: Int): CharSequence = titles.getOrElse(position) { "" }
}
