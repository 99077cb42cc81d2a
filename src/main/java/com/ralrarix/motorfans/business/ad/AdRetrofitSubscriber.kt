package com.ralrarix.motorfans.business.ad

import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import osp.leobert.android.pandora.rv.DataSet

/** A list request's subscriber that can also turn the page into rows and get them back with the page's ads mixed in. */
open class AdRetrofitSubscriber<T> : CommonRetrofitSubscriber<T>() {
    /** The page as list rows (null: nothing to show). */
    open fun onWashData(t: T): List<DataSet.Data>? = null

    /** The rows with the ads put in. */
    open fun dataWashFinished(dataList: List<@JvmSuppressWildcards DataSet.Data>, adResponse: List<AdInfoBean>?) {}
}
