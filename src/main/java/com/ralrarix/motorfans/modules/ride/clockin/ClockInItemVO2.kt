/*
 * Defines the view model for one clock-in point row, plus a default implementation that derives
 * its display strings from a ClockInListBean on every read instead of caching them. A row holder
 * registers itself through bindReactiveVh. Property changes raised on the internal BaseObservable
 * are then forwarded to that holder until unbindReactiveVh clears it.
 */
package com.ralrarix.motorfans.modules.ride.clockin

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.ride.clockin.bean.ClockInListBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ClockInItemVO2 : DataSet.Data, ReactiveData<ClockInItemVO2> {
    val img: String
    val position: String
    val title: String
    val isCollect: Boolean
    val bean: ClockInListBean
    val clockInCount: String
    val favCntStr: String
    /**
     * Pushes this item into whatever holder the adapter supplies; a null holder is ignored.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(bean: ClockInListBean) : ClockInItemVO2 {
        override val bean: ClockInListBean
        private var reactiveVh: IReactiveViewHolder<ClockInItemVO2>? = null
        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<ClockInItemVO2>?) {
            reactiveVh = viewHolder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        val observable: BaseObservable
        /**
         * A null punchPointNum counts as 0, so the text becomes "0" followed by the fixed suffix.
         */
        override val clockInCount: String
            get() = (bean.punchPointNum ?: 0).toString() + "人已打卡"
        override val favCntStr: String
            get() = bean.favCntStr()
        /**
         * Uses only the first image's URL; an empty or null list gives an empty string.
         */
        override val img: String
            get() {
                return bean.imageInfoList?.firstOrNull()?.imgUrl ?: ""
            }
        /**
         * With distance "3.2" and location "Harbor" this reads "Harbor | 3.2km". A null or blank
         * distance shows just the location, or an empty string.
         */
        override val position: String
            get() {
                return if (bean.distance.isNullOrBlank()) bean.punchPointLocation ?: "" else bean.punchPointLocation + " | " + bean.distance + "km"
            }
        override val title: String
            get() = bean.punchPointName ?: ""
        override val isCollect: Boolean
            get() = bean.isCollect

        init {
            this.bean = bean
            val baseObservable = BaseObservable()
            baseObservable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // Changes that arrive while no holder is bound are dropped.
                    if (null != reactiveVh) {
                        // falls back to the owning observable when no sender is given
                        reactiveVh!!.onPropertyChanged(observable ?: baseObservable, this@Impl, i)
                    }
                }
            })
            observable = baseObservable
        }
    }
}
