/*
 * Builds and binds the drone home filter row. createViewHolder inflates the layout through data
 * binding and hands the binding to FilterViewHolder. setData stores the item, fills the first two
 * button labels from its rangeList and applies the bindings at once. Clicks on the first two
 * buttons forward the matching range entry, and the third button asks for more. All callbacks go
 * through the creator's nullable itemInteract, so with no itemInteract every click is ignored.
 */
package com.ralrarix.motorfans.robot.vh.home

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhDroneHomeFilterBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.LayoutInflaterWrapper

class DroneHomeFilterVHCreator(private val itemInteract: DroneHomeFilterItemInteract?) : ViewHolderCreator() {

    class FilterViewHolder(
        binding: AppVhDroneHomeFilterBinding,
        private val creator: DroneHomeFilterVHCreator
    ) : DataBindingViewHolder<DroneHomeFilterVO2, AppVhDroneHomeFilterBinding>(binding),
        IReactiveViewHolder<DroneHomeFilterVO2> {

        /**
         * Null until the first setData, so clicks before binding forward nothing.
         */
        var mData : DroneHomeFilterVO2? = null

        init {
            // Listeners are set once per holder and read mData when clicked, so a recycled holder
            // needs no new listeners.
            binding.vhFilterRb3.setOnClickListener(this::onMoreClicked)
            binding.vhFilterRb1.setOnClickListener(this::onFirstRangeClick)
            binding.vhFilterRb2.setOnClickListener(this::onSecondRangeClick)
        }

        private fun onFirstRangeClick(view: View) {
            // An empty or missing rangeList forwards nothing.
            mData?.rangeList
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    creator.itemInteract?.onItemClick(it.first())
                }
        }

        private fun onSecondRangeClick(view: View) {
            // This needs at least two entries. With one entry, the second button's click is
            // ignored.
            mData?.rangeList
                ?.takeIf { it.size > 1 }
                ?.let {
                    creator.itemInteract?.onItemClick(it[1])
                }
        }

        override fun setData(data: DroneHomeFilterVO2?) {
            super.setData(data)
            this.mData = data
            binding.vh = this
            binding.vo = data
            mData?.rangeList?.let {
                // getOrNull clears a label left by a recycled holder when the list is shorter, for
                // example a one-entry list sets the second label to null. A null item leaves both
                // labels as they were.
                binding.vhFilterRb1.text = it.getOrNull(0)?.displayText
                binding.vhFilterRb2.text = it.getOrNull(1)?.displayText
            }
            // Applies vh and vo now instead of on the next frame, so a recycled row does not
            // briefly show the old item.
            binding.executePendingBindings()
        }

        private fun onMoreClicked(view: View) {
            creator.itemInteract?.onMoreClick()
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }


        /**
         * Property changes are ignored, so the row only changes on the next setData.
         */
        override fun onPropertyChanged(view: Observable?, data: DroneHomeFilterVO2, propertyId: Int) {
        }

        /**
         * 当前ViewHolder负责渲染的数据
         *
         * @return 数据源
         */
        override fun getReactiveDataIfExist(): ReactiveData<out DroneHomeFilterVO2>? = mData
    }

    override fun  createViewHolder(parent: ViewGroup): DataBindingViewHolder<DroneHomeFilterVO2, AppVhDroneHomeFilterBinding> {
        val binding = DataBindingUtil.inflate<AppVhDroneHomeFilterBinding>(
            LayoutInflaterWrapper.from(parent.context),
            R.layout.app_vh_drone_home_filter,
            parent,
            false
        )
        val vh = FilterViewHolder(binding, this)
        binding.vh = vh
        binding.itemInteract = itemInteract
        return vh
    }


}
