/*
 * Shows the title row of the mall detail recommend section as a data-bound list item.
 * createViewHolder inflates the layout and passes the creator's interact callback to it. Each
 * holder builds its own bury-point context, which returns an empty list of context pairs and is
 * wrapped by the creator's context, and hands it to the layout as bp. setData keeps the item in
 * mData and rebinds vh and vo on every call.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallDetailRecommendTitleSectionBinding
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

class MallDetailRecommendTitleSectionVHCreator(
        val interact: MallDetailRecommendTitleSectionItemInteract?,
        val buryPointContext:BuryPointContextWrapper
)
    :ViewHolderCreator() {

    class MallDetailRecommendTitleSectionViewHolder(
            private val viewBinding: AppVhMallDetailRecommendTitleSectionBinding,
            creator: MallDetailRecommendTitleSectionVHCreator)
        : DataBindingViewHolder<MallDetailRecommendTitleSectionVO2, AppVhMallDetailRecommendTitleSectionBinding>(viewBinding)
                , IReactiveViewHolder<MallDetailRecommendTitleSectionVO2> {


        var mData: MallDetailRecommendTitleSectionVO2? = null
        /**
         * This property initializer runs before the init block below, so the object exists when
         * init wraps it.
         */
        val buryPointContext = object : BuryPointContextWrapper(){
            // This holder contributes no key-value pairs of its own.
            override fun createContextDataInternal(s: String?): List<Pair<String, String>>? {
                return Collections.emptyList()
            }
        }

        init {
            // Links this holder's context to the shared creator context before the layout receives
            // it as bp.
            buryPointContext.wrapBy(creator.buryPointContext)
            viewBinding.bp = buryPointContext
        }

        /**
         * Rebinds even when the same item is passed again; executePendingBindings applies vh and
         * vo right away.
         */
        override fun setData(data: MallDetailRecommendTitleSectionVO2?) {
            super.setData(data)
            mData = data

            viewBinding.vh = this
            viewBinding.vo = data
            viewBinding.executePendingBindings()
        }

        override fun accept(visitor: IViewHolder.Visitor) {
            visitor.visit(this)
        }

        /**
         * Null until the first setData.
         */
        override fun getReactiveDataIfExist(): ReactiveData<out MallDetailRecommendTitleSectionVO2>? {
           return mData
        }

        override fun onPropertyChanged(
                observable: Observable?,
                data: MallDetailRecommendTitleSectionVO2,
                i: Int
        ) {
        }
    }

    /**
     * Inflated with attachToRoot false, leaving attachment to the list; vh is set here and again
     * on each setData.
     */
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallDetailRecommendTitleSectionVO2, AppVhMallDetailRecommendTitleSectionBinding> {
        val viewBinding = DataBindingUtil.inflate<AppVhMallDetailRecommendTitleSectionBinding>(
                LayoutInflaterWrapper.from(parent.context),
                com.ralrarix.motorfans.R.layout.app_vh_mall_detail_recommend_title_section, parent, false)

        return MallDetailRecommendTitleSectionViewHolder(viewBinding, this).also {
            viewBinding.vh = it
            viewBinding.itemInteract = interact
        }
    }
}
