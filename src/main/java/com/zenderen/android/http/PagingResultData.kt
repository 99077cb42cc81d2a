/*
 * Pairs a page's data with the reply's ext and reads the paging flags from ext as strings, so
 * missing keys or odd shapes give false instead of failing.
 */
package com.zenderen.android.http

import com.google.gson.JsonElement

/**
 * A page of data with the reply's ext, where the server states the paging:
 * {"hasMore": true, "hasSaleMore": false, "shopHasZero": false, ...}.
 */
class PagingResultData<T>(val data: T, val ext: JsonElement?) {

    companion object {
        fun parseHasMore(ext: JsonElement?): Boolean = parseBoolean(ext, "hasMore")

        fun parseHasSaleMore(ext: JsonElement?): Boolean = parseBoolean(ext, "hasSaleMore")

        fun parseSearchShopHasZero(ext: JsonElement?): Boolean = parseBoolean(ext, "shopHasZero")

        fun parseKey(ext: JsonElement?, key: String): String? =
            ext?.takeIf { it.isJsonObject }?.asJsonObject?.get(key)?.takeIf { it.isJsonPrimitive }?.asString

        private fun parseBoolean(ext: JsonElement?, key: String): Boolean =
            parseKey(ext, key)?.let { it == "true" || it == "1" } ?: false
    }
}
