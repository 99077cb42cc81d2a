/*
 * Keeps the pick history as one JSON string in private shared preferences: an array of sets, each
 * of which is an array of condition objects. save puts the new set first, then the earlier sets
 * minus any equal one, up to MAX in total; all reads the sets back.
 */
package com.ralrarix.motorfans.modules.carbarn.pickhis

import android.content.Context
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition

/** The condition sets of the last model picks, newest first, at most MAX, each set once. */
object PickConditionHistoryStore {
    const val MAX = 10
    private const val KEY = "pick_condition_history"

    private fun prefs(context: Context) = context.applicationContext.getSharedPreferences("carport_pick", Context.MODE_PRIVATE)

    fun save(context: Context?, conditions: List<BaseCondition>) {
        context ?: return
        // Conditions of other types are left out, and a set with none left is not saved at all.
        val entry = JsonArray().apply { conditions.forEach { c -> encode(c)?.let { add(it) } } }
        if (entry.size() == 0) return
        val list = JsonArray().apply { add(entry) }
        // Equality compares JSON content in order, so the same conditions in a different order
        // count as a new set. With MAX at 10, at most nine older sets are kept.
        all(context).forEach { old -> encodeAll(old).takeIf { it != entry && list.size() < MAX }?.let { list.add(it) } }
        prefs(context).edit().putString(KEY, list.toString()).apply()
    }

    fun all(context: Context?): List<ArrayList<BaseCondition>> {
        val text = context?.let { prefs(it).getString(KEY, null) } ?: return emptyList()
        // Any malformed text, including an entry missing g or k, makes the whole read return
        // empty.
        return runCatching {
            JsonParser.parseString(text).asJsonArray.map { e -> ArrayList(e.asJsonArray.mapNotNull { decode(it.asJsonObject) }) }
        }.getOrDefault(emptyList())
    }

    fun clear(context: Context) = prefs(context).edit().remove(KEY).apply()

    private fun encodeAll(list: List<BaseCondition>) = JsonArray().apply { list.forEach { c -> encode(c)?.let { add(it) } } }

    /**
     * Stores the group and key, then either the id and name or the min and max, with null bounds
     * written as JSON null. Any other type makes encode return null.
     */
    private fun encode(c: BaseCondition): JsonObject? = JsonObject().apply {
        addProperty("g", c.groupIndex)
        addProperty("k", c.key)
        when (c) {
            is IdCondition -> { addProperty("id", c.id); addProperty("n", c.name) }
            is RangeCondition -> { addProperty("min", c.min); addProperty("max", c.max) }
            else -> return null
        }
    }

    private fun decode(o: JsonObject): BaseCondition? {
        val g = o["g"].asInt
        val k = o["k"].asString
        // A missing or JSON-null field reads as null, so a range saved with an open end comes back
        // with a null bound.
        fun int(name: String) = o[name]?.takeIf { !it.isJsonNull }?.asInt
        return when {
            o.has("id") -> IdCondition(g, k, o["id"].asString, o["n"]?.takeIf { !it.isJsonNull }?.asString)
            o.has("min") || o.has("max") -> RangeCondition(g, k, int("min"), int("max"))
            else -> null
        }
    }
}
