/*
 * View is the only member: AdPresenter holds a nullable reference to one and drops it in
 * onDestroy, so later presenter calls reach no view.
 */
package com.ralrarix.motorfans.ad

import android.content.Context
import com.ralrarix.motorfans.business.bean.AdInfoBean

/**
 * The splash ad page: AdPresenter picks the ad and tells the view what to show or to move on.
 */
interface Contract {
    interface View {
        fun getAttachedContext(): Context
        fun displayNormalAd(bean: AdInfoBean)
        fun notifyGetThirdAdInfo(adTypeId: String, adTypeDetailId: String, bannerImg: String)
        fun navigate2MainPage()
    }
}
