/*
 * Reads picture dimensions from URL query parameters through Uri, with no network access.
 */
package com.ralrarix.motorfans.util

import android.net.Uri

/**
 * Facts about pictures read from their URLs.
 */
object ImageUtil {
    /**
     * The width and height a picture URL states in its query (w=, h= or width=, height=), e.g.
     * "...png?w=750&h=652" gives [750, 652]; null when it states none.
     */
    @JvmStatic
    fun getImageSize(url: String?): FloatArray? {
        val uri = Uri.parse(url ?: return null)
        // w wins over width when both are present; a value that doesn't parse as a number counts
        // as missing.
        val w = (uri.getQueryParameter("w") ?: uri.getQueryParameter("width"))?.toFloatOrNull()
        val h = (uri.getQueryParameter("h") ?: uri.getQueryParameter("height"))?.toFloatOrNull()
        // Zero or negative sizes also give null, so a returned pair is always positive.
        return if (w != null && h != null && w > 0 && h > 0) floatArrayOf(w, h) else null
    }
}
