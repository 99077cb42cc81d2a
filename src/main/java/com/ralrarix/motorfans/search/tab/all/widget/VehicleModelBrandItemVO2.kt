/*
 * selected is mutable so a filter can mark the chosen brand in place.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import osp.leobert.android.pandora.rv.DataSet

/** A brand choice of the model filter. */
interface VehicleModelBrandItemVO2 : DataSet.Data {
    val brandName: String
    var selected: Boolean
}
