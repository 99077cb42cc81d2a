/*
 * Wraps a DraftEntity as list data that can push property changes to a bound view holder.
 * setToViewHolder hands the item itself to the holder. Impl owns a private BaseObservable whose
 * callback forwards each property change, together with this item, to the reactive holder bound
 * last. Changes are dropped while no holder is bound.
 */
package com.ralrarix.motorfans.draft

import androidx.databinding.BaseObservable
import androidx.databinding.Observable

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DraftItemVO2 : DataSet.Data, ReactiveData<DraftItemVO2> {

    val draftEntity: DraftEntity

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val draftEntity: DraftEntity) : DraftItemVO2 {

        private val observable: BaseObservable = BaseObservable()
        private var reactiveVh: IReactiveViewHolder<DraftItemVO2>? = null

        init {
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                    // A null source falls back to the item's own observable, so the holder always
                    // receives a non-null one.
                    reactiveVh?.onPropertyChanged(observable ?: this@Impl.observable, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<DraftItemVO2>?) {
            // Only one holder is kept; binding another replaces it, and unbindReactiveVh clears
            // it.
            reactiveVh = holder
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
