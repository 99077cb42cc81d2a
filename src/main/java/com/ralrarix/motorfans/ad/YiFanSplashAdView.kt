/*
 * Implemented by the splash screen; YiFanSplashAdManager calls only goToMainActivity on it.
 */
package com.ralrarix.motorfans.ad

import android.app.Activity

/**
 * What the YiFan splash ad needs from its screen.
 */
interface YiFanSplashAdView {
    fun getAttachActivity(): Activity
    fun goToMainActivity()
}
