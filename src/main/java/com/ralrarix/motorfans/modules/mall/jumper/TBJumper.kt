/*
 * Opens the goods URL in the app's web screen, then tells the optional listener jumpSuccess. start
 * never calls the bind callbacks, so they keep their empty defaults.
 */
package com.ralrarix.motorfans.modules.mall.jumper

import android.app.Activity
import com.ralrarix.motorfans.home.WebActivityStarter

/** Told how the jump to the shop went: the Taobao account binding, then the jump. */
open class TBJumperListener {
    open fun bindSuccess() {}
    open fun bindDone() {}
    open fun bindClose() {}
    open fun bindFailed(code: Int, msg: String?) {}
    open fun jumpSuccess() {}
}

/**
 * Sends the user to buy a goods in its shop (Taobao, Tmall, JD). The shop's app and SDK are not
 * here: the goods page opens in the app's web page.
 */
class TBJumper(private val goodsId: String, private val url: String, private val activity: Activity, private val listener: TBJumperListener?) {
    fun start() {
        WebActivityStarter.startNormal(activity, url, null)
        // Runs as soon as the start call returns, not when the page has loaded, so it only means
        // the screen was asked for.
        listener?.jumpSuccess()
    }
}
