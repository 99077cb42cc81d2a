/*
 * Builds a mall sub-page's recycler list from a fixed stack of sub data sets, one section each,
 * wrapped in a single Pandora wrapper data set. The init block sets the display order once. Each
 * binder then clears and refills only its own section, mostly inside start/endTransaction so that
 * related changes are grouped. setTopInfo and setOtherTopInfo feed a merged response through
 * several binders inside one outer transaction. The state view and the item feed share the bottom
 * of the list: setState empties the items and shows the state row, and addItemList removes the
 * state row before appending items.
 */
package com.ralrarix.motorfans.modules.mall.main

import android.view.View
import com.zenderen.android.ui.StateView
import com.halo.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.api.mall.dto.MallHomeKingEntity
import com.ralrarix.motorfans.api.mall.dto.MallOtherSubMergeEntity
import com.ralrarix.motorfans.api.mall.dto.MallSubMergeEntity
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.mall.MallBrandEntity
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.entity.mall.MallSelfSpikeEntity
import com.ralrarix.motorfans.modules.mall.vh.MallBannerNewVO2
import com.ralrarix.motorfans.modules.mall.vh.MallBrandNewItemVO2
import com.ralrarix.motorfans.modules.mall.vh.MallBrandNewVO2
import com.ralrarix.motorfans.modules.mall.vh.MallComplexBannerVO2
import com.ralrarix.motorfans.modules.mall.vh.MallFourLineBannerVO2
import com.ralrarix.motorfans.modules.mall.vh.MallKingItemVO2
import com.ralrarix.motorfans.modules.mall.vh.MallKingVO2
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2
import com.ralrarix.motorfans.modules.mall.vh.MallSelfEntryVO2
import com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeVO2
import com.ralrarix.mtvideo.R
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import so.ListHelper

/**
 * Every section is declared lazy, but init reads them all through their getters, so all of them
 * exist once construction ends.
 */
class MallSubDataSet : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {
    /**
     * Holds at most one row, the shared stateView, placed in order just above the item feed.
     */
    private val stateDataSet = lazy { Pandora.real<DataSet.Data>() }

    /**
     * Public through getDividerSet so callers can fill it; clearItemData empties it together with
     * the items.
     */
    private val dividerSet = lazy { Pandora.real<DataSet.Data>() }

    private val bannerDataSet: Lazy<RealDataSet<DataSet.Data>> = lazy {
        Pandora.real<DataSet.Data>()
    }

    private val kingDataSet = lazy {
        Pandora.real<DataSet.Data>()
    }


    private val selfEntryDataSet = lazy {
        Pandora.real<DataSet.Data>()
    }

    /**
     * banner
     */
    private val bannerNewDataSet = lazy {
        Pandora.real<DataSet.Data>()
    }


    private val brandDataSet = lazy {
        Pandora.real<DataSet.Data>()
    }

    private val fourLineDataSet = lazy {
        Pandora.real<DataSet.Data>()
    }

    private val complexBannerDataSet = lazy {
        Pandora.real<DataSet.Data>()
    }

    private val smallBannerDataSet = lazy {
        Pandora.real<DataSet.Data>()
    }

    private val mallItemDataSet = lazy {
        Pandora.real<DataSet.Data>()
    }

    /**
     * 状态
     */
    private var stateView: StateViewVO2.Impl? = null

    /**
     * The order of addSub calls is the on-screen order of sections, so a new section must be added
     * at its visual position here.
     */
    init {
        addSub(getBannerDataSet())
        addSub(getKingDataSet())
        addSub(getSelfEntryDataSet())
        addSub(getBannerNewDataSet())
        addSub(getBrandDataSet())
        addSub(getDividerSet())
        addSub(getFourLineDataSet())
        addSub(getComplexBannerDataSet())
        addSub(getSmallBannerDataSet())
        addSub(getStateDataSet())

        addSub(getMallItemDataSet())
        // A single instance is created here and reused by every setState call, so its state and
        // retry listener carry over between calls.
        stateView = StateViewVO2.Impl(-1, Utility.dip2px(300f), 4, R.color.transparent)
    }

    /**
     * Appends rather than replaces, so paging calls grow the feed; clearing the state section
     * first hides a loading or empty view as soon as items arrive.
     */
    fun addItemList(list: List<MallItemEntity>) {
        dataSet.startTransaction()
        this.stateDataSet.value.clearAllData()
        list.forEach {
            this.mallItemDataSet.value.add(MallMainItemVO2.Impl(it))
        }
        dataSet.endTransaction()
        notifyChanged()
    }


    /**
     * 绑定首页bannerUIUX
     */
    fun bindBannerInfo(it: List<AdInfoBean>?) {
        // A null or empty list removes the whole banner section rather than leaving stale ads.
        if (it.isNullOrEmpty()) {
            getBannerDataSet().clearAllData()
        } else {
            //记录所有显示的广告
            it.forEach {
                // Every ad is recorded as shown before it is bound.
                it.saveAdShowCache()
            }
            //多条则排序
            if (it.size > 1) {
                it.sortedWith(Comparator { _, _ -> 0 })
            }
            // setData replaces the section with exactly one row that carries the full ad list.
            getBannerDataSet().setData(arrayListOf(AdBannerListVO2.Impl(it)))
        }
    }

    /**
     * 自营爆款
     */
    fun bindSelfInfo(it: MallSelfSpikeEntity?) {
        // This section is shared with setSelfEntryBanner, so whichever of the two runs last
        // decides its single row.
        getSelfEntryDataSet().startTransaction()
        getSelfEntryDataSet().clearAllData()
        // A spike entity that is present but fails isUseful still clears the section.
        it?.takeIf {
            it.isUseful()
        }?.let {
            getSelfEntryDataSet().add(MallSelfSpikeVO2.Impl(it))
        }
        getSelfEntryDataSet().endTransactionSilently()
        notifyChanged()
    }


    /**
     * banner新
     */
    fun setBannerNewDataSet(bannerNewList: List<AdInfoBean>?) {
        // A null or empty list leaves this section empty; otherwise all ads become one row.
        startTransaction()
        getBannerNewDataSet().clearAllData()
        bannerNewList?.takeIf { it.isNotEmpty() }?.let {
            //记录所有显示的广告
            it.forEach {
                it.saveAdShowCache()
            }
            getBannerNewDataSet().add(MallBannerNewVO2.Impl(it))
        }
        endTransaction()
    }

    /**
     * 自营新爆款入口
     */
    fun setSelfEntryBanner(it: AdInfoBean?) {
        // This replaces any spike row in the same section, after which getSecKillVO returns null.
        startTransaction()
        getSelfEntryDataSet().clearAllData()
        it?.let {
            getSelfEntryDataSet().add(MallSelfEntryVO2.Impl(it))
        }
        endTransaction()
    }

    /**
     * Resets the feed before a fresh first page; the state section is left as it is.
     */
    fun clearItemData() {
        startTransaction()
        getMallItemDataSet().clearAllData()
        getDividerSet().clearAllData()
        endTransaction()
    }

    /**
     * All brands become one grid row; a null or empty list clears the section.
     */
    fun bindBrandInfo(it: List<MallBrandEntity>?) {
        if (it.isNullOrEmpty()) {
            getBrandDataSet().clearAllData()
        } else {
            val list: MutableList<MallBrandNewItemVO2.Impl> = mutableListOf()
            it.forEach {
                list.add(MallBrandNewItemVO2.Impl(it))
            }
            getBrandDataSet().setData(arrayListOf(MallBrandNewVO2.Impl(list)))
        }
    }

    fun bindKingInfo(it: MutableList<MallHomeKingEntity>?) {
        if (it.isNullOrEmpty()) {
            getKingDataSet().clearAllData()
        } else {
            val list: MutableList<MallKingItemVO2.Impl> = mutableListOf()
            it.forEach {
                list.add(MallKingItemVO2.Impl(it))
            }
            val kingVO2Impl = MallKingVO2.Impl(list)
            getKingDataSet().setData(arrayListOf(kingVO2Impl))

            // Each king entry gets its zero-based list position as its CTR index, so the first
            // entry is index 0 under the given label.
            val ctrItemBuilderList = it.mapIndexed { index, mallKingEntity ->
                mallKingEntity.convert2CtrBuilder(index, "精选")
            }
            CtrRecyclerPresenter.singleCacheCtrItems(ctrItemBuilderList)
        }
    }

    /**
     * Scans the self-entry section and returns its first spike row, or null when
     * setSelfEntryBanner filled it or it is empty.
     */
    fun getSecKillVO() : MallSelfSpikeVO2?{
        var secKill : MallSelfSpikeVO2? = null
        getSelfEntryDataSet().forEach{
            if(it is MallSelfSpikeVO2){
                secKill = it
                return secKill
            }
        }
        return secKill
    }

    /**
     * Cuts the list to ten or five items. For example, 12 items give the first 10 and 7 give the
     * first 5. Fewer than five, or null, give null. The result is a subList view over the caller's
     * list.
     */
    fun trimKingList(list: MutableList<MallHomeKingEntity>?): MutableList<MallHomeKingEntity>? {
        if (list == null) {
            return null
        }
        if (list.size >= 10) {
            return list.subList(0, 10)
        } else if (list.size >= 5) {
            return list.subList(0, 5)
        }
        return null
    }

    /**
     * navigationId "-1" selects limits of 4/9 plus a trailing empty placeholder; other ids use
     * 5/10 with no placeholder. For example, 12 brands on "-1" give 9 plus the placeholder, 10
     * rows. On another id, 7 brands give 5. Below the minimum the result is null.
     */
    fun trimBrandList(list: ArrayList<MallBrandEntity>?, navigationId: String): MutableList<MallBrandEntity>? {
        val maxHomeTab = "-1" == navigationId
        val minSize: Int = if (maxHomeTab) 4 else 5
        val maxSize: Int = if (maxHomeTab) 9 else 10

        if (list == null) {
            return null
        } else if (list.size >= maxSize) {
            if (maxHomeTab) {
                val trimList = list.subList(0, maxSize)
                // Adding to a subList of an ArrayList inserts into the backing list too, so the
                // caller's list gains the placeholder at that position.
                trimList.add(MallBrandEntity())
                return trimList
            }
            return list.subList(0, maxSize)
        } else if (list.size >= minSize) {
            if (maxHomeTab) {
                val trimList = list.subList(0, minSize)
                trimList.add(MallBrandEntity())
                return trimList
            }
            return list.subList(0, minSize)
        }
        return null
    }

    /**
     * Appends one empty placeholder to the caller's list in place and returns that same list. Null
     * or empty input is returned unchanged, and bindBrandInfo then clears the section.
     */
    fun appendBrandPlaceholder(list: ArrayList<MallBrandEntity>?, navigationId: String): MutableList<MallBrandEntity>? {
        if (!list.isNullOrEmpty()) {
            list.add(MallBrandEntity())
        }
        return list
    }


    /**
     * 复合banner，多于一组时显示
     */
    fun setComplexBanner(list: List<List<AdInfoBean>>?) {
        // A single group, an empty list or null leaves the section empty; only two or more groups
        // show.
        startTransaction()
        getComplexBannerDataSet().clearAllData()
        list?.takeIf { it.size > 1 }?.let {
            getComplexBannerDataSet().add(MallComplexBannerVO2.Impl(it))
        }
        endTransaction()
    }

    /**
     * 四行banner
     */
    fun setFourLineBanner(list: List<List<AdInfoBean>>?) {
        // Any non-empty list of groups shows as one row.
        startTransaction()
        getFourLineDataSet().clearAllData()
        list?.takeIf { it.isNotEmpty() }?.let {
            getFourLineDataSet().add(MallFourLineBannerVO2.Impl(it))
        }
        endTransaction()
    }

    /**
     * 小banner
     */
    fun setSmallBanner(list: List<AdInfoBean>?) {
        // Uses the Impl2 row variant, unlike the main banner's Impl.
        startTransaction()
        getSmallBannerDataSet().clearAllData()
        list?.takeIf { it.isNotEmpty() }?.let {
            getSmallBannerDataSet().setData(arrayListOf(AdBannerListVO2.Impl2(it)))
        }
        endTransaction()
    }

    /**
     * A null response clears four sections but leaves the self-entry and other banner sections as
     * they were.
     */
    fun setTopInfo(it: MallSubMergeEntity?, navigationId: String) {
        startTransaction()
        if (it == null) {
            getBannerDataSet().clearAllData()
            getKingDataSet().clearAllData()
            getBannerNewDataSet().clearAllData()
            getBrandDataSet().clearAllData()
        } else {
            bindBannerInfo(it.bannerList)
            bindKingInfo(it.kingList)
            // bindSelfInfo calls notifyChanged itself, even while this outer transaction is open.
            bindSelfInfo(it.selfSpikeEntity)
            setBannerNewDataSet(it.bannerNewList)
            // The placeholder is appended to the response's own brandList, so binding the same
            // entity twice adds two placeholders.
            bindBrandInfo(
                    appendBrandPlaceholder(it.brandList, navigationId)
            )
        }
        endTransaction()
    }

    /**
     * Unlike setTopInfo, this binds no self-entry or new-banner section and adds no brand
     * placeholder.
     */
    fun setOtherTopInfo(it: MallOtherSubMergeEntity?, navigationId: String) {
        startTransaction()
        if (it == null) {
            getBannerDataSet().clearAllData()
            getKingDataSet().clearAllData()
            getBrandDataSet().clearAllData()
        } else {
            bindBannerInfo(it.bannerList)
            bindKingInfo(it.kingList)
            bindBrandInfo(it.brandList)
        }
        endTransaction()
    }

    /**
     * Emptying the item feed means a loading or error state always replaces the items shown before
     * it.
     */
    fun setState(@StateView.State state: Int, onRetryClickListener: View.OnClickListener? = null) {
        stateView?.setState(state)
        onRetryClickListener?.let { stateView?.setOnRetryClickListener(it) }//改变的都是同一个StateView对象，不存在每次都重新创新实例 使用上一次的 listener
        this.getMallItemDataSet().clearAllData()

        this.stateDataSet.value.startTransaction()
        stateDataSet.value.setData(ListHelper.listOf(stateView))
        this.stateDataSet.value.endTransaction()
        notifyChanged()
    }

    /**
     * These getters unwrap the lazies; because init already forced them, calling them never
     * creates a new section.
     */
    private fun getBannerDataSet(): RealDataSet<DataSet.Data> {
        return bannerDataSet.value
    }

    private fun getBannerNewDataSet(): RealDataSet<DataSet.Data> {
        return bannerNewDataSet.value
    }

    private fun getBrandDataSet(): RealDataSet<DataSet.Data> {
        return brandDataSet.value
    }

    fun getMallItemDataSet(): RealDataSet<DataSet.Data> {
        return mallItemDataSet.value
    }

    /**
     * The index is a position within the item section only, not a position in the whole adapter.
     */
    fun getMallItemIndex(impl: MallMainItemVO2.Impl): Int {
        return getMallItemDataSet().indexOf(impl)
    }

    private fun getComplexBannerDataSet(): RealDataSet<DataSet.Data> {
        return complexBannerDataSet.value
    }

    fun getDividerSet(): RealDataSet<DataSet.Data> {
        return dividerSet.value
    }

    private fun getFourLineDataSet(): RealDataSet<DataSet.Data> {
        return fourLineDataSet.value
    }

    private fun getKingDataSet(): RealDataSet<DataSet.Data> {
        return kingDataSet.value
    }

    private fun getSelfEntryDataSet(): RealDataSet<DataSet.Data> {
        return selfEntryDataSet.value
    }

    private fun getSmallBannerDataSet(): RealDataSet<DataSet.Data> {
        return smallBannerDataSet.value
    }

    private fun getStateDataSet(): RealDataSet<DataSet.Data> {
        return stateDataSet.value
    }
}
