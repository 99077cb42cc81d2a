/*
 * Defines the three row types of the riding ranking, each a data holder with a Creator that
 * inflates its layout and binds it. Every row hands itself to the view holder in setToViewHolder.
 * A data set maps each Impl class to its Creator, as MineRideFragment registers them.
 */
package com.ralrarix.motorfans.modules.ride.mine.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.modules.ride.rank.bean.RankData
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator

/** A rider's row in the ranking (index from 0). */
interface RideRankItemVO2 : DataSet.Data {
    /**
     * 0-based; the row shows index + 1, so the first rider reads 1.
     */
    val index: Int
    val data: RankData

    /**
     * Passes the row itself; the holder made by Creator receives it as its setData argument.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val index: Int, override val data: RankData) : RideRankItemVO2

    class Creator : ViewHolderCreator() {
        override fun createViewHolder(parent: ViewGroup): IViewHolder<RideRankItemVO2> =
            object : AbsViewHolder2<RideRankItemVO2>(LayoutInflater.from(parent.context).inflate(R.layout.app_vh_ride_rank_item, parent, false)) {
                override fun setData(data: RideRankItemVO2?) {
                    data ?: return
                    itemView.requireViewById<TextView>(R.id.tvRank).text = (data.index + 1).toString()
                    itemView.requireViewById<TextView>(R.id.tvName).text = data.data.nickName
                    // Brand and model are joined by a space, with missing parts dropped: a null
                    // brand leaves only the model, and both null leave the text empty.
                    itemView.requireViewById<TextView>(R.id.tvMotor).text = listOfNotNull(data.data.brandName, data.data.goodsName).joinToString(" ")
                    itemView.requireViewById<TextView>(R.id.tvDistance).text = "${data.data.distance}km"
                    ImageLoader.adapterLoadImg(itemView.requireViewById<ImageView>(R.id.ivAvatar), data.data.avatar)
                }
            }
    }
}

/** The rider's own place above the ranking, with the hint about the next place. */
interface MineRideRankItemVO2 : DataSet.Data {
    /**
     * -1 means no riding record, 0 means not ranked, and any other value is shown as that place.
     */
    val rideRank: Int
    val distance: String?
    val hint: String
    val motor: String

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val rideRank: Int, override val distance: String?, override val hint: String, override val motor: String) : MineRideRankItemVO2

    class Creator : ViewHolderCreator() {
        override fun createViewHolder(parent: ViewGroup): IViewHolder<MineRideRankItemVO2> =
            object : AbsViewHolder2<MineRideRankItemVO2>(LayoutInflater.from(parent.context).inflate(R.layout.app_vh_mine_ride_rank_item, parent, false)) {
                override fun setData(data: MineRideRankItemVO2?) {
                    data ?: return
                    itemView.requireViewById<TextView>(R.id.tvRank).text = when (data.rideRank) {
                        -1 -> "暂无骑行记录"
                        0 -> "未上榜"
                        else -> "第${data.rideRank}名"
                    }
                    // A null distance is shown as 0km.
                    itemView.requireViewById<TextView>(R.id.tvDistance).text = "${data.distance ?: "0"}km"
                    itemView.requireViewById<TextView>(R.id.tvHint).text = data.hint
                    // Trimmed so leading or trailing spaces in motor don't show.
                    itemView.requireViewById<TextView>(R.id.tvMotor).text = data.motor.trim()
                }
            }
    }
}

/** Shown in place of the ranking when it has no riders. */
interface NoRideRankVO2 : DataSet.Data {
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    /**
     * Carries no data; its layout is static, so setData binds nothing.
     */
    class Impl : NoRideRankVO2

    class Creator : ViewHolderCreator() {
        override fun createViewHolder(parent: ViewGroup): IViewHolder<NoRideRankVO2> =
            object : AbsViewHolder2<NoRideRankVO2>(LayoutInflater.from(parent.context).inflate(R.layout.app_vh_no_ride_rank, parent, false)) {
                override fun setData(data: NoRideRankVO2?) {}
            }
    }
}
