/*
 * checkShowDialog does nothing for an account without isSecurityGuard or for an activity that is
 * finishing; otherwise it shows a single-button CommonDialog.
 */
package com.ralrarix.motorfans.edit.dialog

import android.app.Activity
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

/** Tells an account under security protection, as an editor opens, that its posts are reviewed before they show. */
class SecureBootDialogHelper {
    companion object {
        @JvmStatic
        fun checkShowDialog(activity: Activity) {
            if (!IUserInfoHolder.userInfo.isSecurityGuard || activity.isFinishing) return
            // Nothing records that the dialog was shown, so it appears on every qualifying call.
            CommonDialog.newBuilder(activity).title("安全提示").content("你的账号已开启安全保护，发布的内容将在审核通过后展示")
                .singlePositive().build().showDialog()
        }
    }
}
