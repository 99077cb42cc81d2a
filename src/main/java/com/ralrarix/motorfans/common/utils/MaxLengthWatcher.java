/*
 * Used as an edit box's text watcher; only afterTextChanged acts.
 */
package com.ralrarix.motorfans.common.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Cuts the text of an edit box back to its maximum length, keeping the cursor at the end.
 */
public class MaxLengthWatcher implements TextWatcher {
    private final int maxLength;
    private final EditText editText;

    public MaxLengthWatcher(int maxLength, EditText editText) {
        this.maxLength = maxLength;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLength) {
            // Cuts from the end, not the newly typed part. With a maximum of 10, pasting 4
            // characters at position 3 into 8 characters cuts the last two. The delete calls this
            // watcher again, but the text then has exactly maxLength characters, so it stops.
            s.delete(maxLength, s.length());
            // The cursor moves to the end even when the edit was made in the middle.
            editText.setSelection(s.length());
        }
    }
}
