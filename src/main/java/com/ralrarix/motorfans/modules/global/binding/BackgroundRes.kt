/*
 * Lets a drawable resource be set as a view's background through an extension call.
 */
package com.ralrarix.motorfans.modules.global.binding

import android.view.View
import androidx.annotation.DrawableRes

fun View.backgroundRes(@DrawableRes res: Int) = setBackgroundResource(res)
