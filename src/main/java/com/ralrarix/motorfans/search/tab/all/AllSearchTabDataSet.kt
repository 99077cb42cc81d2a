/*
 * Builds the sectioned list for the "all" search results tab by joining many small data sets into
 * one recycler data set, where each section is a RealDataSet child of a Pandora wrapper.
 * Construction attaches three fixed leading sections, and the addSub* and add* methods then attach
 * further sections, so the order of those calls sets the order of sections on screen. The binding
 * methods fill the sections from a SearchResultDto and from ad maps, mixing ad items in with
 * AdInsert. State kept between calls (matchGoodsModel, hoopList, currentKeyWord, vehicleModel)
 * links binding to later calls such as showZoneState and refreshGoodType.
 */
package com.ralrarix.motorfans.search.tab.all

import androidx.collection.ArrayMap
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchGoodsModelDto
import com.ralrarix.motorfans.api.forum.dto.search.result.SearchResultDto
import com.ralrarix.motorfans.business.ad.AdInsert
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.vovh.ScoreDisplayItemVO2
import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.carbarn.bean.HomeShopBean
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelNewEntity
import com.ralrarix.motorfans.modules.carbarn.pick.bean.MotorCandidateVOImpl
import com.ralrarix.motorfans.modules.carbarn.score.dto.ScoreCommentItemBean
import com.ralrarix.motorfans.search.entity.VehicleModelBean
import com.ralrarix.motorfans.search.tab.SearchTabCarInsertADUtils
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchAgentModelVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchBottomVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchBrandMotorModelVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsHotModelVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchGoodsMotorCicleModelVO2
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchMotorCircleModelVO2
import com.ralrarix.motorfans.search.tab.all.widget.SearchAllTitleVO2
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelMoreVO2
import com.ralrarix.motorfans.search.widget.SearchAllGoodsModelVO2
import com.ralrarix.motorfans.search.widget.SearchAllStationsVO2
import com.ralrarix.motorfans.search.widget.SearchAllVehicleModelFilterVO2
import com.ralrarix.motorfans.search.widget.SearchAllVehicleModelNewVO2
import com.ralrarix.motorfans.search.widget.SearchAllVehicleModelVO2
import com.ralrarix.motorfans.search.widget.SearchResultRecommendVO2
import com.ralrarix.motorfans.util.Check
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * Wrapper data set whose content is the concatenation of the child sets passed to addSub; each
 * child keeps its own items, and clearing a child empties only that section.
 */
class AllSearchTabDataSet : PandoraWrapperRvDataSet<DataSet.Data>(
    Pandora.wrapper()
) {

    // region 大集合
    private val modificationEntranceData: RealDataSet<DataSet.Data> by lazy { Pandora.real() } // 修改入口，只占位置

    private val bannerData: RealDataSet<DataSet.Data> by lazy { Pandora.real() } // 广告轮播图

    private val recommendKeywordDs: RealDataSet<DataSet.Data> by lazy { Pandora.real() } // 推荐品牌

    val brandDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real() } // 品牌

    private val goodsHotDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real() } // 全系机型

    val momentListDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real() } // 动态列表

    private val pgcListTitleDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real() } // 视频列表标题

    val pgcListDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real() } // 视频列表

    private val hoopListDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real() } // 热门圈子列表

    private val homeShopListDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real() } // 店铺列表相关机型

    private val goodsModelDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real() } // 相关机

    private val vehicleModelTitleDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real() } // 外卖小工具 机型机型标题

    private val vehicleModelFilterDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real() } // 外卖小工具 筛选条件

    private val vehicleModelDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real() } // 外卖小工具 机型列表展示

    private val motorNewModelTitleDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real() } // 外卖小工具 机型文章机型标题

    private val motorNewModelItemDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real() } // 外卖小工具 机型文章

    private val goodHoopVODataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real() } // 机车圈

    private val goodScoreTopTitleDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real() } // 口碑头部标题部分

    private val goodScoreDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real() } // 口碑机型中间部分数据

    private val goodScoreBottomDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real() } // 口碑底部部分

    val articleBottomDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real() } // 底部文章列表

    val articleTopDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real() } // 顶部文章列表（3个）

    private val articleTopTitleDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real() } // 顶部文章标题

    private val usedMotorDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real() } // 二手车

    private val usedMotorTitleDataSet: RealDataSet<DataSet.Data> by lazy { Pandora.real() } // 二手车标题

    // endregion

    init {
        // These three sections are attached on construction, so they always come before any
        // section added later through the addSub* methods.
        addSub(modificationEntranceData) // 修改入口
        addSub(bannerData) // 广告轮播图
        addSub(recommendKeywordDs) // 推荐品牌
    }

    // region addSub fun
    fun addTakeout() {
        // 外卖小工具 机型机型标题
        addSub(vehicleModelTitleDataSet)
        // 外卖小工具 筛选条件
        addSub(vehicleModelFilterDataSet)
        // 外卖小工具 机型列表展示
        addSub(vehicleModelDataSet)
    }

    /**
     * Attaches the same three child sets, in the same order, as addTakeout.
     */
    fun addVehicleModel() {
        // 外卖小工具 机型机型标题
        addSub(vehicleModelTitleDataSet)
        // 外卖小工具 筛选条件
        addSub(vehicleModelFilterDataSet)

        // 外卖小工具 机型列表展示
        addSub(vehicleModelDataSet)
    }

    fun addSubBrand() {
        addSub(brandDataSet)
    }

    fun addSubMomentList() {
        addSub(momentListDataSet)
    }

    fun addSubPgcList() {
        addSub(pgcListTitleDataSet)
        addSub(pgcListDataSet)
    }


    fun addSubHoopList() {
        addSub(hoopListDataSet)
    }

    fun addSubHomeShopList() {
        addSub(homeShopListDataSet)
    }

    fun addSubGoodsModel() {
        // Set before any binding call so that later titles use the "相关…" wording; binding done
        // before this call keeps the plain titles.
        matchGoodsModel = true
        addSub(goodsModelDataSet)
    }

    fun addGoodsInfoNew() {
        // Like addSubGoodsModel, switches the section titles bound after this call to the "相关…"
        // wording.
        matchGoodsModel = true
        addSub(motorNewModelTitleDataSet)
        addSub(motorNewModelItemDataSet)
    }

    fun addSubGoodHoopVO() {
        addSub(goodHoopVODataSet)
    }

    fun addSubArticleBottom() {
        addSub(articleBottomDataSet)
    }

    fun addSubArticleTop() {
        addSub(articleTopTitleDataSet)
        addSub(articleTopDataSet)
    }

    fun addSubUsedMotor() {
        addSub(usedMotorTitleDataSet)
        addSub(usedMotorDataSet)
    }

    fun addSubGoodsHot() {
        addSub(goodsHotDataSet)
    }

    fun addSubGoodScore() {
        addSub(goodScoreTopTitleDataSet)
        addSub(goodScoreDataSet)
        addSub(goodScoreBottomDataSet)
    }
    // endregion addSub fun


    private var vehicleModel: VehicleModelBean? = null

    /**
     * Keyword remembered from the last bindMixData that carried circles; showZoneState uses it to
     * build the circle section.
     */
    var currentKeyWord: String? = null
    /**
     * Read by every title builder in this class to choose between the "相关…" and plain wording; it
     * is only ever set to true here, never reset.
     */
    var matchGoodsModel = false
    /**
     * Circle list cached by bindMixData and turned into a section only later by showZoneState,
     * once the follow states are known.
     */
    var hoopList: ArrayList<HomeShopBean> = ArrayList()


    fun bindingArticleData(
        articleList: List<IndexDTO>,
        keyWord: String,
        map: Map<String, List<AdInfoBean>>?
    ) {
        // Changes inside the transaction are batched, and one notifyChanged after
        // endTransactionSilently refreshes the list once.
        startTransaction()
        // Ads stored under key "193" are mixed in before the cut to three, so an ad item can take
        // one of the three top slots.
        articleList.mergeIndexListWithAds(map, "193")
            .takeIf { it.isNotEmpty() }
            ?.let {
                // Clearing happens only when the merged list is non-empty; an empty result leaves
                // the earlier title and top articles in place.
                articleTopTitleDataSet.clearAllData()
                articleTopTitleDataSet.add(
                    SearchAllTitleVO2.Impl(
                        keyWord,
                        if (matchGoodsModel) {
                            "相关文章"
                        } else
                            "文章",
                        true
                    )
                )

                articleTopDataSet.clearAllData()

                // At most the first three merged items are shown, e.g. five articles plus one ad
                // keep only the first three positions.
                it.take(3).forEach { item ->
                    articleTopDataSet.add(item)
                }
            }
        endTransactionSilently()
        notifyChanged()
    }

    fun bindingBottomArticleData(
        articleList: MutableList<IndexDTO>,
        smallList: List<IndexDTO>?,
        map: Map<String, List<AdInfoBean>>?,
    ) {
        // Same batching as bindingArticleData: a single notifyChanged after the silent transaction
        // ends.
        startTransaction()

        // 去掉已在顶部展示的文章
        smallList?.takeIf { it.isNotEmpty() }?.let { itemsToRemove ->
            val iterator = articleList.iterator()
            // Drops from the caller's own mutable list every article whose id matches any id in
            // smallList, e.g. ids [1,2,3,4] with smallList [2,4] leave [1,3].
            while (iterator.hasNext()) {
                val id = iterator.next().id
                for (i in itemsToRemove.indices) {
                    if (id == itemsToRemove[i].id) {
                        iterator.remove()
                    }
                }
            }
        }

        // The bottom set is not cleared first, so each call appends after the items from earlier
        // calls.
        articleList.mergeIndexListWithAds(map, "193")
            .takeIf { it.isNotEmpty() }
            ?.let { trans ->
                trans.forEach { item ->
                    articleBottomDataSet.add(item)
                }
            }
        endTransactionSilently()
        notifyChanged()
    }

    fun changeNoGoodsModelNoBrand() {
        // Removing and then adding again moves the bottom article section to the end of the
        // wrapper, after all other sections.
        removeSub(articleBottomDataSet)
        addSub(articleBottomDataSet)
    }

    private fun List<IndexDTO>.mergeIndexListWithAds(
        adInfoMaps: Map<String, List<AdInfoBean>>?,
        key: String,
    ): List<DataSet.Data> {
        // Ads are looked up by the given key; a null map or a missing key means no ads are
        // inserted.
        val adInfoBeans: List<AdInfoBean>? = adInfoMaps?.get(key)
        val transList = mutableListOf<DataSet.Data>()
        if (this.isNotEmpty()) {
            for (indexDTO in this) {
                val indexFollowItemVoRule = indexDTO.indexFollowItemVoRule
                // Each IndexDTO is shown through the item object held in its
                // indexFollowItemVoRule, so the result keeps the input order.
                transList.add(indexFollowItemVoRule)
            }
        }

        // Without ads the converted list is returned unchanged, skipping AdInsert.
        if (adInfoBeans.isNullOrEmpty())
            return transList
        // AdInsert gets the converted items, the ad list and a factory that wraps each AdInfoBean
        // as a SearchAllStationsVO2 item; its transform() result is what callers display.
        val adInsert = AdInsert(
            transList, adInfoBeans,
            { adInfoBean: AdInfoBean -> SearchAllStationsVO2.Impl(adInfoBean) }, true
        )
        return adInsert.transform()
    }

    /**
     * Fills the model section attached by addGoodsInfoNew; it neither starts a transaction nor
     * notifies, and bindMixData calls it last.
     */
    fun bindGoodsInfoNew(searchResultDto: SearchResultDto, keyWord: String, adInfoBeans: List<AdInfoBean>?) {
        // 这个是外卖小工具文章机型
        searchResultDto.goodsInfoNew?.let { goodsModelEntity ->
            // showAdvert ==1时显示广告位
            val showAdvert = (goodsModelEntity.showAdvert?.toIntOrNull() ?: 0) == 1 // 是否显示广告位

            // Collects ads turned into model rows; ads whose convertToMotorModelEntity gives null
            // are skipped.
            val temp = arrayListOf<MotorModelNewEntity.MotorModelNewItemEntity>()
            // The ad flag parses the text "1" as true; a null, non-numeric or other value counts
            // as 0 and no ads are added.
            if (showAdvert && adInfoBeans != null) { // 显示广告但是没有广告的时候不插
                for ((index, adInfoBeans) in adInfoBeans.withIndex()) {
                    adInfoBeans.convertToMotorModelEntity()?.let { motorModelEntity ->
                        if (index <= 2) {
                            // Exposure is tracked for list positions 0 to 2 only, counted over all
                            // ads, including ones that failed to convert.
                            AdTrack.trackAdInfoExp(adInfoBeans)
                        }
                        val info = MotorModelNewEntity.MotorModelNewItemEntity()
                        info.rpcGoodsModelDTO = motorModelEntity
                        info.adInfoBean = adInfoBeans
                        temp.add(info)
                    }
                }
            }
            // 补充未添加的广告
            if (temp.isNotEmpty()) {
                // The ad rows are merged into the model list by SearchTabCarInsertADUtils, and the
                // merged list replaces goodsModelList on the entity.
                goodsModelEntity.goodsModelList = SearchTabCarInsertADUtils.mergeGoodsInfoNewADAndNoSame(
                    goodsModelEntity.goodsModelList?.toMutableList() ?: arrayListOf(),
                    temp)
            }
            // 为了展示列表最多展示前3
            motorNewModelTitleDataSet.clearAllData()
            // Title is cleared and added again on each call, so repeated binding keeps one title.
            motorNewModelTitleDataSet.add(
                SearchAllTitleVO2.Impl(
                    keyWord,
                    "机型大全",
                    false
                )
            )
            motorNewModelItemDataSet.clearAllData()
            goodsModelEntity.goodsModelList?.let { itemList ->
                if (itemList.size > 3) {
                    // Cuts the entity's list to three rows; subList gives a view of the first
                    // three, e.g. five models keep indexes 0 to 2.
                    goodsModelEntity.goodsModelList = itemList.subList(0, 3)
                }
            }
            // 机型信息绑定
            motorNewModelItemDataSet.add(SearchAllVehicleModelNewVO2.Impl(goodsModelEntity))
        }
    }

    /**
     * Fills most sections from one search result; each part runs only when its field is present,
     * and the method itself does not notify.
     */
    fun bindMixData(
        searchResultDto: SearchResultDto,
        keyWord: String,
        adInfoMaps: Map<String, List<AdInfoBean>>?,
        brand: String,
        displacement: String,
        price: String,
        adInfoBeans: List<AdInfoBean>?,
        bottomPosition: Int?,
    ) {
        // The third flag is true only while modificationEntranceData holds no items.
        searchResultDto.promoteTextList?.let {
            if (it.size > 0) {
                recommendKeywordDs.clearAllData()
                recommendKeywordDs.add(
                    SearchResultRecommendVO2.Impl(
                        it,
                        "品牌",
                        modificationEntranceData.dataCount == 0
                    )
                )
            }
        }

        // 品牌
        searchResultDto.brand?.run {
            // Brand section is replaced, not appended, so it holds at most one item.
            brandDataSet.clearAllData()
            val model = AllSearchBrandMotorModelVO2.Impl(this)
            brandDataSet.add(model)
        }

        // 全系机型
        (searchResultDto.homeRecommendGoodsVOS?.takeIf {
            // The full-range section needs both a non-empty recommendation list and a brand, since
            // the brand is passed into the item.
            it.isNotEmpty() && searchResultDto.brand != null
        })?.let {
            goodsHotDataSet.clearAllData()
            goodsHotDataSet.add(
                AllSearchGoodsHotModelVO2.Impl(
                    it,
                    searchResultDto.brand
                )
            )
        }

        val mergeAndRandomList = searchResultDto.homeRecommendGoodsVOS
        // Moments are mixed with ads stored under key "194"; a null momentList skips the whole
        // section.
        val indexList = searchResultDto.momentList?.mergeIndexListWithAds(
            adInfoMaps, "194"
        )
        // 动态列表
        indexList?.let {
            // Moment title and items are appended without clearing, and the title is added
            // whenever momentList is non-null, even if it is empty.
            momentListDataSet.add(
                SearchAllTitleVO2.Impl(
                    keyWord,
                    if (matchGoodsModel) {
                        "相关动态"
                    } else
                        "动态",
                    true
                )
            )
            // Shows at most three items: with five merged items only indexes 0 to 2 are added,
            // with two both are added.
            if (it.size >= 3) {
                val subList = indexList.subList(0, 3)
                for (indexDTO in subList) {
                    momentListDataSet.add(indexDTO)
                }
            } else {
                for (indexDTO in indexList) {
                    momentListDataSet.add(indexDTO)
                }
            }
        }

        // pgc列表 视频
        searchResultDto.pgcList?.let {
            // Videos use ads stored under key "195" and follow the same rules as moments: title
            // appended and at most three items.
            val indexVideoList =
                it.mergeIndexListWithAds(adInfoMaps, "195")

            indexVideoList.let {
                pgcListTitleDataSet.add(
                    SearchAllTitleVO2.Impl(
                        keyWord,
                        if (matchGoodsModel) {
                            "相关视频"
                        } else
                            "视频",
                        true
                    )
                )
                if (it.size >= 3) {
                    val subList = indexVideoList.subList(0, 3)
                    for (indexDTO in subList) {
                        pgcListDataSet.add(indexDTO)
                    }
                } else {
                    for (indexDTO in indexVideoList) {
                        pgcListDataSet.add(indexDTO)
                    }
                }
            }
        }

        // 圈子
        searchResultDto.hoopList?.takeIf { it.isNotEmpty() }?.let {
            // Circles are only cached here; showZoneState builds the visible section later.
            hoopList.clear()
            hoopList.addAll(it)
            currentKeyWord = keyWord
        }

        // 经销商
        if (searchResultDto.homeShopList != null && searchResultDto.homeShopList.isNotEmpty()) {
            // The agent section is appended, not replaced, each time a non-empty shop list
            // arrives.
            val agentModels = searchResultDto.homeShopList
            val goodsModelList = searchResultDto.goods?.goodsModelList
            val title = if (matchGoodsModel) {
                "相关经销商"
            } else "经销商"
            // Without goods models the item gets -1 as its id; otherwise it gets the first model's
            // goodId, or 0 when that DTO or id is null.
            if (goodsModelList.isNullOrEmpty()) {
                homeShopListDataSet.add(
                    AllSearchAgentModelVO2.Impl(
                        agentModels,
                        keyWord,
                        -1,
                        title,
                    )
                )
            } else {
                homeShopListDataSet.add(
                    AllSearchAgentModelVO2.Impl(
                        agentModels,
                        keyWord,
                        searchResultDto.goods?.goodsModelList?.first()?.rpcGoodsModelDTO?.goodId
                            ?: 0,
                        title,
                    )
                )
            }
        }

        searchResultDto.vehicleModelBean?.let {
            // Stored so that refreshGoodType can later rebuild the list row from the same bean.
            vehicleModel = it
            // 外卖小工具 机型机型标题
            vehicleModelTitleDataSet.clearAllData()
            // 外卖小工具 筛选条件
            vehicleModelFilterDataSet.clearAllData()
            // 外卖小工具 机型列表展示
            vehicleModelDataSet.clearAllData()

            // All three vehicle sections are cleared first, so a new result replaces the title,
            // filter and list rather than adding to them.
            vehicleModelTitleDataSet.add(
                SearchAllTitleVO2.Impl(
                    keyWord,
                    "机型大全",
                    false,
                )
            )
            vehicleModelFilterDataSet.add(
                SearchAllVehicleModelFilterVO2.Impl(
                    brand,
                    displacement,
                    price
                )
            )
            vehicleModelDataSet.add(SearchAllVehicleModelVO2.Impl(it))
        }

        // 二手车
        searchResultDto.secondHandCarList?.takeIf { it.isNotEmpty() }?.let {
            // Only the used-motorcycle title is added here; usedMotorDataSet gets no items in this
            // method.
            usedMotorTitleDataSet.add(
                SearchAllTitleVO2.Impl(
                    keyWord,
                    if (matchGoodsModel) {
                        "相关二手车"
                    } else
                        "二手车",
                    true
                )
            )
        }


        searchResultDto.secondHandCarList?.let {
        }

        // 圈子
        searchResultDto.goodHoopVO?.takeIf {
            // The circle-moment section is shown only when the circle has at least one moment.
            !it.hoopMomentVOS.isNullOrEmpty()
        }?.let {
            goodHoopVODataSet.clearAllData()
            goodHoopVODataSet.add(
                AllSearchGoodsMotorCicleModelVO2.Impl(
                    it,
                    keyWord,
                    if (matchGoodsModel) {
                        "相关圈子"
                    } else
                        "圈子",
                )
            )
        }

        searchResultDto.goods?.let { modelEntity ->
            modelEntity.goodsModelList?.let {
                // One row per model with a non-null DTO; the first-row flag tests the index in the
                // full list, so if entry 0 has a null DTO no row gets the flag.
                it.forEachIndexed { index, itemEntity ->
                    itemEntity.rpcGoodsModelDTO?.takeIf { item ->
                        item != null
                    }?.let { item ->
                        val motorModelListDto = SearchGoodsModelDto()
                        val vo =
                            SearchAllGoodsModelVO2.Impl(
                                itemEntity,
                                motorModelListDto,
                                index == 0,
                            )
                        goodsModelDataSet.add(vo)
                    }
                }
            }
            modelEntity.goodsModelList?.let {
                if (it.isNotEmpty()) {
                    // A trailing "more" row follows the model rows whenever the list is non-empty
                    // and carries the full list and the model count.
                    goodsModelDataSet.add(
                        SearchAllGoodsModelMoreVO2.Impl(
                            it as MutableList<MotorModelNewEntity.MotorModelNewItemEntity>?,
                            modelEntity.intGoodsModelCnt()
                        )
                    )
                }
            }
        }

        // 口碑
        searchResultDto.goodScore?.let {
            // Title is appended, not replaced, on each call with a score.
            goodScoreTopTitleDataSet.add(
                SearchAllTitleVO2.Impl(
                    keyWord,
                    if (matchGoodsModel) {
                        "相关口碑"
                    } else
                        "口碑",
                    false
                )
            )

            // The score bean is changed in place before display: video flag and jump type are
            // copied across, the first id is kept in tempId, and id becomes momentId.
            it.videoFlag = it.isVideo

            it.jumpType = it.videoLink
            it.tempId = it.id
            it.id = it.momentId

            it.imageInfoList = it.imageInfoList
            // findScoreImpl later finds this item by comparing its dto with a bean, which works
            // because the same bean object is stored here.
            goodScoreDataSet.add(ScoreDisplayItemVO2.Impl2(it, true))
            // The bottom part is added only when the caller passes a position.
            if (bottomPosition != null) {
                goodScoreBottomDataSet.add(AllSearchBottomVO2.Impl(it, bottomPosition))
            }
        }
        // Runs after the sections above, and uses the same keyword and the separate ad list.
        bindGoodsInfoNew(searchResultDto, keyWord, adInfoBeans)
    }

    /**
     * 展示圈子状态
     */
    fun showZoneState(arr: ArrayMap<String, Int>) {
        // Builds the circle section from the list cached by bindMixData, so it shows nothing
        // unless that call cached circles; it appends without clearing.
        if (hoopList.size > 0) {
            hoopListDataSet.add(
                AllSearchMotorCircleModelVO2.Impl(
                    hoopList,
                    currentKeyWord.toString(),
                    arr,
                    if (matchGoodsModel) {
                        "相关圈子"
                    } else
                        "圈子",
                )
            )
        }
    }


    /**
     * Returns the first score item whose dto equals the bean, or null when the set is empty or
     * nothing matches.
     */
    fun findScoreImpl(bean: ScoreCommentItemBean): ScoreDisplayItemVO2.Impl2? {
        return goodScoreDataSet.run {
            if (dataCount > 0) {
                var result: ScoreDisplayItemVO2.Impl2? = null
                for (it in this) {
                    if (it is ScoreDisplayItemVO2.Impl2 && it.dto == bean) {
                        result = it
                        break
                    }
                }
                result
            } else null
        }
    }

    /**
     * 外卖 重置加载状态
     */
    fun goodTypeDialogLoading(isShowLoading: Boolean) {
        // 外卖小工具 机型列表展示
        if (vehicleModelDataSet.dataCount > 0) {
            // Only the first item of the list section is changed; when it is not a
            // SearchAllVehicleModelVO2 nothing changes, but the list is still notified.
            startTransaction()
            (vehicleModelDataSet.getDataByIndex(0) as? SearchAllVehicleModelVO2)?.run {
                this.showLoading = isShowLoading
            }
            endTransactionSilently()
            notifyChanged()
        }
    }

    /**
     * Rebuilds the vehicle list row from the bean saved by bindMixData and then updates the filter
     * row in place.
     */
    fun refreshGoodType(
        list: List<MotorCandidateVOImpl>?,
        total: String,
        brand: String,
        displacement: String,
        price: String,
    ) {
        // The list section is emptied and refilled with one row built from the changed bean.
        vehicleModelDataSet.clearAllData()
        vehicleModelDataSet.add(
            vehicleModel?.let {
                // A null list keeps the bean's previous candidate list; a non-null one replaces
                // it.
                list?.let { item -> it.goodListNewVOS = item }
                // Total text is parsed to a number: "" gives 0, "12" gives 12, and text that is
                // not a number gives null, which is stored as 0.
                val totalInt = if (total.isNotEmpty()) total.toIntOrNull() else 0
                it.total = totalInt ?: 0
                SearchAllVehicleModelVO2.Impl(it)
            }
        )
        // 外卖小工具 筛选条件
        if (vehicleModelFilterDataSet.dataCount > 0) {
            // The filter row is changed in place, not rebuilt, and one notify follows the batched
            // change.
            startTransaction()
            (vehicleModelFilterDataSet.getDataByIndex(0) as? SearchAllVehicleModelFilterVO2)?.run {
                this.brand = brand
                this.displacement = displacement
                this.price = price
            }
            endTransactionSilently()
            notifyChanged()
        }
    }

    /**
     * Replaces the banner section with one item per ad, tracking exposure for each ad as it is
     * bound.
     */
    fun setBannerDates(data: List<AdInfoBean>) {
        startTransaction()
        // The set is cleared on both branches, so an empty input leaves no banner items.
        if (Check.isListNullOrEmpty(data)) {
            bannerData.clearAllData()
        } else {
            bannerData.clearAllData()
            data.forEach {
                val vo = SearchAllStationsVO2.Impl(it)
                AdTrack.trackAdInfoExp(it)
                bannerData.add(vo)
            }
        }
        endTransactionSilently()
        notifyChanged()
    }

}
