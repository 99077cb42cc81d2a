package com.ralrarix.motorfans.common.ui

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An amount box: digits with at most two decimals; listener hears each change.
 */
class DecimalEditTet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    private var listener: ((String?) -> Unit)? = null

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val point = s.indexOf('.')
                if (point >= 0 && s.length - point > 3) s.delete(point + 3, s.length)
                listener?.invoke(s.toString())
            }
        })
    }

    fun setListener(listener: (String?) -> Unit) {
        this.listener = listener
    }
}
