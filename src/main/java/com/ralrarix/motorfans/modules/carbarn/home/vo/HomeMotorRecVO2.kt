/*
 * Wraps a recommended model card as a Pandora list item that hands itself to its view holder.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vo

import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** One recommended model card ("猜你喜欢"). */
interface HomeMotorRecVO2 : DataSet.Data {
    val card: MotorCardVO

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val card: MotorCardVO) : HomeMotorRecVO2 {
        /**
         * Read from the card on every access rather than stored, so it is null exactly when the
         * card's adInfoBean is.
         */
        val adInfoBean: AdInfoBean?
            get() = card.adInfoBean
    }
}
