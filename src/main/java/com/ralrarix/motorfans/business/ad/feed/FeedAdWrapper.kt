/*
 * Loads a feed ad from its own material and reports the result to the global feed loader. A
 * success stamps the load time that validity is measured from.
 */
package com.ralrarix.motorfans.business.ad.feed

import com.ralrarix.motorfans.business.bean.AdInfoBean

/**
 * A third-party feed ad fetched for [point]. No third-party ad SDK is in this build, so the ad's
 * own material (from the ad service) is what loads; a loaded ad stays usable for [VALID_MS].
 */
class FeedAdWrapper(val adInfo: AdInfoBean, val point: PointConfig) {
    private var loadedAt = 0L

    fun loadAd() {
        if (adInfo.isUseful) {
            loadedAt = System.currentTimeMillis()
            GlobalFeedLoader.SingleHolder.getInstance().adGetSuccess(this)
        } else {
            GlobalFeedLoader.SingleHolder.getInstance().trackFailure("素材加载失败")
            GlobalFeedLoader.SingleHolder.getInstance().adGetFailed(point)
        }
    }

    /**
     * False until a successful load, then true for 30 minutes: an ad loaded at 0 ms is valid
     * through 1,799,999 ms.
     */
    fun isValidity() = loadedAt > 0 && System.currentTimeMillis() - loadedAt < VALID_MS

    companion object {
        const val VALID_MS = 30 * 60_000L
    }
}
