/*
 * Binds a DetailSubTitleVO2 to its data-binding layout. setData passes the item to the base class,
 * keeps it in mData and sets it as the binding's vo variable, so the layout reads the title from
 * it. getReactiveDataIfExist exposes the same mData, and accept lets a visitor dispatch on this
 * concrete holder type.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDetailTitleSubBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class DetailSubTitleViewHolder(private val viewBinding: AppVhDetailTitleSubBinding) :
    DataBindingViewHolder<DetailSubTitleVO2, AppVhDetailTitleSubBinding>(viewBinding),
    IReactiveViewHolder<DetailSubTitleVO2> {

    var mData: DetailSubTitleVO2? = null

    /**
     * Order: the base class records the data first, then the local copy and the binding variable
     * are updated; a null item clears vo.
     */
    override fun setData(data: DetailSubTitleVO2?) {
        super.setData(data)
        this.mData = data
        viewBinding.vo = data
    }

    /**
     * Returns null until setData has been called with a non-null item.
     */
    override fun getReactiveDataIfExist(): ReactiveData<out DetailSubTitleVO2>? {
        return this.mData
    }

    /**
     * Takes no action on property changes; the row changes only when setData is called again.
     */
    override fun onPropertyChanged(observable: Observable?, data: DetailSubTitleVO2, i: Int) {

    }

    /**
     * Double dispatch: the visitor's visit overload for this type is selected.
     */
    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }
}
