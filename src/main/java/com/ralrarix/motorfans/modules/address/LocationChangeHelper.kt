/*
 * Offers to switch a page to the city of the cached location fix when that city differs from the
 * page's city. What to do next is left to the three listeners, and each receives the window's
 * decor view.
 */
package com.ralrarix.motorfans.modules.address

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ralrarix.motorfans.util.LocationManager

/** Offers to switch a page's city to the located one when they differ. */
class LocationChangeHelper {
    companion object {
        /** With a real fix in another city than [city]: a dialog; [onShow] when it shows, [onCancel] / [onUseLocation] on its buttons. */
        fun checkLocationChange(activity: Activity, city: String?, onShow: View.OnClickListener?, onCancel: View.OnClickListener?,
                                onUseLocation: View.OnClickListener?) {
            val lm = LocationManager.getInstance()
            val located = lm.locationCache.cityName
            // No dialog shows without a cached fix, with either name empty, with equal names, or
            // while the activity is finishing. Names are compared exactly, so "杭州" and "杭州市" count
            // as different.
            if (!lm.haveCache() || city.isNullOrEmpty() || located.isNullOrEmpty() || located == city || activity.isFinishing) return
            val root = activity.window.decorView
            AlertDialog.Builder(activity).setMessage("定位显示您在${located}，是否切换到${located}？")
                .setNegativeButton("取消") { _, _ -> onCancel?.onClick(root) }
                .setPositiveButton("切换") { _, _ -> onUseLocation?.onClick(root) }
                .show()
            // onShow fires once the dialog has been shown, whichever button is pressed later.
            onShow?.onClick(root)
        }
    }
}
