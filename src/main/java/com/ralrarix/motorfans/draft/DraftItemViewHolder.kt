/*
 * Shows one draft item through data binding and reports long presses on it. setData stores the
 * item, puts it into the binding and flushes pending bindings at once, so the row shows the new
 * draft before it is drawn. getReactiveDataIfExist returns that same stored item. The long-click
 * listener set in init reads the stored item and its adapter position and passes both to the
 * creator's interaction callback.
 */
package com.ralrarix.motorfans.draft

import android.view.View

import androidx.databinding.Observable

import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDraftItemBinding

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

class DraftItemViewHolder(
    private val viewBinding: AppVhDraftItemBinding,
    creator: DraftItemVHCreator
) : DataBindingViewHolder<DraftItemVO2, AppVhDraftItemBinding>(viewBinding),
    IReactiveViewHolder<DraftItemVO2> {

    init {
        itemView.setOnLongClickListener {
            handleLongClick(
                this,
                creator,
                it
            )
        }
    }

    var mData: DraftItemVO2? = null

    override fun setData(data: DraftItemVO2?) {
        super.setData(data)
        mData = data
        viewBinding.vo = data
        viewBinding.executePendingBindings()
    }

    override fun accept(visitor: IViewHolder.Visitor) {
        visitor.visit(this)
    }

    override fun getReactiveDataIfExist(): ReactiveData<out DraftItemVO2>? {
        return mData
    }

    override fun onPropertyChanged(observable: Observable?, data: DraftItemVO2, propertyId: Int) {

    }

    companion object {
        private fun handleLongClick(
            vh: DraftItemViewHolder,
            creator: DraftItemVHCreator,
            view: View,
        ): Boolean {
            // A negative adapter position means the holder has no valid place in the list (for
            // example NO_POSITION, -1), so no callback fires.
            if (vh.adapterPosition >= 0) {
                vh.mData?.also {
                    creator.interact?.onLongClickListener(it.draftEntity, vh.adapterPosition)
                }
            }
            // Returning false leaves the long press unconsumed, so other handling of it may still
            // run.
            return false
        }
    }
}
