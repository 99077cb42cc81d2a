/*
 * Binds a DetailTitleVO2 to its data-binding layout. setData records the item in the base class,
 * keeps it in mData and sets it as the binding's vo variable, from which the layout reads.
 * getReactiveDataIfExist returns that same mData, and accept lets a visitor dispatch on this
 * concrete holder type.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDetailTitleBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class DetailTitleViewHolder(private val viewBinding: AppVhDetailTitleBinding) :
    DataBindingViewHolder<DetailTitleVO2, AppVhDetailTitleBinding>(viewBinding),
    IReactiveViewHolder<DetailTitleVO2> {

    var mData: DetailTitleVO2? = null

    /**
     * The base class is updated first, then the local copy and the binding variable; passing null
     * clears vo.
     */
    override fun setData(data: DetailTitleVO2?) {
        super.setData(data)
        this.mData = data
        viewBinding.vo = data
    }

    /**
     * Null until setData has received a non-null item.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out DetailTitleVO2>? {
        return this.mData
    }

    /**
     * Property-change callbacks are ignored; the row changes only when setData is called again.
     */
    override fun onPropertyChanged(observable: Observable?, data: DetailTitleVO2, i: Int) {

    }

    /**
     * Double dispatch lets the visitor pick its overload for this holder type.
     */
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

}
