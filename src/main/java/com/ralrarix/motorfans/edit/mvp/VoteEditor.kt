/*
 * Builds a vote from a dialog of four text fields, and reads a vote's title back out of its JSON.
 * edit calls onDone only when the input passes its checks. title tolerates missing or malformed
 * JSON.
 */
package com.ralrarix.motorfans.edit.mvp

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zenderen.android.util.CenterToast

/** The vote of a post, as JSON {"title", "options": [{"content"}]}: asked for in a dialog. */
object VoteEditor {
    /** Asks for a title and up to three options (two at least); onDone gets the vote's JSON and title. */
    fun edit(activity: Activity, onDone: (json: String, title: String) -> Unit) {
        // Field 0 is the title and fields 1 to 3 are options, with option hints numbered from 1.
        val fields = List(4) { i -> EditText(activity).apply { hint = if (i == 0) "投票标题" else "选项$i" } }
        val box = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        fields.forEach { box.addView(it) }
        AlertDialog.Builder(activity).setTitle("发起投票").setView(box).setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val title = fields[0].text.toString().trim()
                // Blank option fields are dropped, so options may sit in any of the three fields;
                // e.g. filling fields 1 and 3 yields two options.
                val options = fields.drop(1).map { it.text.toString().trim() }.filter { it.isNotEmpty() }
                // On failure only the toast is shown and onDone isn't called.
                if (title.isEmpty() || options.size < 2) {
                    CenterToast.showToast("请填写投票标题和至少两个选项")
                    return@setPositiveButton
                }
                val vote = JsonObject().apply {
                    addProperty("title", title)
                    add("options", JsonArray().apply { options.forEach { o -> add(JsonObject().apply { addProperty("content", o) }) } })
                }
                onDone(vote.toString(), title)
            }.show()
    }

    /**
     * Returns null for null or empty input; runCatching also turns unparseable JSON, a non-object
     * root or a missing title into null.
     */
    fun title(json: String?): String? = json?.takeIf { it.isNotEmpty() }?.let {
        runCatching { JsonParser.parseString(it).asJsonObject.get("title").asString }.getOrNull()
    }
}
