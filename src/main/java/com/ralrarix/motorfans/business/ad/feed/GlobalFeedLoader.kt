/*
 * Keeps at most one cached feed ad and runs a retrying fetch loop for it. The loop is bounded by a
 * per-cycle retry limit and by a daily total stored in a TodayRecord row. fetchAd starts a cycle
 * only when nothing is fetching and nothing is cached. checkRequestLimit then checks the daily
 * quota on an IO coroutine and calls requestFeedAd, which counts the attempt, blocks on the
 * ad-list flow and hands a matching ad to FeedAdWrapper.loadAd. Failures pass through
 * scheduleNextRequest, which waits and loops back until a limit is hit, and markRequestOver ends
 * the cycle.
 */
package com.ralrarix.motorfans.business.ad.feed

import android.util.Pair
import com.zenderen.android.http.Result
import com.zenderen.android.log.L
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.litepal.LitePal

class GlobalFeedLoader private constructor() {
    private val tag = this::class.java.simpleName
    private var cachedAd: FeedAdWrapper? = null
    /**
     * Set in fetchAd and cleared only inside markRequestOver's main-thread coroutine, so
     * overlapping cycles are refused while it is true.
     */
    private var fetching: Boolean = false
    /**
     * Attempts in the current cycle, compared against retryCount in scheduleNextRequest and reset
     * to 0 by markRequestOver.
     */
    private var requestCount = 1
    private var currentPoint: PointConfig? = null

    object SingleHolder {
        private val loader = GlobalFeedLoader()
        fun getInstance(): GlobalFeedLoader = loader
    }

    private fun getTodayRecord() = localConfig.value


    /**
     * Loaded on first access as the first stored TodayRecord, or a fresh unsaved record with count
     * 0 when the table is empty.
     */
    private val localConfig = lazy {
        LitePal.findAll(TodayRecord::class.java)?.takeIf { it.isNotEmpty() }?.get(0) ?: TodayRecord()
    }


    fun isDailyQuotaLeft(): Boolean {
        val retCount = IConfigsHolder.sConfigs.getConf().getAdFlowConfig()
        // Rolls over on a new day: for example, a record stamped yesterday with count 5 becomes
        // count 0 stamped now, and is saved before the comparison.
        if (!TimeUtil.isSameDay(System.currentTimeMillis(), getTodayRecord().time)) {
            getTodayRecord().count = 0
            getTodayRecord().time = System.currentTimeMillis()
            getTodayRecord().saveOrUpdate()
        }
        return getTodayRecord().count < retCount.totalCount()
    }

    internal fun adGetSuccess(adWrapper: FeedAdWrapper) {
        cachedAd = adWrapper
        markRequestOver()
    }

    internal fun adUsed(wrapper: FeedAdWrapper, point: PointConfig) {
        // Only the currently cached wrapper triggers a refetch; any other used wrapper is ignored.
        if (wrapper == cachedAd) {
            cachedAd = null
            fetchAd(point)
        }
    }

    internal fun errorAd() {
        cachedAd = null
    }

    internal fun adGetFailed(point: PointConfig) = scheduleNextRequest(point)

    fun scheduleNextRequest(point: PointConfig) {
        currentPoint = point
        val appScope = CoroutineScope(Dispatchers.IO)
        appScope.launch {
            val config = IConfigsHolder.sConfigs.getConf().getAdFlowConfig()
            L.d(tag, "$point nextRequest requestCount = $requestCount config = ${config.retryCount()} localConfig = ${getTodayRecord().count} config=${config.totalCount()}")
            when {
                (requestCount >= config.retryCount() || getTodayRecord().count >= config.totalCount()) -> {
                    if (requestCount >= config.retryCount()) {
                        trackFailure("单次拉取次数限制(${config.retryCount()}次)")
                    } else {
                        trackFailure("全天拉取次数限制(${config.totalCount()}次)")
                    }
                    L.d(tag, "$point nextRequest ======  超限啦")
                    markRequestOver()
                    return@launch
                }
                else -> {
                    // Suspends for the configured spacing, then re-enters checkRequestLimit, which
                    // launches a fresh coroutine and checks the daily quota again.
                    delay(config.retrySpaceTime())
                    L.d(tag, "$point nextRequest ======  delay = ${config.retrySpaceTime()}")
                    checkRequestLimit(point)
                }
            }
        }
    }

    private fun requestFeedAd(config: PointConfig) {
        // When third-party ads are skipped, no attempt is counted, and the reported reason depends
        // on the user's exempt flag.
        if (AdClient.getInstance().isSkipThirdAd()) {
            trackFailure(if (IUserInfoHolder.userInfo.isExemptAdvert) "特殊身份免广告" else "点击免广告")
            markRequestOver()
            return
        }
        val adInfo = AdClient.getInstance().getCurrentAdList("254")?.takeIf { it.isNotEmpty() }?.get(0)
        // Both counters rise before the outcome is known, so a missing config or a failed request
        // still uses up quota.
        requestCount++
        getTodayRecord().count += 1
        getTodayRecord().saveOrUpdate()
        if (adInfo == null) {
            trackFailure("没有拉到配置")
            scheduleNextRequest(config)
        } else {
            val singleAdFlow = AdListPresenter.getSingleAdFlow("254", adInfo)
            if (singleAdFlow == null) {
                trackFailure("没有拉到配置2")
                scheduleNextRequest(config)
            } else {
                // blockingSingle blocks this IO thread; an exception or a null result becomes null
                // and is treated as a failed request.
                val single = kotlin.runCatching {
                singleAdFlow.blockingSingle().let {
                    (it as Result<List<AdInfoBean>>?)?.value
                } }.getOrNull()
                val standardAd = single?.takeIf { it.isNotEmpty() }?.get(0)
                val yfAd = standardAd?.takeIf { it.isYFAdInfo() }
                if (yfAd != null) {
                    // Loading continues in FeedAdWrapper, and fetching stays true here until
                    // markRequestOver runs.
                    FeedAdWrapper(yfAd, config).loadAd()
                }
                else {
                    trackFailure("接口请求失败")
                    scheduleNextRequest(config)
                }
            }
        }

    }

    fun checkRequestLimit(point: PointConfig) {
        currentPoint = point
        val appScope = CoroutineScope(Dispatchers.IO)
        appScope.launch {
            if (isDailyQuotaLeft()) {
                L.d(tag, "$point =====requestCheck 总数未达到")
                requestFeedAd(point)
            } else {
                L.d(tag, "$point =====requestCheck 总数超限")
                trackFailure("全天拉取次数限制(${IConfigsHolder.sConfigs.getConf().getAdFlowConfig().totalCount()}次)")
                markRequestOver()
            }
        }


    }

    private fun markRequestOver() {
        requestCount = 0
       // requestCount is reset at once on the calling thread, while fetching is cleared later on
       // the main thread.
       MainScope().launch {
            L.d(tag, "=====requestOver")
            fetching = false
        }

    }

    internal fun fetchAd(point: PointConfig) {
        if (!fetching && (cachedAd == null)) {
            fetching = true
            checkRequestLimit(point)
        } else {
            L.d(tag, "cache point = $point wrapper = ${cachedAd?.hashCode() ?: 0}")
        }

    }

    /**
     * Each failure event carries the current point's pageId, or an empty string when no point has
     * been set yet.
     */
    fun trackFailure(message: String) {
        val pairs = listOf<Pair<String, String>>(
                Pair.create("msg", message),
                Pair.create("ad_type", "2"),
                Pair.create("page_id", currentPoint?.pageId ?: "")
        )
        MotorLogManager.track("S_00000000000142", *pairs.toTypedArray())


    }

    internal fun getAd(): FeedAdWrapper? {
        // An expired cached ad is dropped, so the caller gets null.
        if (cachedAd?.isValidity() == false) {
            cachedAd = null
        }
        return cachedAd
    }
}
