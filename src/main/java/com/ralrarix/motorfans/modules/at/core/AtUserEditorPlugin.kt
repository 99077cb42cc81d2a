/*
 * Tracks user mentions in an EditText. addAtedUser writes the text from WeiboEditor.mention and
 * tags it with a MentionSpan. The TextWatcher drops spans whose text no longer matches and reports
 * a single typed "@" to the listener. fetchAllAtedUser reads the surviving spans back as ranges.
 */
package com.ralrarix.motorfans.modules.at.core

import android.graphics.Color
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import com.ralrarix.motorfans.modules.at.core.method.WeiboEditor

/**
 * Mentions (@user) in an edit text: each inserted mention carries a span, so its range follows
 * later edits; a mention edited inside is dropped. Typing "@" asks for a user.
 */
class AtUserEditorPlugin private constructor(private val method: WeiboEditor, val editText: EditText) {

    /**
     * Keeps the exact text written, so afterTextChanged can tell when the mention was edited.
     */
    private class MentionSpan(val user: User, val text: String) : ForegroundColorSpan(Color.parseColor("#3A6BB8"))

    private var atListener: ((AtUserEditorPlugin, Int) -> Unit)? = null

    init {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // count == 1 means one character was inserted, so an "@" inside a longer paste
                // doesn't fire.
                if (count == 1 && s != null && s[start] == '@') atListener?.invoke(this@AtUserEditorPlugin, start)
            }

            override fun afterTextChanged(s: Editable) {
                for (span in s.getSpans(0, s.length, MentionSpan::class.java)) {
                    val from = s.getSpanStart(span)
                    val to = s.getSpanEnd(span)
                    // A detached span starts at -1. Example: a mention "@Tom" edited to "@Tm"
                    // loses its span and stays as plain text.
                    if (from < 0 || s.subSequence(from, to).toString() != span.text) s.removeSpan(span)
                }
            }
        })
    }

    /** listener(plugin, position of the typed "@"). */
    fun setOnSoftKeyAtInputDetected(listener: (AtUserEditorPlugin, Int) -> Unit) {
        atListener = listener
    }

    /** Writes the mention; at position (where "@" was typed) it replaces that "@", else it goes at the cursor. */
    fun addAtedUser(user: User, position: Int) {
        val text = editText.text
        val mention = method.mention(user)
        val typedAt = position >= 0 && position < text.length && text[position] == '@'
        // Falls back to the cursor when the "@" at position is gone. selectionStart is -1 without
        // a cursor and is clamped to 0.
        val start = if (typedAt) position else editText.selectionStart.coerceIn(0, text.length)
        val end = if (typedAt) position + 1 else start
        text.replace(start, end, mention)
        // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the mention. The span is
        // added after the replace, so the watcher's pass for that edit doesn't see it.
        text.setSpan(MentionSpan(user, mention), start, start + mention.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        editText.setSelection(start + mention.length)
    }

    /** The mentions in the text as it is now, in text order. */
    fun fetchAllAtedUser(): List<HighlightPositionVO> {
        val text = editText.text
        return text.getSpans(0, text.length, MentionSpan::class.java)
            .sortedBy { text.getSpanStart(it) }
            .map { HighlightPositionVO(text.getSpanStart(it), text.getSpanEnd(it), HighlightPositionVO.TYPE_USER, it.user.uid, it.user.username) }
    }

    fun plainText(): String = editText.text.toString()

    companion object {
        fun use(method: WeiboEditor, editText: EditText) = AtUserEditorPlugin(method, editText)
    }
}
