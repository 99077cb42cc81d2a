/*
 * Builds and updates the recycler-view rows for a mall product detail page. The rows are split
 * across four sub data sets, attached in a fixed order: detail (banner, info, sometimes the prop
 * row), sku (property titles and selectors), image (prop or shop rows and description images) and
 * recommend. addDetailInfo fills the banner, info and image rows and sets tabPosition; bindSkuInfo
 * then shifts those tab offsets by the rows it inserts; appendRecommendInfo adds rows at the end.
 * Selection callbacks update the title row that mapSkuToTitle pairs with each sku list, and the
 * banner's video helper is kept so scroll position can drive play or pause.
 */
package com.ralrarix.motorfans.modules.mall.detail

import android.util.Pair
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import com.zenderen.android.log.L
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.appinit.impl.HubCollectInitializer
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.modules.mall.base.MallConst
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import com.ralrarix.motorfans.modules.mall.detail.bean.MallGoodDetailMediaPagerItem
import com.ralrarix.motorfans.modules.mall.detail.bean.MallImageInfo
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuResultEntity
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailDecorationVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailTitleVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuItemVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuPropVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuRvVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuShopVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuTitleSectionVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallImageAdjustVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.SkuItemVO2
import com.ralrarix.motorfans.modules.mall.vh.MallDetailRecommendTitleSectionVO2
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2
import com.ralrarix.motorfans.view.media.pager.VideoBP
import com.ralrarix.motorfans.view.media.pager.VideoFullScreenPagerHelper
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

/**
 * activity is passed to the video pager helper, and goodId is sent as the "id" argument of the
 * video tracking parameters.
 */
class MallGoodDetailDataSet(
    val activity: AppCompatActivity?,
    val goodId: String
) : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {

    /**
     * Each sub set is created lazily, but the init block reads all four, so all of them exist once
     * construction finishes.
     */
    private val detailDataLazy = lazy {
        Pandora.real<DataSet.Data>()
    }

    private val skuDataLazy = lazy {
        Pandora.real<DataSet.Data>()
    }

    private val imageDataLazy = lazy {
        Pandora.real<DataSet.Data>()
    }

    private val recommendDataLazy = lazy {
        Pandora.real<DataSet.Data>()
    }

    val detailData: RealDataSet<DataSet.Data>
        get() = detailDataLazy.value

    val imageData: RealDataSet<DataSet.Data>
        get() = imageDataLazy.value

    val recommendData: RealDataSet<DataSet.Data>
        get() = recommendDataLazy.value

    val skuData: RealDataSet<DataSet.Data>
        get() = skuDataLazy.value

    private var videoPagerHelper: VideoFullScreenPagerHelper? = null

    /**
     * The addSub order sets the display order: detail rows, then sku rows, image rows and
     * recommendations. Flat indices used with getDataByIndex and tabPosition depend on this order.
     */
    init {
        addSub(detailData)
        addSub(skuData)
        addSub(imageData)
        addSub(recommendData)
    }

    /**
     * Runs inside one transaction so observers get a single batch change. It expects a fresh set,
     * because later code assumes the banner is at index 0 and the info row at index 1.
     */
    fun addDetailInfo(bean: GoodDetailBean, skuInfo: SkuInfoEntity?) {
        startTransaction()
        val mediaList = mutableListOf<MallGoodDetailMediaPagerItem>()
        // The video, when present, becomes the first pager page; each rotation image follows and
        // uses its url for both constructor arguments.
        if (bean.videoInfo != null) {
            mediaList.add(bean.videoInfo!!)
        }
        bean.rotationImageInfo?.forEach {
            mediaList.add(MallImageInfo(it.imgUrl, it.imgUrl))
        }

        val argMap: MutableList<Pair<String, String>> = mutableListOf(Pair.create("id", goodId))

        val bp = VideoBP(
            "A_SC0059002986",
            "A_SC0059002987",
            "A_SC0059002990",
            "A_SC0059002988",
            "A_SC0059002991",
            argMap
        )

        val helper = VideoFullScreenPagerHelper(activity, bp)
        helper.data = mediaList

        // The banner is always flat index 0, which displaySingleBannerInfo, tryAutoPlay and
        // checkIfPlayOrPauseVideo rely on.
        detailData.add(DetailVideoBannerVO2.Impl(helper))

        videoPagerHelper = helper

        // currentIndex counts the rows that come before the description title. The banner is row
        // 0, so counting starts at 1 for the info row.
        var currentIndex = 1

        // The flag picks the info row type, but either type sits at detail index 1, and
        // updateDetailTitlePriceInfo checks for both.
        if (HubCollectInitializer.confirmShopDetailAB()) {
            detailData.add(
                DetailInfoVO2.Impl(
                    bean,
                    skuInfo,
                    bean.goodsName ?: ""
                )
            )
        } else {
            detailData.add(
                DetailInfoBVO2.Impl(
                    bean,
                    skuInfo,
                    bean.goodsName ?: ""
                )
            )
        }

        currentIndex++

        if (HubCollectInitializer.confirmShopDetailAB()) {
            // In this branch the prop row moves to the image set, after any sku rows. In the other
            // branch it stays in the detail set right after the info row. Both branches advance
            // currentIndex by one.
            imageData.add(
                MallDetailSkuPropVO2.Impl(
                    bean
                )
            )
            currentIndex++
        } else {
            detailData.add(
                MallDetailSkuPropVO2.Impl(
                    bean
                )
            )
            currentIndex++
        }

        imageData.add(
            MallDetailSkuShopVO2.Impl(
                bean
            )
        )

        // currentIndex is now 4 in both branches: info 1→2, prop 2→3, shop 3→4.
        currentIndex++

        bean.goodsDesc?.takeIf { it.isNotBlank() }?.let {
            // A parse failure is logged and treated like an empty description, so no image rows
            // are added and tabPosition keeps its defaults.
            val gsonList = try {
                GsonUtil.fromJsonForList(it, ContentBean::class.java)
            } catch (e: Exception) {
                L.e(e)
                null
            }

            gsonList?.filter {
                // keep entries of type 2 or 3 that carry an image
                !it.img.isNullOrBlank()
                        && (it.type == "2" || it.type == "3")
            }?.takeIf {
                // The title row and image rows are added only when at least one entry survives the
                // filter.
                it.isNotEmpty()
            }?.let {
                imageData.add(DetailTitleVO2.Impl("商品详情"))
                it.forEach { th ->
                    imageData.add(
                        MallImageAdjustVO2.Impl(
                            th.img
                        )
                    )
                }

                // Example with three images: [1] = 4 (the title row) and [2] = 4 + 3 + 1 = 8 (the
                // first recommend row). These values leave out sku rows, which bindSkuInfo adds to
                // both entries later. Because these lines overwrite entries 1 and 2, those shifts
                // survive only if this method ran first.
                tabPosition[1] = currentIndex
                tabPosition[2] = tabPosition[1] + it.size + 1
            }

        }

        endTransaction()
    }

    /**
     * Entry 0 is never changed here. With no description images, [1] stays 2 and [2] stays 0 apart
     * from the bindSkuInfo shifts.
     */
    var tabPosition: Array<Int> = arrayOf(0,2,0)

    fun displaySingleBannerInfo(
        bean: GoodDetailBean,
        url: String?,
        skuCanUse: Boolean
    ) {

        // If sku is usable but url is blank, the banner is left unchanged; if sku is not usable,
        // the single image is hidden.
        val banner = getDataByIndex(0)

        if (banner is DetailVideoBannerVO2) {

            if (skuCanUse) {

                if (!url.isNullOrBlank()) {
                    banner.setSingleSkuImage(url)
                }

            } else {
                banner.hideSingleSkuImage()
            }

        }

    }

    /**
     * Filled by bindSkuInfo; it pairs each sku list row with its title row so selection callbacks
     * can update the heading.
     */
    val mapSkuToTitle: ArrayMap<MallDetailSkuRvVO2, MallDetailSkuTitleSectionVO2> =
        ArrayMap()

    /**
     * Uses the first list whose prop pid equals impl.propId, marks its title as selected or clears
     * it, then stops. With no match, nothing changes.
     */
    fun isSelectSku(impl: SkuItemVO2.Impl) {

        for (mallDetailSkuRvVO2 in mapSkuToTitle.keys) {

            if (mallDetailSkuRvVO2.propInfoEntity.pid == impl.propId) {

                val tvo = mapSkuToTitle[mallDetailSkuRvVO2]

                tvo?.let {
                    if (impl.isSelect) {
                        it.setSelectedData("已选“${impl.propInfoValue.name}”", " ")
                    } else {
                        it.unSelected()
                    }
                }

                break
            }

        }

    }

    fun isSelectedSku(sku: MallDetailSkuRvVO2, item: MallDetailSkuItemVO2, b: Boolean) {

        val tvo = mapSkuToTitle[sku]

        tvo?.let {

            if (b) {
                it.setSelectedData("已选“${item.propInfoValue.name}”", " ")
            } else {
                it.unSelected()
            }

        }

    }

    /**
     * For each prop this adds a title row and then its list row, and moves both tab offsets by 2.
     * A decoration row and one more shift follow whenever sku is non-null, even if propList is
     * null. Example with two props: 5 rows, so [1] goes 4→9 and [2] goes 8→13.
     */
    fun bindSkuInfo(sku: SkuResultEntity?, forceId: String?) {
        skuData.startTransaction()
        if (sku != null) {
            sku.propList?.forEachIndexed { index, propInfoEntity ->

                val tvo =
                    MallDetailSkuTitleSectionVO2.Impl(
                        "选择${propInfoEntity.name}",
                        when (index) {
                            0 -> "查看全部${propInfoEntity.name}"
                            else -> ""
                        },
                        if (MallConst.isSizeProp(propInfoEntity.name)) {
                            // Only size properties receive forceId; every other title row gets
                            // null.
                            forceId
                        } else {
                            null
                        }
                    )

                val vo: MallDetailSkuRvVO2 =
                    MallDetailSkuRvVO2.Impl(
                        propInfoEntity,
                        propInfoEntity.skuItemList as ArrayList<MallDetailSkuItemVO2.Impl>
                    )

                mapSkuToTitle[vo] = tvo

                skuData.add(tvo)

                skuData.add(vo)

                tabPosition[1] += 2
                tabPosition[2] += 2

            }

            skuData.add(DetailDecorationVO2.Impl())

            tabPosition[1] ++
            tabPosition[2] ++

        }
        skuData.endTransaction()

        // A full change notice follows the sku transaction.
        notifyChanged()
    }

    /**
     * Returns the selected values joined by "/" and writes the name plus values into the info row.
     * Example: "Red","XL" builds "/Red/XL", the title becomes "Name /Red/XL" and the method
     * returns "Red/XL". Any exception is logged and "" is returned.
     */
    fun updateDetailTitlePriceInfo(
        bean: GoodDetailBean,
        selectPropInfo: ArrayList<BaseSkuItemVo>,
        entity: SkuInfoEntity?
    ): String {

        return try {

            val selectedPropName = StringBuilder()
            // map is used only for its side effect of appending.
            selectPropInfo.map {
                selectedPropName.append("/")
                selectedPropName.append(it.propInfoValue.name)

            }

            var goodname = bean.goodsName + " " + selectedPropName

            val titledata = detailData.getDataByIndex(1)

            if (titledata is DetailInfoVO2.Impl) {
                titledata.goodName = goodname
                titledata.skuInfoEntity = entity
                // Flat index 1 equals detail index 1 because the detail set is attached first.
                notifyItemChanged(1)
            }

            // Reads the same row again to cover the other info row type.
            val banalData = detailData.getDataByIndex(1)

            if (banalData is DetailInfoBVO2.Impl) {
                banalData.goodName = goodname
                banalData.skuInfoEntity = entity
                notifyItemChanged(1)
            }

            selectedPropName.toString().replaceFirst("/", "", false)
        } catch (e: Exception) {
            L.e(e)
            ""
        }
    }

    /**
     * The index is within the recommend set, not the flat list.
     */
    fun getRecDataCtrLocation(bean: MallMainItemVO2.Impl) = recommendData.indexOf(bean)

    /**
     * Each call that gets a non-empty list adds another title row, since nothing is cleared first.
     */
    fun appendRecommendInfo(recommendList: List<MallItemEntity>?) {
        startTransaction()

        val shouldAddTitle = !(recommendList.isNullOrEmpty())

        if (shouldAddTitle) {
            recommendData.add(MallDetailRecommendTitleSectionVO2.Impl())
        }

        recommendList?.let {
            recommendData.addAll(it.map<MallItemEntity, DataSet.Data> { item ->
                MallMainItemVO2.Impl(item)
            })
        }

        endTransaction()
    }

    /**
     * Indices outside the list are ignored. videoPagerHelper is null until addDetailInfo runs, so
     * both calls are skipped before then.
     */
    fun checkIfPlayOrPauseVideo(index: Int) {
        if (index in 0 until count) {
            val data = getDataByIndex(index)
            if (data is DetailVideoBannerVO2) {
                videoPagerHelper?.scrollIn()
            } else {
                videoPagerHelper?.scrollOut()
            }
        }
    }

    fun tryAutoPlay() {
        val vo = getDataByIndex(0)
        if (vo is DetailVideoBannerVO2){
            vo.tryAutoPlay()
        }
    }
}
