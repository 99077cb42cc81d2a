/*
 * Every method is a no-op except loadAd, which ignores its container, bottom view, slot id and
 * listener and calls goToMainActivity synchronously, so the listener never hears of an ad.
 */
package com.ralrarix.motorfans.ad

import android.view.View
import android.view.ViewGroup
import com.yfanads.android.core.splash.YFSplashListener

/**
 * Loads a YiFan splash ad into the splash screen. The YiFan SDK is an ad service that is not
 * rebuilt here: it serves no ad, so the screen moves on to the main page at once.
 */
class YiFanSplashAdManager(private val view: YiFanSplashAdView) {

    fun loadAd(container: ViewGroup?, bottomView: View?, adTypeDetailId: String, listener: YFSplashListener) {
        view.goToMainActivity()
    }

    fun onResume() {}

    fun onPause() {}

    fun onDestroy() {}
}
