/*
 * A list data item that exposes only a brand id and name.
 */
package com.ralrarix.motorfans.search.widget

import osp.leobert.android.pandora.rv.DataSet

/** A brand suggested while typing a search key. */
interface SrMotorBrandVO2 : DataSet.Data {
    val brandId: Int
    val brandName: String
}
