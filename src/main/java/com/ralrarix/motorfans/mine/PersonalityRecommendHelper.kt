package com.ralrarix.motorfans.mine

/**
 * The personal-recommendation switch (KEY_FEED_RECOMMEND): "1" is on.
 */
object PersonalityRecommendHelper {
    @JvmStatic
    fun checkIsOpen(value: String?) = value == "1"
}
