/*
 * Shows a message in a dialog whose left button is hidden, and chooses where to show it from the
 * context it can find. show logs a tracking event, then uses the given context, else the current
 * frontend activity, else a toast.
 */
package com.ralrarix.motorfans.modules.account.login

import android.content.Context
import android.os.Bundle
import android.util.Pair
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.config.MotorTypeConfig
import com.ralrarix.motorfans.modules.log.MotorLogManager

class EnvelopAccountDialog(context: Context?, val msg: String) : CommonDialog(context) {


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the text is already assigned when the base onCreate runs.
        content = msg
        super.onCreate(savedInstanceState)

        gone(btnLeft)
    }


    companion object {

        fun check(code: Int): Boolean {
            return code == MotorTypeConfig.ENVELOP_ACCOUNT_CODE
        }

        fun show(context: Context? = null, msg: String) {

            // This event is tracked on every call, including calls that fall back to a toast.
            MotorLogManager.track("S_00000000000202", Pair("tag", "您的设备存在异常行为，已被风控系统判定为异常设备，现已永久封禁"))
            when {
                context != null -> {
                    EnvelopAccountDialog(context, msg).showDialog()
                    return
                }
                MainApplication.currentFrontendActivity == null //当前无前台Activity
                -> {
                    CenterToast.showToast(msg)
                    return
                }
                else -> {
                    // The reference can be set yet give no activity, and that case also falls back
                    // to a toast.
                    val activity = MainApplication.currentFrontendActivity?.get()
                    if (activity == null) {
                        CenterToast.showToast(msg)
                        return
                    }
                    EnvelopAccountDialog(activity, msg).showDialog()
                }

            }
        }
    }

}
