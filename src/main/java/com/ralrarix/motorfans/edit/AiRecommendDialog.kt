/*
 * Wraps an AlertDialog that is built once, in the constructor, with a fixed message. The left text
 * labels the positive button, which calls confirmCallback, and the right text labels the negative
 * button, which calls cancelCallback.
 */
package com.ralrarix.motorfans.edit

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Asks whether to take the suggested corrections of a post's text (left) or keep it as it is (right). */
class AiRecommendDialog(
    context: Context,
    title: String,
    leftTxt: String,
    rightTxt: String,
    confirmCallback: () -> Unit,
    cancelCallback: () -> Unit,
) {
    private val dialog = AlertDialog.Builder(context).setTitle(title).setMessage("已为你优化文案中的空行与空格")
        .setPositiveButton(leftTxt) { _, _ -> confirmCallback() }
        .setNegativeButton(rightTxt) { _, _ -> cancelCallback() }
        .create()

    fun show() = dialog.show()
}
