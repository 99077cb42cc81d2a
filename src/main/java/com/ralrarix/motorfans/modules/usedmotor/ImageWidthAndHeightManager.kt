/*
 * Reads a picture's width and height from its url, trying the file-name suffix before the w and h
 * query pair.
 */
package com.ralrarix.motorfans.modules.usedmotor

/** Picture sizes carried in their urls ("…_750x1000.jpg" or "…?w=750&h=1000"). */
object ImageWidthAndHeightManager {
    private val suffix = Regex("""_(\d+)x(\d+)\.\w+$""")
    private val query = Regex("""[?&]w=(\d+)&h=(\d+)""")

    /** (width, height), or null when the url tells no size. */
    @JvmStatic
    fun splitUrlToSize(url: String?): Pair<Int, Int>? {
        url ?: return null
        // The suffix must end the url, so "a_750x1000.jpg?w=1&h=2" falls through to the query and
        // gives (1, 2).
        val m = suffix.find(url) ?: query.find(url) ?: return null
        return m.groupValues[1].toInt() to m.groupValues[2].toInt()
    }
}
