/*
 * Moves focus across a row of single-digit EditTexts: each field gets its own watcher with its
 * neighbours, and the fields at the ends pass null for the missing side.
 */
package com.ralrarix.motorfans.mine.young

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** One digit per field: a typed digit moves on to the next field, a cleared field back to the previous one. */
class YoungTextWatcher(private val prev: EditText?, private val current: EditText?, private val next: EditText?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Only the focused field acts, so text set into an unfocused field does not move the
        // cursor.
        if (current?.hasFocus() != true) return
        if (s.isNullOrEmpty()) prev?.requestFocus() else next?.requestFocus()
    }
}
