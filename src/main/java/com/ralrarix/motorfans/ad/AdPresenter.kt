package com.ralrarix.motorfans.ad

import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * The splash ad: the configured slot of client page "2", position "1". A third-party slot is handed
 * to the view; the ad service (not rebuilt here) serves no house ad, so otherwise the view moves on.
 */
class AdPresenter(private var view: Contract.View?) {
    private var started = false

    /** Set when the user left for the ad's page; coming back goes on to the main page. */
    var onResumeFromWebAdActivity = false

    fun getAdDetailInfo() {
        val slot = AdClient.getAdConfigListFromFile("2")?.get("1")?.firstOrNull()
        if (slot == null) {
            startIntent()
        } else if (slot.isThirdAD) {
            view?.notifyGetThirdAdInfo(slot.adTypeId ?: "", slot.adTypeDetailId ?: "", slot.bannerImg ?: "")
        } else {
            startIntent()
        }
    }

    fun onResume() {
        if (onResumeFromWebAdActivity) {
            onResumeFromWebAdActivity = false
            startIntent()
        }
    }

    /** Nothing is pending without a house ad on screen. */
    fun cancelDelayIntent() {
    }

    /** Goes on to the main page, once. */
    fun startIntent() {
        if (started) return
        started = true
        view?.navigate2MainPage()
    }

    fun trackExp() {
        MotorLogManager.track("A_10194000860")
    }

    fun trackThirdAdClick() {
        MotorLogManager.track("A_10194000861")
    }

    fun trackDownloadSuccess() {
        MotorLogManager.track("S_00000000000081")
    }

    fun onDestroy() {
        view = null
    }
}
