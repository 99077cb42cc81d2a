/*
 * Sorts ad beans by ascending position, so position 1 comes before position 3.
 */
package com.ralrarix.motorfans.search.tab.essay

import com.ralrarix.motorfans.business.bean.AdInfoBean

/** Station ads in the order of their positions. */
object AdOrderComparison : Comparator<AdInfoBean> {
    override fun compare(o1: AdInfoBean, o2: AdInfoBean): Int = o1.position.compareTo(o2.position)
}
