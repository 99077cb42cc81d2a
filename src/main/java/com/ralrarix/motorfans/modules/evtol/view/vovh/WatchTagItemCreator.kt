/*
 * Builds view holders for watch tag rows. Each holder wires its root click once at creation and
 * reads the current item only when tapped. setData writes the tag text and shows either a copy
 * icon or an arrow, depending on the tag type. onPropertyChanged does nothing, so a change to an
 * item after binding appears only when setData runs again.
 */
package com.ralrarix.motorfans.modules.evtol.view.vovh

import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.LayoutWatchTagItemBinding
import com.ralrarix.motorfans.modules.evtol.WatchDetailTagType

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class WatchTagItemCreator(val itemInteract: WatchTagItemInteract) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<WatchTagItemVO, LayoutWatchTagItemBinding> {
        val mBinding: LayoutWatchTagItemBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
            R.layout.layout_watch_tag_item,
            parent,
            false)

        return object : DataBindingViewHolder<WatchTagItemVO, LayoutWatchTagItemBinding>(mBinding), IReactiveViewHolder<WatchTagItemVO> {
            var mData: WatchTagItemVO? = null

            init {
                // Registered once per holder, not per bind. The handler reads mData at click time,
                // so a recycled holder reports the item it currently shows.
                mBinding.llRoot.setOnClickListener(::handleItemClick)
            }

            private fun handleItemClick(v: View) {
                // A tap before any setData, or after binding null, is ignored.
                mData?.let {
                    itemInteract.onItemClick(it)
                }
            }

            override fun setData(vo: WatchTagItemVO?) {
                super.setData(vo)
                this.mData = vo
                // For a null item, the text and icons keep whatever the previous bind left.
                vo?.apply {
                    mBinding.tvTag.text = this.tagString
                    // WATCH_CODE shows the copy icon and hides the arrow; every other tag type
                    // does the reverse.
                    if (tagType== WatchDetailTagType.WATCH_CODE) {
                        visible(mBinding.copyIcon)
                        gone(mBinding.ivArrow)
                    } else {
                        gone(mBinding.copyIcon)
                        visible(mBinding.ivArrow)
                    }
                }

                mBinding.vh = this
                mBinding.executePendingBindings()
            }

            // No property ids are handled, so reactive notifications leave the row unchanged.
            override fun onPropertyChanged(
                sender: Observable?,
                mData: WatchTagItemVO?,
                propertyId: Int
            ) {
            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Returns the item last given to setData, or null before the first bind.
            override fun getReactiveDataIfExist(): ReactiveData<out WatchTagItemVO>? {
                return mData
            }
        }
    }
}
