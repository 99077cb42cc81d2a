/*
 * Shows a post's share password in a dialog with cancel and copy buttons; copying puts the
 * password on the clipboard with a confirmation text and then calls onShared.
 */
package com.ralrarix.motorfans.modules.detail.mvp.viewimpl

import android.app.AlertDialog
import android.content.Context
import com.ralrarix.motorfans.util.ClipboardManagerUtils

/** The share password (口令) of a post: shown in a dialog, copied on "复制口令". */
class EssayPwdHelper {
    companion object {
        fun displayEssayPwdDialog(context: Context, pwd: String?, onShared: () -> Unit) {
            // Null or empty shows no dialog and never calls onShared.
            if (pwd.isNullOrEmpty()) return
            AlertDialog.Builder(context).setTitle("口令分享").setMessage(pwd)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("复制口令") { _, _ ->
                        ClipboardManagerUtils.copyText(context, pwd, "口令已复制，快去分享吧")
                        // Runs only after a copy, never on cancel or dismissal.
                        onShared()
                    }.show()
        }
    }
}
