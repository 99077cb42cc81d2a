/*
 * Sends analytics events through MotorLogManager.track. handlerEvent reports the splash decision
 * held in trackDesc, and the exposure and click helpers put the ad's id and ext_advert_id ahead of
 * the caller's pairs. createAdExpCtrExtra builds the same exposure event as an object instead of
 * sending it.
 */
package com.ralrarix.motorfans

import android.util.Pair
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.modules.log.MotorLogManager

/**
 * Ad tracking: why a splash ad was or wasn't shown (a description set by the rule that decided,
 * sent with the next event), and ad exposures and clicks.
 */
class AdTrack {
    companion object {
        val DESC_1 = "冷启动展示"
        val DESC_2 = "热启动展示"
        val DESC_3 = "未到开屏广告展示分钟数"
        val DESC_4 = "展示间隔内不展示"
        val DESC_5 = "新安装用户不展示"
        val DESC_6 = "没有开屏广告配置"
        val DESC_7 = "跳过三方广告"

        /**
         * handlerEvent never clears it, so a later call with no new assignment repeats the last
         * description; it is empty until first set.
         */
        @JvmStatic
        var trackDesc: String = ""

        /** Sends the splash decision with the ad id ("" when none was shown). */
        @JvmStatic
        fun handlerEvent(adId: String) {
            MotorLogManager.track("S_00000000000083", Pair.create("desc", trackDesc), Pair.create("ad_id", adId))
        }

        /**
         * JvmOverloads also gives Java callers a one-argument form that sends no extra pairs.
         */
        @JvmStatic
        @JvmOverloads
        fun trackAdInfoExp(adInfo: AdInfoBean?, params: List<Pair<String, String>>? = null) {
            track("A_10194000860", adInfo, params.orEmpty())
        }

        @JvmStatic
        fun trackAdInfoClick(adInfo: AdInfoBean?, params: List<Pair<String, String>>?) {
            track("A_10194000861", adInfo, params.orEmpty())
        }

        /**
         * The vararg form lets Java callers pass pairs directly; both click forms send the same
         * event.
         */
        @JvmStatic
        fun trackAdInfoClick(adInfo: AdInfoBean?, vararg params: Pair<String, String>) {
            track("A_10194000861", adInfo, params.toList())
        }

        /** The exposure event of an ad shown inside another item (e.g. a recommended model card). */
        @JvmStatic
        fun createAdExpCtrExtra(adInfo: AdInfoBean?, params: Array<Pair<String, String>>): com.ralrarix.motorfans.data.advertisement.IBaseCtrEvent? {
            val all = ArrayList<Pair<String, String>>()
            // Unlike track, only ext_advert_id is added here, not id.
            if (adInfo != null) all.add(Pair.create("ext_advert_id", adInfo.extAdvertId ?: ""))
            all.addAll(params)
            return com.ralrarix.motorfans.data.advertisement.IBaseCtrEvent.Impl("A_10194000860", all)
        }

        private fun track(event: String, adInfo: AdInfoBean?, params: List<Pair<String, String>>) {
            val all = ArrayList<Pair<String, String>>()
            // With a null ad only the caller's pairs are sent. Null ids become empty strings, so
            // each key keeps a value, and the order is always id, then ext_advert_id, then params.
            if (adInfo != null) {
                all.add(Pair.create("id", adInfo.id ?: ""))
                all.add(Pair.create("ext_advert_id", adInfo.extAdvertId ?: ""))
            }
            all.addAll(params)
            MotorLogManager.track(event, all)
        }
    }
}
