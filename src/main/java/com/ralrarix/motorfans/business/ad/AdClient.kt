/*
 * Holds the ad configuration, a map from client page to position to slot list, in memory and as a
 * copy in ad_config.json under the app's files directory. initConfigInfo fetches the configuration
 * and replaces both copies when the request succeeds. getCurrentAdList reads memory, or the file
 * while memory is still empty, and flattens all positions of a page into one list. The single
 * instance is created lazily through the companion.
 */
package com.ralrarix.motorfans.business.ad

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.business.bean.ClientPageVO
import com.ralrarix.motorfans.util.IntentUtil
import java.io.File

/**
 * The app's client of the ads: the ad configuration (which ad slots each client page has) comes
 * from the server at the splash and is saved in the app's files for the next start; a page without
 * slots asks for no ad. No third-party ad SDK is in this build. The timing rules read the app's own state.
 */
class AdClient private constructor() {

    /** client page -> (position -> ad slots), as the ad service configures them */
    private var config: Map<String, Map<String, List<ClientPageVO>>> = emptyMap()

    /** True while the app was in the background for less than [AD_MIN_MINUTES]. */
    fun isAdMinTime(): Boolean {
        val back = MainApplication.backGroundTime
        // A backGroundTime of 0 or less counts as never backgrounded. For example, backgrounded 3
        // minutes ago gives 180000 < 300000, so true; 6 minutes ago gives false.
        return back > 0 && System.currentTimeMillis() - back < AD_MIN_MINUTES * 60_000L
    }

    /** Loads the ad configuration and saves it to the app's files (kept as it was when the request fails). */
    fun initConfigInfo() {
        ForumApi.Factory.getApi().getAdvertConfig().compose(RxSchedulers.applyFlowableIo())
            .subscribe(object : CommonRetrofitSubscriber<Map<String, Map<String, List<ClientPageVO>>>>() {
                override fun onSuccess(data: Map<String, Map<String, List<ClientPageVO>>>?) {
                    // A null body becomes an empty map. That map is also written to the file,
                    // replacing the saved copy, and an empty config makes getCurrentAdList read
                    // the file again.
                    config = data.orEmpty()
                    configFile().writeText(GsonUtil.toJson(config))
                }

                override fun needInterceptFailureMsg(code: Int) = true
            })
    }

    /** Prepares the profile ad; there is none without the ad service. */
    fun initProfileAd() {
    }

    /** Third-party ads are skipped for accounts exempt from ads. */
    fun isSkipThirdAd(): Boolean = IUserInfoHolder.userInfo.isExemptAdvert

    /** The ad slots of a client page, or null when the page has none. */
    fun getCurrentAdList(pageClient: String?, page: Int? = null, limit: Int? = null): List<ClientPageVO>? =
        (if (config.isEmpty() && pageClient != null) getAdConfigListFromFile(pageClient) else config[pageClient])
            ?.values?.flatten()?.takeIf { it.isNotEmpty() }

    companion object {
        /**
         * Threshold in minutes for isAdMinTime, turned into milliseconds there by multiplying by
         * 60000.
         */
        const val AD_MIN_MINUTES = 5
        /**
         * by lazy is synchronized by default, so the first getInstance call from any thread
         * creates the one AdClient.
         */
        private val client by lazy { AdClient() }

        /**
         * Each call makes a new File for the same path; the file exists only after initConfigInfo
         * has succeeded once.
         */
        private fun configFile() = File(ApplicationContext.getApplicationContext().filesDir, "ad_config.json")

        @JvmStatic
        fun getInstance(): AdClient = client

        /** The slots of a client page by position, as last saved (none before the first load after install). */
        @JvmStatic
        fun getAdConfigListFromFile(clientPage: String): Map<String, List<ClientPageVO>>? {
            val file = configFile()
            // With no file this returns null, so getCurrentAdList also gives null, and
            // AdListPresenter then sends no ad request for the page.
            if (!file.exists()) return null
            // The whole file is parsed on every call. The TypeToken keeps the nested generic type,
            // so Gson builds typed maps and ClientPageVO lists rather than untyped ones.
            val saved: Map<String, Map<String, List<ClientPageVO>>> =
                GsonUtil.fromJson(file.readText(), object : TypeToken<Map<String, Map<String, List<ClientPageVO>>>>() {}.type)
            return saved[clientPage]
        }

        /** Opens what the ad links to. */
        @JvmStatic
        fun adJump(context: Context?, adInfo: AdInfoBean?) {
            // A null context or a null ad is ignored rather than passed on.
            if (context != null && adInfo != null) IntentUtil.toIntent(context, adInfo)
        }
    }
}
