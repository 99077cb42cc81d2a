/*
 * Defines the data for one header image item as a reactive list entry wrapping a BigImageVO2Impl.
 * Impl keeps a reference to the bound reactive holder and forwards any change reported by its
 * BaseObservable to that holder, passing itself as the data.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.cars.vovh.BigImageVO2Impl
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface CarportStyleHeaderImgItemVO2 : DataSet.Data,
    ReactiveData<CarportStyleHeaderImgItemVO2> {
    val itemInfo: BigImageVO2Impl

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val itemInfo: BigImageVO2Impl) : CarportStyleHeaderImgItemVO2 {

        /**
         * Set by bindReactiveVh and cleared by unbindReactiveVh; while it is null, changes are
         * dropped.
         */
        var vh: IReactiveViewHolder<CarportStyleHeaderImgItemVO2>? = null
        val observable = BaseObservable()

        init {
            observable.addOnPropertyChangedCallback(object :
                Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // If the callback receives no observable, this item's own observable is passed
                    // in its place.
                    vh?.onPropertyChanged(observable ?: this@Impl.observable, this@Impl, i)
                }
            })

        }

        override fun bindReactiveVh(reactiveHolder: IReactiveViewHolder<CarportStyleHeaderImgItemVO2>?) {
            this.vh = reactiveHolder
        }

        override fun unbindReactiveVh() {
            this.vh = null
        }

    }
}
