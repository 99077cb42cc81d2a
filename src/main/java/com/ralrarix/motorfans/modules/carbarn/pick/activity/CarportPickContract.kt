package com.ralrarix.motorfans.modules.carbarn.pick.activity

import androidx.lifecycle.Lifecycle
import com.zenderen.android.mvp.ICommonView
import com.zenderen.base.LoadMoreSupport

/** 条件选机. */
interface CarportPickContract {
    interface View : ICommonView {
        var mLoadMore: LoadMoreSupport?

        fun displayMaskView(display: Boolean)

        fun lifecycleCtr(): Lifecycle

        fun scrollTopLevelRV(position: Int)

        fun scrollTopPriceRV(position: Int)

        fun scrollTopTypeRV(position: Int)

        /** The count of models matching, null while unknown. */
        fun displayFilterCnt(filterCnt: Int?)

        /** How many picked conditions the top rows don't show. */
        fun displayFilterCntInfo(count: Int)
    }
}
