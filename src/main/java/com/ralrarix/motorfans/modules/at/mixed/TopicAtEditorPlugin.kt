/*
 * Turns an EditText into a topic and mention editor. A TextWatcher reports each single typed #
 * (and @ unless disabled) with its offset. The caller passes that offset back to addTopic or
 * addAtUser, which replace the symbol with the name under a colour span. The same watcher drops
 * spans whose text no longer matches, and the fetch methods read the remaining spans back in text
 * order.
 */
package com.ralrarix.motorfans.modules.at.mixed

import android.graphics.Color
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import com.ralrarix.motorfans.modules.at.core.HighlightPositionVO
import com.ralrarix.motorfans.modules.at.core.User

/** A #topic of an edited text. */
class TopicSpan(val id: String, val type: String?) : ForegroundColorSpan(Color.parseColor("#3A6BB8"))

/** An @user of an edited text. */
class AtUserSpan(val id: String?, val name: String?) : ForegroundColorSpan(Color.parseColor("#3A6BB8"))

/**
 * Adds #topics and @users to an EditText: typing # (or @ when enabled) reports where it was typed, and
 * a topic or user added there replaces the typed symbol; the text, topics and users can be read back.
 */
class TopicAtEditorPlugin private constructor(private val editText: EditText) {
    private var atEnabled = true
    /**
     * Set while insert edits the text, so the watcher reports none of the plugin's own changes.
     */
    private var inserting = false
    private var listener: ((EditText, Int, String) -> Unit)? = null

    init {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only a one-character insertion counts; pastes, deletions and replacements are
                // not reported.
                if (inserting || count != 1 || before != 0) return
                val symbol = s[start].toString()
                if (symbol == "#" || (symbol == "@" && atEnabled)) listener?.invoke(editText, start, symbol)
            }

            override fun afterTextChanged(s: Editable) {
                // a topic or user whose text was edited is no longer one
                s.getSpans(0, s.length, TopicSpan::class.java).forEach { if (!s.substring(s.getSpanStart(it), s.getSpanEnd(it)).startsWith("#")) s.removeSpan(it) }
                // A user must still read exactly "@name", so any edit inside it drops the span.
                s.getSpans(0, s.length, AtUserSpan::class.java).forEach { if (s.substring(s.getSpanStart(it), s.getSpanEnd(it)) != "@${it.name}") s.removeSpan(it) }
            }
        })
    }

    fun enableAt(enable: Boolean) {
        atEnabled = enable
    }

    fun setOnSoftKeyAtInputDetected(listener: (EditText, Int, String) -> Unit) {
        this.listener = listener
    }

    fun addTopic(id: String, title: String?, type: String?, position: Int) = insert("#$title", TopicSpan(id, type), "#", position)

    fun addAtUser(user: User, position: Int) = insert("@${user.username}", AtUserSpan(user.uid, user.username), "@", position)

    private fun insert(text: String, span: Any, symbol: String, position: Int) {
        val e = editText.text
        // An invalid position falls back to the cursor, or to the end when there is no selection.
        var start = if (position in 0..e.length) position else editText.selectionStart.takeIf { it >= 0 } ?: e.length
        var end = start
        // The typed symbol is replaced only if it is still there: "hi #" at 3 with topic 摩托 gives
        // "hi #摩托 ", with the span on [3, 6) and the cursor at 7.
        if (position in 0 until e.length && e.substring(position, position + 1) == symbol) end = position + 1
        inserting = true
        // The space ends the name and lies outside the span.
        e.replace(start, end, "$text ")
        e.setSpan(span, start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        inserting = false
        start += text.length + 1
        editText.setSelection(start.coerceAtMost(e.length))
    }

    fun plainText(): String = editText.text.toString()

    fun fetchAllTopic(): List<TopicPositionVO> {
        val e = editText.text
        // Sorted by start so the list follows the text.
        return e.getSpans(0, e.length, TopicSpan::class.java).sortedBy { e.getSpanStart(it) }.map {
            TopicPositionVO().apply {
                topicId = it.id
                topicType = it.type
                startIndex = e.getSpanStart(it).toString()
                endIndex = e.getSpanEnd(it).toString()
            }
        }
    }

    fun fetchAllAtUser(): List<HighlightPositionVO> {
        val e = editText.text
        return e.getSpans(0, e.length, AtUserSpan::class.java).sortedBy { e.getSpanStart(it) }.map {
            HighlightPositionVO(e.getSpanStart(it), e.getSpanEnd(it), HighlightPositionVO.TYPE_USER, it.id, it.name)
        }
    }

    companion object {
        @JvmStatic
        fun use(editText: EditText) = TopicAtEditorPlugin(editText)
    }
}
