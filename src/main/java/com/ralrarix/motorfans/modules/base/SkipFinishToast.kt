/*
 * Shows short toasts through the shared application context; toastGou prefixes a check mark.
 */
package com.ralrarix.motorfans.modules.base

import android.widget.Toast
import com.zenderen.android.util.ApplicationContext

/** Toasts on the application context, so they stay when the page that shows them finishes. */
object SkipFinishToast {
    fun toast(msg: String) {
        // If the application context is not available, the message is dropped.
        ApplicationContext.getApplicationContext()?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }

    /** A toast for a done action: a check mark before the text. */
    fun toastGou(msg: String) = toast("✓ $msg")
}
