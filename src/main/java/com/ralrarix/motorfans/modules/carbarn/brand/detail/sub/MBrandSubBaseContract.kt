/*
 * Defines how a brand model list fragment and its presenter work together. The presenter loads the
 * on-sale, not-yet-listed and off-sale phases and pages through them, and the view binds the data
 * set and exposes its load-more helper.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.sub

import com.zenderen.android.mvp.ICommonView
import com.zenderen.base.LoadMoreSupport

/** A brand's model list, loaded in phases (on sale, not yet listed, off sale). */
interface MBrandSubBaseContract {
    interface View : ICommonView {
        /**
         * May be null until a data set has been bound.
         */
        val loadMore: LoadMoreSupport?

        fun bindRvDataSet(dataSet: MBrandSubCarDataSet)

        /** The last phase ended. */
        fun finishNextPage()

        /** Enough models are shown for the rest of the page to load. */
        fun handleActivityRequestRecommendDataEvent()
    }

    interface Presenter {
        fun nextPage()

        fun requestOnSaleCarList()

        fun requestStopSalCarList()

        fun requestUnlistedCarList()
    }
}
