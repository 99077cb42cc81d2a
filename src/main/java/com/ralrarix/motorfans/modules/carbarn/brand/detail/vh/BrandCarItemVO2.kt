/*
 * Defines the data item for a car row that wraps a MotorInfoVoImpl. Its default implementation
 * builds the styled display name and holds at most one bound reactive holder.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh

import android.text.Spannable
import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.modules.carbarn.CarportHelper
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface BrandCarItemVO2 : DataSet.Data, ReactiveData<BrandCarItemVO2> {

    val itemInfo: MotorInfoVoImpl

    fun spanCarName(): Spannable

    /**
     * Calls the holder's setData, which in BrandCarItemVHCreator drives the whole row fill. A null
     * holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val itemInfo: MotorInfoVoImpl) : BrandCarItemVO2 {

        private var reactiveVh: IReactiveViewHolder<BrandCarItemVO2>? = null

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        override fun bindReactiveVh(vh: IReactiveViewHolder<BrandCarItemVO2>?) {
            this.reactiveVh = vh
        }

        override fun spanCarName(): Spannable {
            // An empty alias adds nothing, and alias R turns name N into N(R). The combined text
            // is styled by CarportHelper from the sale status and the new-on-market flag, using
            // the application context instead of a view's.
            val aliasName = if(itemInfo.motorAliasName.isEmpty()){""}else{"("+itemInfo.motorAliasName+")"}
            return CarportHelper.spanCarNameWithSaleStatus(ApplicationContext.getApplicationContext(), itemInfo.getBrandAndMotorName()+aliasName,
                    itemInfo.saleStatus, itemInfo.isNewOnMarket)
        }

    }
}
