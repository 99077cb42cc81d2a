/*
 * Colours mention and topic ranges in a text, and lets a text view take taps on clickable spans.
 */
package com.ralrarix.motorfans.modules.at.core

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView

/** The text with its mentioned users (and topics) in the link colour; positions outside the text are skipped. */
fun parse(type: Int, content: String?, positions: List<HighlightPositionVO>?): CharSequence {
    val text = SpannableStringBuilder(content ?: "")
    positions?.forEach {
        // A range is used only if 0 ≤ start < end ≤ length, so with 5 characters (3, 8) is
        // skipped. Types 0 and 1 accept every range, and any other type accepts only ranges of
        // that type.
        if (it.start in 0 until it.end && it.end <= text.length && (type == 0 || it.type == type || type == 1)) {
            text.setSpan(ForegroundColorSpan(Color.parseColor("#3A6BB8")), it.start, it.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return text
}

/** Lets the clickable parts of a text view's text take taps. */
fun onTouchSupport(textView: TextView) {
    textView.movementMethod = LinkMovementMethod.getInstance()
}
