package com.ralrarix.motorfans.modules.mall.base

/**
 * Mall constants and rules shared by its screens.
 */
object MallConst {
    /** The platform name of a goods source, for tracking: 淘宝, 天猫, 京东 or 自营. */
    @JvmStatic
    fun getSourcePlatform(sourceType: String?) = when (sourceType) {
        "1" -> "天猫"
        "2", "3" -> "京东"
        "4" -> "自营"
        else -> "淘宝"
    }

    /** Whether a sale property is a size (it then gets the size chart). */
    @JvmStatic
    fun isSizeProp(name: String?) = name?.contains("尺码") == true || name?.contains("尺寸") == true
}
