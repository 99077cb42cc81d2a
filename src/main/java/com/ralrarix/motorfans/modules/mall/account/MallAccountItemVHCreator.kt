/*
 * Builds data-binding view holders for wallet account list items. Each holder inflates its layout
 * and binds the item VO on every setData call. The holder itself and the click handler are placed
 * in the binding, so the layout's expressions can reach them. The holder also exposes its bound
 * item as reactive data.
 */
package com.ralrarix.motorfans.modules.mall.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallAccountItemBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator

class MallAccountItemVHCreator(val interact: MallAccountItemItemInteract?) :
        ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallAccountItemVO2, AppVhMallAccountItemBinding> {
        val viewDataBinding = DataBindingUtil.inflate<AppVhMallAccountItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.app_vh_mall_account_item, parent, false
        )

        // The holder is both the data-binding holder and a Pandora reactive holder, so Pandora can
        // ask it for the item it currently shows.
        val vh = object : DataBindingViewHolder<MallAccountItemVO2, AppVhMallAccountItemBinding>(viewDataBinding), IReactiveViewHolder<MallAccountItemVO2> {
            var mData: MallAccountItemVO2? = null

            override fun setData(data: MallAccountItemVO2?) {
                super.setData(data)
                // Kept separately so getReactiveDataIfExist returns the item bound last, or null
                // before the first bind.
                mData = data
                viewDataBinding.vo = data
                // Binding right away keeps a recycled row from briefly showing the previous item's
                // values.
                viewDataBinding.executePendingBindings()
            }

            override fun getReactiveDataIfExist(): ReactiveData<out MallAccountItemVO2>? = mData

            override fun accept(vhVisitor: IViewHolder.Visitor) {
                vhVisitor.visit(this)
            }

            override fun onPropertyChanged(observable: Observable?, data: MallAccountItemVO2, propertyId: Int) {

            }
        }
        // Set once per holder at creation; interact may be null, and then the layout's click
        // expressions get no handler.
        viewDataBinding.vh = vh
        viewDataBinding.itemInteract = interact
        return vh
    }

}
