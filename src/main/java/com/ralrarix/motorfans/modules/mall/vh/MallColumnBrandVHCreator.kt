/*
 * Builds the recycler holder for a single brand column tile. createViewHolder inflates the
 * binding. The local holder links its own tracking context under the creator's and sizes the image
 * container as a square, a third of the screen width left after fixed margins. setData stores the
 * view object and pushes it into the binding at once. The layout gets its click handler through
 * the itemInteract variable, set right after construction.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import com.zenderen.android.util.ScreenUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallColumnBrandBinding
import com.ralrarix.motorfans.modules.global.binding.toPx
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

class MallColumnBrandVHCreator(
    val itemInteract: MallColumnBrandItemInteract?,
    parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    /**
     * Parent tracking context that every column holder wraps its own context under.
     */
    private val buryPointContext: BuryPointContextWrapper = parentContext

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallColumnBrandVO2, AppVhMallColumnBrandBinding> {
        val dataBinding= DataBindingUtil.inflate<AppVhMallColumnBrandBinding>(LayoutInflaterWrapper.from(parent.context),R.layout.app_vh_mall_column_brand,parent,false)
        class ColumnBrandViewHolder(creator: MallColumnBrandVHCreator):DataBindingViewHolder<MallColumnBrandVO2, AppVhMallColumnBrandBinding>(dataBinding),IReactiveViewHolder<MallColumnBrandVO2>{

            // Adds no pairs of its own; it is linked under the creator's context just below.
            val buryPointContext = object:BuryPointContextWrapper(){
                override fun createContextDataInternal(bizId: String?):MutableList<Pair<String, String>>? = Collections.emptyList()
            }

            init {
                buryPointContext.wrapBy(creator.buryPointContext)
                dataBinding.bp = buryPointContext

                // If the container has no layout params, the sizing is skipped and the XML size
                // stays.
                dataBinding.vImageLL.layoutParams?.let {
                    // Worked example: on a 1080px-wide screen where the two toPx calls give 300
                    // and 150, (1080 - 300 - 150) / 3 = 210px; the integer division drops any
                    // remainder.
                    it.height=(ScreenUtil.getScreenWidth(context)-100.toPx(dataBinding.vImageLL)-50.toPx(dataBinding.vImageLL))/3
                    it.width=it.height
                    // Assigning layoutParams back is what makes the view request a new layout with
                    // the new size.
                    dataBinding.vImageLL.layoutParams=it
                }
            }

            override fun setData(data: MallColumnBrandVO2?) {
                super.setData(data)
                // Kept for getReactiveDataIfExist, which returns null before the first bind.
                mData=data
                dataBinding.vh = this
                dataBinding.vo = data
                dataBinding.executePendingBindings()

            }

            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            var mData: MallColumnBrandVO2? =null

            override fun getReactiveDataIfExist(): ReactiveData<out MallColumnBrandVO2>? = mData


            // Changes are ignored; the tile updates only through setData.
            override fun onPropertyChanged(observable: Observable?, data: MallColumnBrandVO2, propertyId: Int) {
            }

        }
        val vh =ColumnBrandViewHolder(this)
        // vh and itemInteract are bound once per holder here, so layout click handlers exist
        // before any data arrives.
        dataBinding.vh = vh
        dataBinding.itemInteract = itemInteract
        return vh
    }

}
