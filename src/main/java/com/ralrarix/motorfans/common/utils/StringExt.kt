/*
 * Builds spanned and formatted price text: shrunk signs and decimals, relative size,
 * strike-through, and thousands grouping.
 */
package com.ralrarix.motorfans.common.utils

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan

/**
 * A price led by its sign, the sign and the decimals shrunk by scale: "12.50" with "¥" shows
 * "¥12.50" with "¥" and ".50" small. Unless isOrigin, trailing zero decimals are dropped first
 * ("12.50" gives "12.5", "12.00" gives "12"). scalePrefix false keeps the sign full size.
 */
@JvmOverloads
fun String?.floatValueScaleAfterPoint(prefix: String, scale: Float, isOrigin: Boolean = true, scalePrefix: Boolean = true): CharSequence {
    // Null becomes empty, giving the prefix alone.
    var value = this ?: ""
    // Trimming only happens when there is a point, so "100" stays "100"; "12.00" becomes "12." and
    // then "12".
    if (!isOrigin && value.contains('.')) value = value.trimEnd('0').trimEnd('.')
    val text = SpannableStringBuilder(prefix).append(value)
    // An empty prefix gets no span.
    if (scalePrefix && prefix.isNotEmpty()) {
        text.setSpan(RelativeSizeSpan(scale), 0, prefix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    val point = value.indexOf('.')
    if (point >= 0) {
        // The point's index in value is shifted by the prefix length: "¥12.50" has the point at 3,
        // so ".50" (3 to 6) is shrunk.
        text.setSpan(RelativeSizeSpan(scale), prefix.length + point, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return text
}

/**
 * The text at scale times the surrounding size.
 */
fun relativeSpan(text: String, scale: Float): CharSequence =
    SpannableString(text).apply { setSpan(RelativeSizeSpan(scale), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

/**
 * Needed because this extension and relativeSpan(text, scale) have the same JVM signature.
 */
@JvmName("relativeSpanOf")
fun String.relativeSpan(scale: Float): CharSequence = relativeSpan(this, scale)

fun strikeThrough(text: String): CharSequence =
    SpannableString(text).apply { setSpan(StrikethroughSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

/**
 * Groups the whole part by thousands: "12345.50" gives "12,345.50".
 */
fun priceThousandStr(price: String): String {
    // Without a point, the whole string is the integer part.
    val point = price.indexOf('.').let { if (it < 0) price.length else it }
    val whole = price.substring(0, point)
    val sign = if (whole.startsWith("-")) "-" else ""
    // Reversing lets chunked take groups from the right: "12345" becomes "54321", then "543,21",
    // then "12,345". The minus sign is removed first so it is not grouped as a digit.
    val digits = whole.removePrefix("-").reversed().chunked(3).joinToString(",").reversed()
    return sign + digits + price.substring(point)
}

/**
 * An eVTOL or watch price: the amount grouped by thousands, without zero decimals ("19999.00" gives
 * "19,999"; the callers put "¥" before it); text that is no number is shown as it is.
 */
fun showEvtolPrice(price: String): String {
    val value = price.toBigDecimalOrNull() ?: return price
    // Round-trips through double and formatDouble2 with 2 decimals: "19999.00" gives "19999", then
    // "19,999"; "12.345" gives "12.35".
    return priceThousandStr(Utility.formatDouble2(value.toDouble(), 2))
}
