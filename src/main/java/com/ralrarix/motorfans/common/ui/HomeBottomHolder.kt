package com.ralrarix.motorfans.common.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView

/**
 * The views of one bottom-bar tab; sticky means the home tab shows the back-to-top rocket.
 */
class HomeBottomHolder(
    val view: View,
    val textTab: TextView,
    val imageTab: ImageView,
    val textTabSticky: TextView,
    val imageTabSticky: ImageView,
    val redDot: View,
    val mallTag: View,
    val imageTabAll: ImageView,
    val carPortTag: View,
    var isSticky: Boolean
)
