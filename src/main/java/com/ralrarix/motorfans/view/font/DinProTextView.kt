/*
 * A TextView that applies a D-DIN-PRO weight from assets when its din_pro_style attribute names
 * one of the DinProStyleEnum types. The constructor reads the attribute, looks up the matching
 * font and sets it. This happens only once, so assigning fontStyle afterwards does not change the
 * displayed typeface.
 */
package com.ralrarix.motorfans.view.font

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ralrarix.motorfans.R

class DinProTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var fontStyle: String? = null

    init {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.din_pro_style, defStyleAttr, 0)
        fontStyle = typedArray.getString(0)
        val typeFace = getTypefaceByStyle()
        // An unmatched or missing style keeps the typeface from the theme or XML and leaves font
        // padding untouched.
        if (typeFace != null) {
            includeFontPadding = true
            setTypeface(typeFace)
        }
        typedArray.recycle()
    }

    /**
     * Returns null when no type matches. Any exception from createFromAsset propagates out of the
     * constructor, unlike the guarded loader in DinProEditText.
     */
    private fun getTypefaceByStyle(): Typeface? {
        var typeface: Typeface? = null
        val assets = this.context?.assets
        if (fontStyle == DinProStyleEnum.Regular.type) {
            typeface = Typeface.createFromAsset(assets, "fonts/D-DIN-PRO-400-Regular.ttf")
        } else if (fontStyle == DinProStyleEnum.Medium.type) {
            typeface = Typeface.createFromAsset(assets, "fonts/D-DIN-PRO-500-Medium.ttf")
        } else if (fontStyle == DinProStyleEnum.SemiBold.type) {
            typeface = Typeface.createFromAsset(assets, "fonts/D-DIN-PRO-600-SemiBold.ttf")
        } else if (fontStyle == DinProStyleEnum.Bold.type) {
            typeface = Typeface.createFromAsset(assets, "fonts/D-DIN-PRO-700-Bold.ttf")
        } else if (fontStyle == DinProStyleEnum.ExtraBold.type) {
            typeface = Typeface.createFromAsset(assets, "fonts/D-DIN-PRO-800-ExtraBold.ttf")
        } else if (fontStyle == DinProStyleEnum.Heavy.type) {
            typeface = Typeface.createFromAsset(assets, "fonts/D-DIN-PRO-900-Heavy.ttf")
        }
        return typeface
    }
}
