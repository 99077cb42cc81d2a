/*
 * Kotlin shorthands for view visibility; the vararg forms skip nulls, so optional views can be
 * passed directly.
 */
package com.ralrarix.motorfans.common.utils

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun gone(vararg views: View?) = views.forEach { it?.gone() }

fun visible(vararg views: View?) = views.forEach { it?.visible() }
