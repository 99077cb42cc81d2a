/*
 * Data of a member row: the member's info and the ride author's id, which isAuthor compares.
 * setToViewHolder hands the row to its holder's setData, and Impl is the plain carrier.
 */
package com.ralrarix.motorfans.modules.zone.ride

import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideActiveDetailBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * A member row the ride's author sees: avatar, name and a message button (hidden on the author's own row).
 */
interface PromoterNameMsgItemVO2 : DataSet.Data {
    val info: DateRideActiveDetailBean.UserInfo
    val authorId: String

    /**
     * A member with a null uid never matches, since authorId is non-null.
     */
    fun isAuthor(): Boolean = info.uid == authorId

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val info: DateRideActiveDetailBean.UserInfo, override val authorId: String) : PromoterNameMsgItemVO2
}
