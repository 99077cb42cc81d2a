/*
 * An EditText whose typeface depends on whether it holds text. Empty text shows the typeface it
 * had at construction, or the platform default. Non-empty text shows a D-DIN-PRO weight chosen by
 * the din_pro_style attribute. The constructor reads that attribute into fontStyle, resolves both
 * typefaces once, applies the one that matches the initial text, and installs a TextWatcher that
 * makes the same choice after every edit. Most steps swallow exceptions, so a failure leaves the
 * field usable instead of throwing from the constructor.
 */
package com.ralrarix.motorfans.view.font

import android.content.Context
import android.content.res.AssetManager
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.ralrarix.motorfans.R

class DinProEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Holds the value at index 0 of din_pro_style; a null value or one that matches no
     * DinProStyleEnum type means no custom typeface.
     */
    var fontStyle: String? = null

    init {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.din_pro_style, defStyleAttr, 0)
        try {
            // This must be set before getTypefaceByStyleSafe runs below, because that lookup
            // switches on it.
            fontStyle = typedArray.getString(0)
        } catch (ignore: Exception) {
        } finally {
            try {
                typedArray.recycle()
            } catch (ignore: Exception) {
            }
        }
        // It is captured only once, so the empty state always returns to the construction-time
        // typeface, even if setTypeface is called later.
        val tf = try {
            typeface
        } catch (ignore: Exception) {
            null
        }
        val tfByStyle = try {
            getTypefaceByStyleSafe()
        } catch (ignore: Exception) {
            null
        }
        try {
            //设置初始状态
            if (text.isNullOrEmpty()) {
                if (tf != null) {
                    setTypeface(tf)
                } else {
                    setTypeface(Typeface.DEFAULT)
                }
            } else {
                // If no style matched, the current typeface is left unchanged.
                if (tfByStyle != null) {
                    includeFontPadding = true
                    setTypeface(tfByStyle)
                }
            }
        } catch (ignore: Exception) {
        }
        //设置文字监听
        try {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Typing "1" into an empty field switches to the styled weight, and deleting back
                // to "" restores tf. With no matching style, only the empty branch ever sets a
                // typeface.
                override fun afterTextChanged(s: Editable?) {
                    try {
                        if (s.isNullOrEmpty()) {
                            if (tf != null) {
                                setTypeface(tf)
                            } else {
                                setTypeface(Typeface.DEFAULT)
                            }
                        } else {
                            if (tfByStyle != null) {
                                includeFontPadding = true
                                setTypeface(tfByStyle)
                            }
                        }
                    } catch (ignore: Exception) {
                    }
                }
            })
        } catch (ignore: Exception) {
        }
        //强制可编辑
        isEnabled = isEnabled
        isFocusable = true
        isFocusableInTouchMode = true
        isCursorVisible = true
    }

    /**
     * A null or unknown fontStyle returns null without touching assets.
     */
    private fun getTypefaceByStyleSafe(): Typeface? {
        val assets = context.assets
        return when (fontStyle) {
            DinProStyleEnum.Regular.type -> loadTypefaceFromAsset(assets, "fonts/D-DIN-PRO-400-Regular.ttf")
            DinProStyleEnum.Medium.type -> loadTypefaceFromAsset(assets, "fonts/D-DIN-PRO-500-Medium.ttf")
            DinProStyleEnum.SemiBold.type -> loadTypefaceFromAsset(assets, "fonts/D-DIN-PRO-600-SemiBold.ttf")
            DinProStyleEnum.Bold.type -> loadTypefaceFromAsset(assets, "fonts/D-DIN-PRO-700-Bold.ttf")
            DinProStyleEnum.ExtraBold.type -> loadTypefaceFromAsset(assets, "fonts/D-DIN-PRO-800-ExtraBold.ttf")
            DinProStyleEnum.Heavy.type -> loadTypefaceFromAsset(assets, "fonts/D-DIN-PRO-900-Heavy.ttf")
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun loadTypefaceFromAsset(assets: AssetManager, path: String): Typeface? {
            return try {
                Typeface.createFromAsset(assets, path)
            } catch (ignore: Exception) {
                null
            }
        }
    }
}
