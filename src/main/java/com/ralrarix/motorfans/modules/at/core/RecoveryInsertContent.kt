/*
 * Rebuilds an editable text from saved content plus its user and topic ranges, so a reopened draft
 * keeps mentions that TopicAtEditorPlugin still recognises and can read back.
 */
package com.ralrarix.motorfans.modules.at.core

import android.text.SpannableStringBuilder
import android.text.Spanned
import com.ralrarix.motorfans.modules.at.mixed.AtUserSpan
import com.ralrarix.motorfans.modules.at.mixed.TopicPositionVO
import com.ralrarix.motorfans.modules.at.mixed.TopicSpan

/**
 * A saved text with its @users and #topics made editable again (the editor's spans over their ranges);
 * ranges outside the text are skipped. readOnly is for texts only shown, not edited (the spans are the same).
 */
fun recoveryInsertContent(readOnly: Boolean, content: String?, users: List<HighlightPositionVO>?, topics: List<TopicPositionVO>?): CharSequence {
    val text = SpannableStringBuilder(content ?: "")
    // Only ranges with 0 <= start < end <= length get a span: start 2, end 5 on a 10-character
    // text passes, while end 11 or an empty range is skipped.
    users?.forEach { if (it.start in 0 until it.end && it.end <= text.length) text.setSpan(AtUserSpan(it.id, it.name), it.start, it.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    topics?.forEach {
        // Topic bounds arrive as strings; null or non-numeric ones become -1 and fail the range
        // check below.
        val s = it.startIndex?.toIntOrNull() ?: -1
        val e = it.endIndex?.toIntOrNull() ?: -1
        if (s in 0 until e && e <= text.length) text.setSpan(TopicSpan(it.topicId ?: "", it.topicType), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return text
}
