/*
 * Kotlin helpers: a list prefix and a string read of a JSON object member.
 */
package com.ralrarix.motorfans.common.utils

import com.google.gson.JsonElement

/**
 * The first n items, or all of them when there are fewer.
 */
fun <T> MutableList<T>.prefix(n: Int): MutableList<T> = take(n).toMutableList()

/**
 * The text of the member of a JSON object, or null.
 */
fun JsonElement.getValue(key: String): String? {
    if (!isJsonObject) return null
    // A JSON null member counts as missing.
    val member = asJsonObject.get(key)?.takeIf { !it.isJsonNull } ?: return null
    // Primitives come back as text, e.g. the number 3 gives "3"; objects and arrays come back as
    // JSON text.
    return if (member.isJsonPrimitive) member.asString else member.toString()
}
