/*
 * Builds the view holder for one row of quick-access shortcuts. It inflates a data-binding layout,
 * sets the shared interaction object on the binding, and wires each action view to a handler that
 * sends a fixed type string to itemInteract.onItemClick. Those strings equal the MineJumpUtils
 * type constants. The holder keeps the last bound value object and exposes it as its reactive
 * data.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.vovh

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.LayoutEmMineQuickAccess1Binding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * One interaction object is shared by every holder this creator makes.
 */
class EMMineQuickAccess1VHCreator(val itemInteract: EMMineQuickAccessInteract
): ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<EMMineQuickAccess1VO, LayoutEmMineQuickAccess1Binding> {
        // attachToParent is false because the list attaches the row view itself. The result is
        // cast to the generated binding class for this layout.
        val inflate = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.layout_em_mine_quick_access_1,
            parent,
            false
        ) as LayoutEmMineQuickAccess1Binding

        return object : DataBindingViewHolder<EMMineQuickAccess1VO, LayoutEmMineQuickAccess1Binding>(inflate), IReactiveViewHolder<EMMineQuickAccess1VO> {
            /**
             * Stays null until the first setData call; after that it holds the latest bound
             * object, which may itself be null.
             */
            var mData: EMMineQuickAccess1VO? = null

            override fun setData(vo: EMMineQuickAccess1VO?) {
                super.setData(vo)

                this.mData = vo

                inflate.itemInteract = itemInteract

                // The listeners are set again on every bind and replace the previous ones, so
                // rebinding never stacks handlers. The handlers ignore both the clicked view and
                // the bound data.
                inflate.llAction00.setOnClickListener(::onCenterClicked)
                inflate.llAction01.setOnClickListener(::onPublishClicked)
                inflate.llAction02.setOnClickListener(::onLikeClicked)
                inflate.llAction03.setOnClickListener(::onCollectSingleClicked)
                inflate.llAction003.setOnClickListener(::onLikeAltClicked)
                inflate.llAction04.setOnClickListener(::onHistoryClicked)
                inflate.llAction05.setOnClickListener(::onOrderClicked)

                // Applies the new itemInteract variable at once rather than on the next frame, so
                // the row is up to date before it is drawn.
                inflate.executePendingBindings()
            }

            private fun onCenterClicked(view: View) {
                itemInteract.onItemClick("center")
            }

            private fun onPublishClicked(view: View) {
                itemInteract.onItemClick("publish")
            }

            private fun onLikeClicked(view: View) {
                itemInteract.onItemClick("like")
            }

            private fun onCollectSingleClicked(view: View) {
                itemInteract.onItemClick("collect_single")
            }

            private fun onHistoryClicked(view: View) {
                itemInteract.onItemClick("history")
            }

            private fun onOrderClicked(view: View) {
                itemInteract.onItemClick("order")
            }

            private fun onLikeAltClicked(view: View) {
                itemInteract.onItemClick("like")
            }


            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            /**
             * The value object is returned as ReactiveData, so its type has to implement it; this
             * gives null before the first bind.
             */
            override fun getReactiveDataIfExist(): ReactiveData<out EMMineQuickAccess1VO>? = mData

            override fun onPropertyChanged(sender: Observable?, data: EMMineQuickAccess1VO?, propertyId: Int) {
            }

        }
    }

}
