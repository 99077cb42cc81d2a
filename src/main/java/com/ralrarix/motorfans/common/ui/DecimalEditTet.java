/*
 * Restricts the amount text in afterTextChanged and reports the value to the listener only once it
 * is valid. Editing the text inside afterTextChanged makes the watcher run again on the new text,
 * so each fixing branch returns and leaves the report to that nested call.
 */
package com.ralrarix.motorfans.common.ui;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An amount box: digits with at most two decimals; each change is passed to the listener.
 */
public class DecimalEditTet extends AppCompatEditText {
    public interface OnAmountChangeListener {
        void onAmountChanged(String amount);
    }

    private OnAmountChangeListener listener;

    public DecimalEditTet(Context context) {
        this(context, null);
    }

    public DecimalEditTet(Context context, AttributeSet attrs) {
        // Passing editTextStyle as the default style attribute keeps the platform edit-text look
        // that the two-argument super constructor would also give.
        super(context, attrs, android.R.attr.editTextStyle);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int point = s.toString().indexOf('.');
                // Trims everything beyond two decimals, for example "12.345": the point is at 2,
                // and the length 6 minus 2 is 4, which is more than 3, so the text is cut from
                // index 5 to "12.34".
                if (point >= 0 && s.length() - point > 3) {
                    s.delete(point + 3, s.length());
                    return;
                }
                // A leading point gets a zero, so ".5" becomes "0.5", and the nested call reports
                // "0.5". ".567" is first cut to ".56" and then becomes "0.56".
                if (point == 0) {
                    s.insert(0, "0");
                    return;
                }
                if (listener != null) {
                    listener.onAmountChanged(s.toString());
                }
            }
        });
    }

    public void setListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }
}
