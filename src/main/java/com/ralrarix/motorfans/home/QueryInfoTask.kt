/*
 * Echoes the given string to getQueryInfoCallback as a quoted JavaScript string literal.
 */
package com.ralrarix.motorfans.home

import org.json.JSONObject

internal class QueryInfoTask(private val awi: AndroidWebInterface, private val json: String) {

    fun run() {
        awi.evaluateJavascript("javascript:bridge.getQueryInfoCallback(${JSONObject.quote(json)})")
    }
}
