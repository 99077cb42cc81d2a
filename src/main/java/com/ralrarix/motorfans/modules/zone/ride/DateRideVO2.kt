/*
 * Turns a nullable ride-list bean into the strings and flags a list item displays, falling back to
 * empty text (or "-1" for the join limit) when the bean or a field is null. The interface declares
 * the display getters and passes itself to a plain view holder. Impl computes every value from the
 * current bean on each call and forwards property changes from a private BaseObservable to the one
 * reactive view holder bound at the time. Impl2 changes only the give-up button text.
 */
package com.ralrarix.motorfans.modules.zone.ride

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideListActivityBean

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DateRideVO2 : DataSet.Data, ReactiveData<DateRideVO2> {
    val id: String

    fun getCoverBg(): String
    fun getTitle(): String
    fun getTime(): String
    fun getAvatarCount(): String
    fun getLimitJoinCount(): String
    fun getGiveUpTvStr(): String
    fun getJoinFull(): Boolean

    fun getAvatarList(): MutableList<String>
    fun getPosition(): String
    fun getPositionEnd(): String

    /**
     * 状态
     */
    fun getStatus(): String

    /**
     * 拒绝原因
     */
    fun getRefuseReason(): String

    fun getShowAddActivityFlag(): String

    /**
     * A null holder makes this a no-op.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    open class Impl(var bean: DateRideListActivityBean?) : DateRideVO2 {
        /**
         * The callback added in init forwards any change fired on this observable to the bound
         * holder, passing this Impl as the data.
         */
        private val observable = BaseObservable()
        /**
         * Only one holder is kept: binding a new one replaces the old, and unbinding clears it so
         * no change reaches a recycled holder.
         */
        private var reactiveHolder: IReactiveViewHolder<DateRideVO2>? = null

        override val id: String
            get() = bean?.id ?: ""

        override fun getCoverBg(): String {
            return bean?.cover ?: ""
        }

        override fun getTitle(): String {
            return bean?.activityName ?: ""
        }

        override fun getTime(): String {
            return "集合时间 ${bean?.formatTime ?: ""}"
        }

        /**
         * With actJoinNum null or empty and 3 users this gives "3位已报名"; with "5" it gives
         * "3/5位已报名"; with "3" it gives "组队成功". A non-numeric limit counts as 0, so it matches an
         * empty user list.
         */
        override fun getAvatarCount(): String {
            val total = bean?.actJoinNum
            return if (total.isNullOrEmpty()) {
                "${bean?.userList?.size ?: 0}位已报名"
            } else {
                val totalNum = total?.toIntOrNull() ?: 0
                if (totalNum == (bean?.userList?.size ?: 0))
                    "组队成功"
                else "${bean?.userList?.size ?: 0}/${total}位已报名"
            }
        }

        override fun getLimitJoinCount(): String {
            // Gives "-1" when there is no bean or no actJoinNum.
            return bean?.actJoinNum ?: "-1"
        }

        override fun getGiveUpTvStr(): String {
            return "放弃参与"
        }

        override fun getJoinFull(): Boolean {
            // A missing or unparsable limit counts as 0, so an item with no users also counts as
            // full.
            val total = bean?.actJoinNum?.toIntOrNull() ?: 0
            return total == (bean?.userList?.size ?: 0)
        }

        override fun getAvatarList(): MutableList<String> {
            val users = bean?.userList
            val list = mutableListOf<String>()
            users?.let {
                for (item in it) {
                    // A null avatar becomes an empty string, so the list always has one entry per
                    // user.
                    list.add(item.avatar ?: "")
                }
            }

            return list
        }

        override fun getPosition(): String {
            // The distance is added only if it parses to a positive number: "3.5" gives "address |
            // 3.5km", while "0", "abc" or null gives the address alone.
            val kmStart = bean?.distance?.toDoubleOrNull() ?: 0.0
            return if (kmStart > 0.0) {
                "${bean?.address ?: ""} | ${bean?.distance ?: ""}km"
            } else {
                bean?.address ?: ""
            }

        }

        override fun getPositionEnd(): String {
            val kmEnd = bean?.destinationDistance?.toDoubleOrNull() ?: 0.0
            return if (kmEnd > 0.0) {
                "${bean?.destinationAddress ?: ""} | ${bean?.destinationDistance ?: ""}km"
            } else {
                bean?.destinationAddress ?: ""
            }
        }

        override fun getStatus(): String {
            return bean?.status ?: ""
        }

        override fun getRefuseReason(): String {
            return bean?.refuseReason ?: ""
        }

        override fun getShowAddActivityFlag(): String {
            return bean?.showAddActivityFlag ?: ""
        }

        init {
            observable.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender is replaced by the internal observable, so the holder always
                    // gets a non-null one.
                    reactiveHolder?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }

            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<DateRideVO2>?) {
            this.reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveHolder = null
        }
    }

    /**
     * Passes beans to Impl as its bean, so every other value comes from the same computation.
     */
    class Impl2(var beans: DateRideListActivityBean?) : Impl(beans) {

        override fun getGiveUpTvStr(): String {
            return "已报名"
        }
    }

}
