/*
 * Names the view of the single all-models list, which adds nothing to the base view.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.sub

/** All of a brand's models as one list. */
interface MBrandSubCarListContract {
    interface View : MBrandSubBaseContract.View
}
