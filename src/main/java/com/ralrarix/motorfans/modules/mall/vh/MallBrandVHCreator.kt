/*
 * Builds the recycler holder for a brand block whose brand items show in a nested five-column
 * grid. createViewHolder inflates the binding. A local holder class then links its own tracking
 * context under the creator's, registers MallBrandItemVO2.Impl against MallBrandItemVHCreator in a
 * nested data set, and hooks that set to the grid adapter. setData pushes the block into the
 * binding and refills the nested set. Inner item interactions go through BrandItemInteract, which
 * forwards onMore to the creator's optional itemInteract.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.content.Context
import android.util.Pair
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhMallBrandBinding
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.global.binding.toPx
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper
import java.util.Collections

class MallBrandVHCreator(
    val itemInteract: MallBrandItemInteract?,
    parentContext: BuryPointContextWrapper
) : ViewHolderCreator() {

    /**
     * Parent tracking context that every holder made by this creator wraps its own context under.
     */
    private val buryPointContext: BuryPointContextWrapper = parentContext

    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<MallBrandVO2, AppVhMallBrandBinding> {

        // attachToParent is false because the RecyclerView attaches the item view itself.
        val dataBinding= DataBindingUtil.inflate<AppVhMallBrandBinding>(LayoutInflaterWrapper.from(parent.context),R.layout.app_vh_mall_brand,parent,false)

        // The class is declared locally so that it can capture dataBinding from this call.
        class BrandViewHolder(creator: MallBrandVHCreator):DataBindingViewHolder<MallBrandVO2, AppVhMallBrandBinding>(dataBinding),IReactiveViewHolder<MallBrandVO2>{

            // The holder's own tracking context adds an empty list of pairs itself; the init below
            // links it under the creator's context.
            val buryPointContext = object :BuryPointContextWrapper(){
                override fun createContextDataInternal(bizId: String?): MutableList<Pair<String, String>>? = Collections.emptyList()
            }

            // This init must stay below buryPointContext, because Kotlin runs property
            // initializers and init blocks in declaration order.
            init {
                buryPointContext.wrapBy(creator.buryPointContext)
                dataBinding.bp = buryPointContext
            }

            // Nested data set for the inner grid; the next init registers its item type and binds
            // it to the adapter.
            val dataSet= PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

            init {

                // The bridge holds the creator, not its itemInteract, so onMore reads the
                // creator's itemInteract at click time.
                val itemInteract= MallBrandVHCreator.BrandItemInteract(creator)
                dataSet.registerDVRelation(
                    MallBrandItemVO2.Impl::class.java,
                    MallBrandItemVHCreator(itemInteract, BuryPointContextWrapper.createDefault())
                )

                with(dataBinding.vMallBrandRV){
                    layoutManager=
                        GridLayoutManager(this@BrandViewHolder.context,5)

                    // With no item animator, refills of the nested list appear without change
                    // animations.
                    itemAnimator=null
                    this.adapter= RvAdapter2(dataSet).apply {
                        Pandora.bind2RecyclerViewAdapter(dataSet.getRealDataSet(),this)
                    }

                    // The span count of 5 matches the GridLayoutManager's five columns.
                    addItemDecoration(Divider.generalGridSpace(5,
                        0,
                        12.toPx(this),false))

                }
            }

            // executePendingBindings applies the new vh and vo at once instead of on the next
            // frame, before the nested list is refilled.
            override fun setData(data: MallBrandVO2?) {
                super.setData(data)
                mData=data
                dataBinding.vh = this
                dataBinding.vo = data
                dataBinding.executePendingBindings()

                data?.let {
                    // A null block or an empty list leaves the nested data set as it was.
                    it.list.takeIf { list->list.isNotEmpty() }?.let { list -> dataSet.setData(list) }
                }

            }


            override fun accept(visitor: IViewHolder.Visitor) {
                visitor.visit(this)
            }

            // Set only in setData, so getReactiveDataIfExist returns null until the first bind.
            var mData: MallBrandVO2? =null

            override fun getReactiveDataIfExist(): ReactiveData<out MallBrandVO2>? = mData


            // Property changes are ignored here; the view changes only through setData.
            override fun onPropertyChanged(observable: Observable?, data: MallBrandVO2, propertyId: Int) {
            }

        }
        val vh = BrandViewHolder(this)
        // The binding gets vh right after construction, so the layout has it before the first
        // setData, which sets it again.
        dataBinding.vh = vh
        dataBinding.itemInteract = itemInteract
        return vh
    }

    /**
     * If the creator's itemInteract is null, onMore does nothing.
     */
    class BrandItemInteract(val creator: MallBrandVHCreator){

        fun onMore(context: Context?){
            creator.itemInteract?.onMore(context)
        }
    }

}
