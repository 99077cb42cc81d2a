/*
 * Being a DataSet.Data lets an implementation sit in a pandora list data set, carrying its
 * AdInfoBean.
 */
package com.ralrarix.motorfans.ad.widget

import com.ralrarix.motorfans.business.bean.AdInfoBean
import osp.leobert.android.pandora.rv.DataSet

/** An ad row of a same-price model, shown in the model/style overview lists. */
interface AdMotorSamePriceVO2 : DataSet.Data {
    val adInfoBean: AdInfoBean
}
