/*
 * Mutable layout settings read by AdBannerListVHCreator. A positive heightRatio overrides
 * defaultHeight. Margins and padding are in dp, but pagerMargin is used as pixels.
 */
package com.ralrarix.motorfans.business.ad.vh

/** How an ad banner row is laid out: height (or width:height ratio), padding and margins (dp, left top right bottom), page gap, background. */
class AdBannerConfig {
    var defaultHeight = 0
    var heightRatio = 0f
    var paddingList: List<Int> = listOf(0, 0, 0, 0)
    var marginList: List<Int> = listOf(0, 0, 0, 0)
    var pagerMargin = 0
    var backgroundColor: Int? = null

    companion object {
        @JvmStatic
        fun defaultValue() = AdBannerConfig().apply { marginList = listOf(14, 0, 14, 0); heightRatio = 0.35f }
    }
}
