/*
 * Data item for the filter row, combining the popup filter item, adapter data and reactive data
 * roles. Impl carries only rangeList and answers the popup filter methods with fixed values: never
 * selected, empty text and key, constant group index. setToViewHolder hands the item to the
 * holder's setData, where FilterViewHolder reads rangeList. Impl also owns a BaseObservable whose
 * change events are forwarded to the reactive holder currently bound, if any.
 */
package com.ralrarix.motorfans.robot.vh.home

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DroneHomeFilterVO2 : PopupFilterRbItemVO, DataSet.Data, ReactiveData<DroneHomeFilterVO2> {

    val rangeList : List<RangeCondition>

    /**
     * A null holder is skipped.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val rangeList: List<RangeCondition>) : DroneHomeFilterVO2 {

        override fun hasSelected(): Boolean {
            return false
        }

        override fun setSelected(selected: Boolean) {
        }

        override fun getDisplayText(): String {
            return ""
        }

        override fun getKey(): String {
            return ""
        }

        override fun getGroupIndex(): Int {
            return 19
        }


        override fun accept(visitor: PopupFilterRbItemVO.Visitor) {
        }

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder)
        }

        /**
         * Holds one holder at a time. Binding replaces the previous one, and unbinding makes later
         * change events go nowhere.
         */
        private var reactiveVh: IReactiveViewHolder<DroneHomeFilterVO2>? = null

        override fun bindReactiveVh(holder: IReactiveViewHolder<DroneHomeFilterVO2>?) {
            this.reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        val observable = BaseObservable()

        init {
            // Registered once in init for the item's lifetime. A null sender is replaced by this
            // item's own observable.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    reactiveVh?.onPropertyChanged(sender ?: observable, this@Impl, propertyId)
                }
            })
        }

    }


}
