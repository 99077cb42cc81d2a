/*
 * Builds view holders for series-children selector rows. It inflates a data-binding layout and
 * returns an anonymous holder that is both a DataBindingViewHolder and a reactive holder. setData
 * reads the item's mode flags to decide whether the PK area, split line, rank block and checkbox
 * are shown. It then sets the binding's vh and executes pending bindings so the row is drawn at
 * once. After binding, the item can push property ids to onPropertyChanged, which refreshes only
 * the checkbox.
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
import com.ralrarix.motorfans.databinding.LayoutWatchSeriexChildrenSelectorItemBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible

import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class WatchSeriesChildrenSelectorItemVHCreator(val itemInteract: WatchSeriesChildrenSelectorItemInteract,
val pkInteract: WatchModelItemToPKInteract? = null) : ViewHolderCreator() {
        override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<WatchSeriesChildrenSelectorItemVO, LayoutWatchSeriexChildrenSelectorItemBinding> {
            // attachToRoot is false because the RecyclerView attaches the row view itself.
            val mBinding: LayoutWatchSeriexChildrenSelectorItemBinding = DataBindingUtil.inflate(LayoutInflaterWrapper.from(parent.context),
                R.layout.layout_watch_seriex_children_selector_item,
                parent,
                false)


            return object : DataBindingViewHolder<WatchSeriesChildrenSelectorItemVO, LayoutWatchSeriexChildrenSelectorItemBinding>(mBinding), IReactiveViewHolder<WatchSeriesChildrenSelectorItemVO> {

                // Remembers the item from the last setData so getReactiveDataIfExist can return
                // it; null until the first bind.
                var mData: WatchSeriesChildrenSelectorItemVO? = null

                override fun setData(vo: WatchSeriesChildrenSelectorItemVO?) {
                    super.setData(vo)
                    this.mData = vo
                    // A null item or toPKMode false hides the PK area.
                    setVisible(mBinding.llPKParent, vo?.toPKMode == true)
                    updateSplitVisibility(vo)
                    updateRankView(vo)
                    updateSelector(vo)
                    // These steps run after the view updates above, so the binding sees this
                    // holder and the finished state in the same frame.
                    mBinding.vh = this
                    mBinding.executePendingBindings()
                }

                private fun updateSplitVisibility(vo: WatchSeriesChildrenSelectorItemVO?) {
                    // The split line shows only for a non-null item with both selectedMode and
                    // rankMode false. For a null item, null == false is false, so the line is
                    // hidden.
                    if (vo?.selectedMode == false && vo.rankMode == false) {
                        visible(mBinding.viewSplit)
                    } else {
                        gone(mBinding.viewSplit)
                    }
                }

                private fun updateRankView(vo: WatchSeriesChildrenSelectorItemVO?) {
                    mBinding.clRankParent.visibility = if (vo?.rankMode == true)
                        View.VISIBLE else View.GONE
                    if (vo?.rankMode == true) {

                        if (vo.rankHasDataSourcesVO) {
                            "$absoluteAdapterPosition"
                            absoluteAdapterPosition
                        } else {
                            "${absoluteAdapterPosition + 1}"
                            absoluteAdapterPosition
                        }
                    }
                }

                private fun updateSelector(vo: WatchSeriesChildrenSelectorItemVO?) {
                    // Called both from setData and from onPropertyChanged, so it must rely only on
                    // the item passed in. The checkbox shows only in selectedMode, and its checked
                    // state falls back to false for a null item.
                    mBinding.cbSelector.visibility = if (vo?.selectedMode == true)
                        View.VISIBLE else View.GONE
                    mBinding.cbSelector.isChecked = vo?.selected ?: false
                }

                // The mData parameter shadows the field; it is the item that raised the change.
                // Changes to other flags, such as rankMode or toPKMode, show only on the next
                // setData.
                override fun onPropertyChanged(
                    sender: Observable?,
                    mData: WatchSeriesChildrenSelectorItemVO?,
                    propertyId: Int
                ) {
                    // 1: selected changed, 2: selectedMode changed
                    if (propertyId == 1 || propertyId == 2) {
                        updateSelector(mData)
                    }
                }


                override fun accept(visitor: IViewHolder.Visitor) {
                    visitor.visit(this)
                }

                // Returns the item last given to setData, or null if none yet.
                override fun getReactiveDataIfExist(): ReactiveData<out WatchSeriesChildrenSelectorItemVO>? {
                    return mData
                }
            }
        }
    }
