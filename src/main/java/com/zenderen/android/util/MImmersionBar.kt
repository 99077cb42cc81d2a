/*
 * Lays a window out under a transparent status bar and sets the bar's icon tone through
 * StatusBarUtil. It can also push an optional title bar below the status bar by padding it with
 * the bar height, which is read from the platform resource. The fragment overload goes through its
 * activity.
 */
package com.zenderen.android.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment

/**
 * Immersive status bar: the window draws under a transparent bar, and a title bar given here is
 * pushed down by the bar's height once.
 */
object MImmersionBar {

    fun resume(activity: Activity, titleBar: View?, darkFont: Boolean) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        StatusBarUtil.setDarkIcon(window, darkFont)
        // The tag marks a title bar that is already padded, so repeated resume calls add the
        // height only once: a 72 px bar on a view with 0 top padding ends at 72, not 144.
        titleBar?.let {
            if (it.getTag(com.zenderen.android.R.id.immersion_bar_padded) == null) {
                it.setTag(com.zenderen.android.R.id.immersion_bar_padded, true)
                it.setPadding(it.paddingLeft, it.paddingTop + getStatusBarHeight(activity), it.paddingRight, it.paddingBottom)
            }
        }
    }

    fun resume(fragment: Fragment, titleBar: View?, darkFont: Boolean) {
        // Does nothing while the fragment has no activity.
        fragment.activity?.let { resume(it, titleBar, darkFont) }
    }

    @SuppressLint("DiscouragedApi", "InternalInsetResource")
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Gives 0 when the platform has no such resource, which leaves the title bar's padding as
        // it was.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
