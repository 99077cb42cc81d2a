/*
 * Builds view holders for the delete row of collected mall items. createViewHolder inflates the
 * layout, wraps it in an anonymous data-binding holder and gives the binding both the holder and
 * this creator's interact, so every holder from one creator shares the same interact. The holder's
 * setData stores the value and pushes holder and value to the binding; property changes are
 * ignored and do not rebind the row.
 */
package com.ralrarix.motorfans.modules.mine.collect.vh

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhCollectionMallDeleteBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.tracker.LayoutInflaterWrapper

class CollectionMallDeleteVHCreator(private val interact: CollectionMallDeleteItemInteract?)
    : ViewHolderCreator() {

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<CollectionMallDeleteVO2, AppVhCollectionMallDeleteBinding> {
        val binding = DataBindingUtil.inflate(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_collection_mall_delete, parent, false
        ) as AppVhCollectionMallDeleteBinding

        val vh = object : DataBindingViewHolder<CollectionMallDeleteVO2, AppVhCollectionMallDeleteBinding>(binding), IReactiveViewHolder<CollectionMallDeleteVO2>{
            // Returns the value from the last setData, or null before the first one.
            override fun getReactiveDataIfExist(): ReactiveData<out CollectionMallDeleteVO2>? {
                return mData
            }

            var mData:CollectionMallDeleteVO2? = null

            override fun setData(data: CollectionMallDeleteVO2?) {
                super.setData(data)
                mData = data
                binding.vh = this
                binding.vo = data
                binding.executePendingBindings()
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }
            // Left empty: unlike the card holder, a property change does not call setData here.
            override fun onPropertyChanged(
                sender: Observable?,
                data: CollectionMallDeleteVO2,
                propertyId: Int
            ) {

            }
        }
        // Set here as well as in setData so the layout already has its holder before the first
        // bind.
        binding.vh = vh
        // Set only once, at creation; setData never changes it.
        binding.itemInteract = interact

        return vh
    }
}
