/*
 * Declares the view that a dealer chooser implements, which receives one page of dealers per
 * request.
 */
package com.ralrarix.motorfans.edit.mvp

import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.cars.vo.Agency

/** The dealer chooser of the editors (PublishChooseAgencyActivity). */
class Contract {
    interface View : ICommonView {
        /** One page of dealers; null when the request failed. */
        fun displayAgencyInfo(agencyList: List<Agency>?)
    }
}
