/*
 * Shows any view binding in a dialog centered on screen, narrower than the screen and as tall as
 * its content. It hides the soft keyboard when dismissed and offers a show call that catches
 * failures.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import com.zenderen.android.log.L
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.modules.global.binding.toPx

class CenterDialog<T : ViewBinding>(context: Context, val binding: T, themeResId: Int) :
    Dialog(context, themeResId) {
    /**
     * Total horizontal margin before toPx conversion, subtracted once from the screen width.
     */
    private val defaultOccupyWidth = 75

    init {
        setContentView(binding.root)
        window?.run {
            val wlp: WindowManager.LayoutParams = attributes
            this.setGravity(Gravity.CENTER)
            val screenWidth: Int = ScreenUtil.getScreenWidth(context)
            // For example, if toPx turns 75 into 225 on a 1080-pixel-wide screen, the dialog is
            // 855 wide.
            wlp.width = (screenWidth - defaultOccupyWidth.toPx(context))
            wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            wlp.alpha = 1f
            attributes = wlp
        }
    }

    override fun dismiss() {
        currentFocus?.also {
            // The keyboard is hidden only when the focused view is an EditText, and before
            // super.dismiss.
            if (it is EditText) {
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
        super.dismiss()
    }

    fun showDialog() {
        // Any exception from show() is logged and printed but not rethrown, so the caller gets no
        // signal that the dialog did not appear.
        try {
            show()
        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }
    }
}
