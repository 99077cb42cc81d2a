package com.ralrarix.motorfans.common.utils

import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

/**
 * Storage permission for writing files the user keeps (downloads, saved pictures). From Android 10
 * on, the app's own and shared media folders need none.
 */
object SafeExternalStorageUtil {
    fun checkExternalStoragePermission(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            callback(true)
            return
        }
        AndPermission.with(activity).runtime().permission(*Permission.Group.STORAGE)
            .onGranted { callback(true) }
            .onDenied { callback(false) }
            .start()
    }
}
