/*
 * @JvmSuppressWildcards lets Java implementations take a plain List<AdInfoBean>; the list may be
 * null.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.discount

import com.ralrarix.motorfans.business.bean.AdInfoBean

interface Contract {
    /** A page showing the coupon (优惠) banners of a model. */
    interface Host {
        fun displayCouponsCard(dataList: List<@JvmSuppressWildcards AdInfoBean>?)
    }
}
