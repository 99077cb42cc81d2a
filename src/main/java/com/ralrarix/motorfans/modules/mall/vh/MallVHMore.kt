/*
 * Gathers the quantity row's creator and callbacks, the brand block's item VO and creator, and
 * some tap interfaces. The quantity row redraws through the hook its VO exposes; brand items are
 * plain wrappers whose reactive hooks do nothing.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.entity.mall.MallBrandEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper

/** The quantity row's buttons. */
interface MallSelfAddItemInteract {
    fun onAddClick()
    fun onReduceClick()
}

/** "-", the count and "+", each button shown as usable or not. */
class MallSelfAddVHCreator(private val interact: MallSelfAddItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<MallSelfAddVO2>(parent, R.layout.app_vh_mall_self_add) { vo ->
        val show = Runnable {
            v<TextView>(R.id.vCountTV).text = vo.goodCount.toString()
            v<ImageView>(R.id.vAddIV).setImageResource(if (vo.addEnable) R.drawable.hm_mall_good_add else R.drawable.hm_mall_good_add_unenable)
            v<ImageView>(R.id.vReduceIV).setImageResource(if (vo.reduceEnable) R.drawable.hm_mall_good_reduce else R.drawable.hm_mall_good_reduce_unenbale)
        }
        (vo as? MallSelfAddVO2.Impl)?.onChanged = show
        show.run()
        // The enable flags only pick the icons; taps reach interact either way, so the callbacks
        // decide what a tap may do.
        v<ImageView>(R.id.vAddIV).setOnClickListener { interact?.onAddClick() }
        v<ImageView>(R.id.vReduceIV).setOnClickListener { interact?.onReduceClick() }
    }
}

/** Taps in the brand block: "more". */
interface MallBrandItemInteract {
    fun onMore(context: Context?)
}

/** Taps on a brand of a mall column. */
interface MallColumnBrandItemInteract {
    fun onItemClick(vo: MallColumnBrandVO2)
}

interface MallDetailRecommendTitleSectionItemInteract

/** A brand of the brand block. */
interface MallBrandItemVO2 : DataSet.Data, ReactiveData<MallBrandItemVO2> {
    fun getBrand(): MallBrandEntity

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * Empty reactive hooks: a brand is drawn once per bind and is never pushed updates.
     */
    override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MallBrandItemVO2>?) {}
    override fun unbindReactiveVh() {}

    class Impl(private val brand: MallBrandEntity) : MallBrandItemVO2 {
        override fun getBrand() = brand
    }
}

/** A brand's logo and name. */
class MallBrandItemVHCreator(private val interact: MallBrandVHCreator.BrandItemInteract?, private val bp: BuryPointContextWrapper) : ViewHolderCreator() {
    /**
     * Reuses the brand row's item layout to show the brand's logo and name; this bind sets no tap
     * listener.
     */
    override fun createViewHolder(parent: ViewGroup) = MallPlainVH<MallBrandItemVO2>(parent, R.layout.app_vh_mall_brand_new_item) { vo ->
        ImageLoader.adapterLoadImg(v(R.id.vBrandIV), vo.getBrand().brandLogo)
        v<TextView>(R.id.vBrandTV).text = vo.getBrand().brandName
    }
}
