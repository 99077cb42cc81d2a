/*
 * Describes a banner-grid item as a list of ad groups, where each group's AdInfoBean entries fill
 * one banner. setToViewHolder hands the item to the holder's setData. Impl keeps the groups and a
 * holder reference that bindReactiveVh sets and unbindReactiveVh clears.
 */
package com.ralrarix.motorfans.modules.mall.vh

import com.ralrarix.motorfans.business.bean.AdInfoBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallComplexBannerVO2
    : DataSet.Data
        , ReactiveData<MallComplexBannerVO2> {

    fun getAdList():List<List<AdInfoBean>>

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(adList:List<List<AdInfoBean>>)
        : MallComplexBannerVO2 {

        private var reactiveVh: IReactiveViewHolder<MallComplexBannerVO2>? = null
        private val mAdList: List<List<AdInfoBean>>

        init {
            // The list is stored as passed, without a copy.
            mAdList = adList
        }

        override fun getAdList(): List<List<AdInfoBean>> {
            return mAdList
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MallComplexBannerVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh =null
        }
    }
}
