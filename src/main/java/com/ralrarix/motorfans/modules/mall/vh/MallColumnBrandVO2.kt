/*
 * Holds the view object for a column tile, wrapping one MallBrandEntity that getBrandInfo hands
 * back unchanged. setToViewHolder passes the object to the holder's setData. Impl keeps a private
 * BaseObservable whose callback forwards each property change to the holder set by bindReactiveVh,
 * and unbindReactiveVh clears that holder so later changes are dropped.
 */
package com.ralrarix.motorfans.modules.mall.vh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.entity.mall.MallBrandEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallColumnBrandVO2 : DataSet.Data, ReactiveData<MallColumnBrandVO2> {

    fun getBrandInfo():MallBrandEntity

    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }

    /**
     * The brand entity is fixed at construction; there is no setter for it.
     */
    class Impl(private val brandInfo: MallBrandEntity) : MallColumnBrandVO2 {

        private val observable:BaseObservable
        private var reactiveViewHolder: IReactiveViewHolder<MallColumnBrandVO2>?=null
        init {
            observable=BaseObservable().also {
                it.addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
                    override fun onPropertyChanged(o: Observable?, i: Int) {
                        // A null source is replaced by the own observable before it is passed on.
                        reactiveViewHolder?.onPropertyChanged(o ?:observable,this@Impl,i)
                    }
                })
            }
        }

        override fun bindReactiveVh(vh: IReactiveViewHolder<MallColumnBrandVO2>?) {
            reactiveViewHolder = vh
        }

        override fun unbindReactiveVh() {
            reactiveViewHolder = null
        }

        override fun getBrandInfo(): MallBrandEntity {
            return brandInfo
        }
    }
}
