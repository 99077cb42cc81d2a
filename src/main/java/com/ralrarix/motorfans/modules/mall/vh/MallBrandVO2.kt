/*
 * Holds the view object for a brand block, meaning the brand items for the nested grid, along with
 * the reactive hook a bound holder listens on. setToViewHolder passes the object to the holder's
 * setData. Impl keeps a private BaseObservable whose callback forwards each change to the
 * currently bound holder, or drops it when none is bound.
 */
package com.ralrarix.motorfans.modules.mall.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallBrandVO2 : DataSet.Data, ReactiveData<MallBrandVO2> {

    var list:List<MallBrandItemVO2.Impl>

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    class Impl(override var list: List<MallBrandItemVO2.Impl>) : MallBrandVO2{

        private val observable:BaseObservable
        private var reactiveViewHolder: IReactiveViewHolder<MallBrandVO2>?=null

        init {
            observable=BaseObservable().also {
                it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(o: Observable?, i: Int) {

                        // A null source is replaced by the own observable, so the holder always
                        // gets a non-null Observable.
                        reactiveViewHolder?.onPropertyChanged(o ?:observable,this@Impl,i)
                    }
                })
            }
        }

        override fun bindReactiveVh(vh: IReactiveViewHolder<MallBrandVO2>?) {
            this.reactiveViewHolder = vh
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }
}
