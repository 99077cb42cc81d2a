@file:JvmName("BasicCheckerKt")

package com.ralrarix.motorfans.modules.base.chaos

/**
 * ComposeChecker, FieldChecker and MoreThanZero call this after every check.
 */
fun BasicChecker<*>.logResult(result: Boolean) {
    // the result text is built but not written anywhere
    "$info $result"
}
