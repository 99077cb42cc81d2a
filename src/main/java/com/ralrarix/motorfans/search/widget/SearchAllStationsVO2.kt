/*
 * Wraps one ad bean as a text row: a fixed label, a space, then the ad name, or nothing after the
 * space when the name is null.
 */
package com.ralrarix.motorfans.search.widget

import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchText

/** An ad placed among the search results. */
interface SearchAllStationsVO2 : AllSearchText {
    val adInfo: AdInfoBean

    class Impl(override val adInfo: AdInfoBean) : SearchAllStationsVO2 {
        override fun displayText(): CharSequence = "广告 " + (adInfo.adName ?: "")
    }
}
