/*
 * getAdDetailInfo is the entry point and ends in notifyGetThirdAdInfo, in displayNormalAd followed
 * by a timed startIntent, or in startIntent at once. Every way out to the main page runs through
 * startIntent, which the started flag makes one-shot. That way the timer, a failed request and a
 * return from the ad's page can't navigate twice. onDestroy cancels the timer, disposes the
 * request and drops the view.
 */
package com.ralrarix.motorfans.ad

import android.os.Handler
import android.os.Looper
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.business.bean.ClientPageVO
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import io.reactivex.disposables.Disposable

/**
 * The splash ad: the configured slot of client page "2", position "1". A third-party slot is handed
 * to the view; otherwise the slot's house ad is asked of the app's ad service and shown for
 * [AD_SECONDS] seconds before the view moves on (at once when there is none).
 */
class AdPresenter(private var view: Contract.View?) {
    /**
     * Set on the first startIntent and never reset, so navigate2MainPage runs at most once per
     * presenter.
     */
    private var started = false
    private var request: Disposable? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Kept in a field so removeCallbacks cancels exactly the posted timer.
     */
    private val delayIntent = Runnable { startIntent() }

    /** Set when the user left for the ad's page; coming back goes on to the main page. */
    var onResumeFromWebAdActivity = false

    fun getAdDetailInfo() {
        // Null when page "2", position "1" or its list is missing or empty, which goes straight to
        // the main page.
        val slot = AdClient.getAdConfigListFromFile("2")?.get("1")?.firstOrNull()
        if (slot == null) {
            startIntent()
        } else if (slot.isThirdAD) {
            view?.notifyGetThirdAdInfo(slot.adTypeId ?: "", slot.adTypeDetailId ?: "", slot.bannerImg ?: "")
        } else {
            fetchHouseAd(slot)
        }
    }

    private fun fetchHouseAd(slot: ClientPageVO) {
        // Kept so onDestroy can cancel a request still in flight.
        request = AdListPresenter.getSingleAdFlow("2", slot).compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<AdInfoBean>>() {
                override fun onSuccess(data: List<AdInfoBean>?) {
                    val ad = data?.firstOrNull { it.isUseful }
                    // No usable ad, or a view already dropped by onDestroy, ends the splash
                    // instead of showing anything.
                    if (ad == null || view == null) {
                        startIntent()
                    } else {
                        view?.displayNormalAd(ad)
                        // AD_SECONDS * 1000L = 5 * 1000 = 5000 ms until delayIntent runs; a tap
                        // removes it through cancelDelayIntent.
                        handler.postDelayed(delayIntent, AD_SECONDS * 1000L)
                    }
                }

                override fun onFailure(e: RetrofitException?) = startIntent()

                override fun needInterceptFailureMsg(code: Int) = true
            })
    }

    fun onResume() {
        // An ordinary resume changes nothing; the flag is cleared first so one return counts only
        // once.
        if (onResumeFromWebAdActivity) {
            onResumeFromWebAdActivity = false
            startIntent()
        }
    }

    /** The ad was tapped: its page opens instead of the main page after the countdown. */
    fun cancelDelayIntent() {
        handler.removeCallbacks(delayIntent)
    }

    /** Goes on to the main page, once. */
    fun startIntent() {
        if (started) return
        started = true
        // Drops a pending timer so an early exit leaves no second call queued.
        cancelDelayIntent()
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
        cancelDelayIntent()
        request?.dispose()
        view = null
    }

    companion object {
        /** The seconds a house ad shows (the view counts them down). */
        const val AD_SECONDS = 5
    }
}
