/*
 * Plain data for one grid entry, plus HomeTopKingData: a single mutable list shared across the
 * process and exposed to Java through a static getter.
 */
package com.ralrarix.motorfans.modules.home

import java.io.Serializable

/** An entry of the home page's shortcut grid: icon, name and where it leads. */
class HomeTopKingBean : Serializable {
    var id: String? = null
    var name: String? = null
    var icon: String? = null
    var link: String? = null
}

/** The shortcut grid's entries, as last loaded. */
object HomeTopKingData {
    @JvmStatic
    val beanList: MutableList<HomeTopKingBean> = ArrayList()
}
