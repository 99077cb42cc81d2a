/*
 * Opens pages through the router by path; the detail page receives carId as an extra, and the
 * dealer list needs none.
 */
package com.ralrarix.motorfans.modules.carbarn

import android.content.Context
import com.sankuai.waimai.router.common.DefaultUriRequest

/** Opens a model's detail page (and the dealer list) by their router paths, as MotorDetailActivity2.Starter does. */
object MotorDetailRoute {
    @JvmStatic
    fun start(context: Context, carId: String) {
        DefaultUriRequest(context, "/garage/detail/").putExtra("carId", carId).start()
    }

    @JvmStatic
    fun startAgencyList(context: Context) {
        DefaultUriRequest(context, "/home-shop").start()
    }
}
