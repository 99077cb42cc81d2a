/*
 * Describes a ranking tab by its page type, derives its title from that type, and keeps a mutable
 * selected flag for the tab view to read.
 */
package com.ralrarix.motorfans.modules.carbarn.hot.entity

import com.ralrarix.motorfans.modules.carbarn.hot.HotMotorActivity

/** A tab of the rankings screen: its page (HotMotorActivity.PAGE_TYPE_*) and whether it is selected. */
class HotMotorTabEntity(var selected: Boolean, val pageType: Int) {
    val title: String
        get() = when (pageType) {
            HotMotorActivity.PAGE_TYPE_ASK_PRICE -> "询价榜"
            HotMotorActivity.PAGE_TYPE_SCORE -> "口碑榜"
            HotMotorActivity.PAGE_TYPE_BRAND -> "品牌榜"
            HotMotorActivity.PAGE_TYPE_AGENCY -> "商家榜"
            else -> "人气榜"
        }
}
