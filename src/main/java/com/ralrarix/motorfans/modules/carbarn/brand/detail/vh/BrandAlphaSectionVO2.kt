/*
 * Defines the data item for a section header row, which carries only a series name. A default
 * implementation keeps a reference to at most one reactive holder at a time.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface BrandAlphaSectionVO2 : DataSet.Data, ReactiveData<BrandAlphaSectionVO2> {

    val seriesName: String

    /**
     * Passes the item to the holder's setData; for holders built by BrandAlphaSectionVHCreator
     * that rebinds the layout. A null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val seriesName: String) : BrandAlphaSectionVO2 {
        private var reactiveVh: IReactiveViewHolder<BrandAlphaSectionVO2>? = null

        private val observable: BaseObservable = BaseObservable()

        init {
            // Registered once per item. Each change notification from the internal observable is
            // forwarded to whichever holder is bound at that moment, with the observable itself
            // substituted when the sender is null.
            observable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(p0: Observable?, p1: Int) {
                    reactiveVh?.onPropertyChanged(p0 ?: observable, this@Impl, p1)
                }
            })
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        override fun bindReactiveVh(vh: IReactiveViewHolder<BrandAlphaSectionVO2>?) {
            this.reactiveVh = vh
        }

    }
}
