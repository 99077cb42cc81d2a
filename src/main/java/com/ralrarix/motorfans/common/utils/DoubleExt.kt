/*
 * Formats a nullable Double to a fixed number of decimals, usable as a plain function or as an
 * extension on Double?.
 */
package com.ralrarix.motorfans.common.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The number rounded half up to the given decimals, all of them kept: 18.5 gives "18.50"; null counts as 0.
 */
fun decimalPointAccuracy(value: Double?, scale: Int): String =
    BigDecimal.valueOf(value ?: 0.0).setScale(scale, RoundingMode.HALF_UP).toPlainString()

/**
 * Both functions compile to the same JVM signature (Double, int), so the extension needs its own
 * JVM name to coexist.
 */
@JvmName("decimalPointAccuracyOf")
fun Double?.decimalPointAccuracy(scale: Int): String = decimalPointAccuracy(this, scale)
