/*
 * Wraps one signed-up user's UserInfo as a Pandora list item for the avatar grid. The interface
 * hands itself to any view holder through setToViewHolder. Impl forwards property changes of its
 * own BaseObservable to whichever reactive holder is currently bound.
 */
package com.ralrarix.motorfans.modules.zone.ride

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.zone.ride.bean.DateRideActiveDetailBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 头像展示
 */
interface DateRideHeadImgVO2 : DataSet.Data, ReactiveData<DateRideHeadImgVO2> {
    /**
     * A null holder is ignored.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this@DateRideHeadImgVO2)
    }

    val info: DateRideActiveDetailBean.UserInfo

    class Impl : DateRideHeadImgVO2 {
        private var reactiveViewHolder: IReactiveViewHolder<DateRideHeadImgVO2>? = null
        override val info: DateRideActiveDetailBean.UserInfo


        /**
         * Only changes fired on this observable reach the bound holder.
         */
        val observable = BaseObservable()

        constructor(info: DateRideActiveDetailBean.UserInfo) {
            this.info = info
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(p0: Observable?, p1: Int) {
                    // A null source is replaced by this item's own observable, so the holder
                    // always receives a non-null one.
                    reactiveViewHolder?.onPropertyChanged(p0 ?: observable, this@Impl, p1)
                }
            })
        }

        /**
         * Only one holder is kept at a time; binding another replaces it, and after
         * unbindReactiveVh changes are dropped.
         */
        override fun bindReactiveVh(holder: IReactiveViewHolder<DateRideHeadImgVO2>?) {
            reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

    }
}
