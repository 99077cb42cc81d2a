/*
 * Immutable location result; toString serializes every field with Gson, so string templates that
 * embed it hand the page ready JSON.
 */
package com.ralrarix.motorfans.h5.bean

import com.zenderen.android.util.GsonUtil

/** A location answered to a page; its string form is the JSON the page parses. */
class JSLocation(
    val code: Int,
    val lon: Double,
    val lat: Double,
    val address: String?,
    val province: String?,
    val city: String?,
    val district: String?,
    val street: String?
) {
    override fun toString(): String = GsonUtil.toJson(this)
}
