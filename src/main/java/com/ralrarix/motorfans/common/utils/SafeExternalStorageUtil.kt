/*
 * Reports through a callback whether shared storage may be written, asking for the permission only
 * when it is not yet granted.
 */
package com.ralrarix.motorfans.common.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.yanzhenjie.permission.AndPermission

object SafeExternalStorageUtil {

    /**
     * Tells whether files may be saved to shared storage, asking for the permission when needed
     * (from Android 10 no permission is needed).
     */
    @JvmStatic
    fun checkExternalStoragePermission(activity: Activity, callback: (Boolean) -> Unit) {
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        // From Android 10, or when the permission is already granted, the callback runs
        // synchronously with true and nothing is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
            ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            callback(true)
            return
        }
        // Otherwise the answer comes later from the permission request, with true on grant and
        // false on denial.
        AndPermission.with(activity).runtime().permission(permission)
            .onGranted { callback(true) }
            .onDenied { callback(false) }
            .start()
    }
}
