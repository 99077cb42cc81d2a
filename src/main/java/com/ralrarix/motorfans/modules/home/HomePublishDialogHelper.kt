package com.ralrarix.motorfans.modules.home

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import androidx.fragment.app.Fragment

/** The publish sheet the home pages open from their publish button (minimal: the sheet without its entries). */
object HomePublishDialogHelper {
    private var dialog: Dialog? = null

    fun showPublishDialog(fragment: Fragment) {
        val context = fragment.context ?: return
        dialogDismiss()
        dialog = AlertDialog.Builder(context).setTitle("发布").create().also { it.show() }
    }

    /** A result of a page the sheet started. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        dialogDismiss()
    }

    fun dialogDismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
