/*
 * Builds the row list for a mall goods detail screen as one wrapped data set made of nine
 * sub-sets, one per section, registered in init. Each bind method fills only its own sub-set,
 * mostly inside a start/endTransaction pair, and some call notifyChanged afterwards. addDetailInfo
 * has to run before the banner methods, because displaySingleBannerInfo and tryAutoPlay read item
 * 0 as the banner and checkIfPlayOrPauseVideo needs the pager helper it stores. As rows are added,
 * pos and tabPosition are updated to track row offsets, and mapSkuToTitle lets spec selection
 * callbacks find the title row of the spec list they belong to.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import android.util.Pair

import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap

import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.SimpleAttributeItem
import com.ralrarix.motorfans.modules.carbarn.sale.widget.AdDetailInfoImgItemVO2
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailInfoImgItemVO2
import com.ralrarix.motorfans.modules.mall.base.MallConst
import com.ralrarix.motorfans.modules.mall.detail.CommentGoodResultEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.EquipmentShareEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import com.ralrarix.motorfans.modules.mall.detail.bean.MallGoodDetailMediaPagerItem
import com.ralrarix.motorfans.modules.mall.detail.bean.MallImageInfo
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuResultEntity
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailSubTitleVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailTitleVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.EquipmentShareVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallCommentGoodsTitleVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailCommentGoodsItemVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailMotoParamVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSecKillVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuItemVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuPropVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuRvVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuShopVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuTitleSectionVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallRecommendVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.SkuItemVO2
import com.ralrarix.motorfans.modules.mall.vh.MallDetailRecommendTitleSectionVO2
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2
import com.ralrarix.motorfans.view.media.pager.VideoBP
import com.ralrarix.motorfans.view.media.pager.VideoFullScreenPagerHelper

import java.util.ArrayList

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class MallSelfDetailDataSet(private val activity:AppCompatActivity?,private val goodId:String,private val dataFlag: Boolean=false) : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {

    /**
     * Count of rows added through posAdd; it only grows, including on calls that first clear and
     * refill a section.
     */
    var pos: Int = 0

    /**
     * Null until addDetailInfo runs, so checkIfPlayOrPauseVideo does nothing before that.
     */
    private var videoPagerHelper: VideoFullScreenPagerHelper? = null

    var onInterruptBannerImgClickListener:VideoFullScreenPagerHelper.OnInterruptBannerImgClickListener?=null

    private val detailData: RealDataSet<DataSet.Data> by lazy {
        Pandora.getRealSet()
    }

    val skuData: RealDataSet<DataSet.Data> by lazy {
        Pandora.getRealSet()
    }

    private val imageData: RealDataSet<DataSet.Data> by lazy {
        Pandora.getRealSet()
    }

    private val shopData: RealDataSet<DataSet.Data> by lazy {
        Pandora.getRealSet()
    }

    private val commentData: RealDataSet<DataSet.Data> by lazy {
        Pandora.getRealSet()
    }

    private val equipmentData: RealDataSet<DataSet.Data> by lazy {
        Pandora.getRealSet()
    }

    private val recommendMallData: RealDataSet<DataSet.Data> by lazy {
        Pandora.getRealSet()
    }

    private val priceDesc: RealDataSet<DataSet.Data> by lazy {
        Pandora.getRealSet()
    }

    private val recommendData: RealDataSet<DataSet.Data> by lazy {
        Pandora.getRealSet()
    }

    /**
     * Row offsets kept by the bind methods. Slot 1 is overwritten by posAdd and raised by 2 per
     * spec group in bindSkuInfo. Slot 2 is raised by 2 per spec group and is set outright from
     * slot 1 when a goods description exists.
     */
    var tabPosition = arrayOf(0, 0, 0)

    /**
     * 规格列表对应的标题
     */
    private val mapSkuToTitle = ArrayMap<MallDetailSkuRvVO2, MallDetailSkuTitleSectionVO2>()

    /**
     * The order of registration here is the section order. detailData comes first so that its
     * banner row can be reached as item 0.
     */
    init {
        //加入子数据集
        addSub(detailData)
        addSub(skuData)
        addSub(commentData)
        //添加装备数据集
        addSub(equipmentData)
        addSub(recommendMallData)
        addSub(shopData)
        addSub(imageData)
        addSub(priceDesc)
        addSub(recommendData)
    }

    /**
     * 绑定Sku规格相关信息
     */
    fun bindSkuInfo(resultEntity: SkuResultEntity?, activityId: String?) {
        // Appends to skuData and mapSkuToTitle without clearing either, so a second call adds
        // another full set of spec rows.
        skuData.startTransaction()
        if (resultEntity != null && resultEntity.propList != null) {
            for ((index, value) in resultEntity.propList!!.withIndex()) {
                // Only a prop that MallConst.isSizeProp accepts gets activityId passed to its
                // title. Every other title gets null.
                var sizeChat: String? = null
                if (MallConst.isSizeProp(value.name)) {
                    sizeChat = activityId
                }
                // Only the first prop's title carries the view-all text. Later titles get an empty
                // string.
                val titleItem = MallDetailSkuTitleSectionVO2.Impl(
                    "选择${value.name}",
                    if (index == 0) "查看全部${value.name}" else "",
                    sizeChat
                )
                val rvItemItem = MallDetailSkuRvVO2.Impl(value, value.skuItemList as ArrayList<MallDetailSkuItemVO2.Impl>)
                // Keyed by the list row, so that isSelectedSku can update the matching title from
                // a selection event on that list.
                mapSkuToTitle.put(rvItemItem, titleItem)

                skuData.add(titleItem)
                skuData.add(rvItemItem)
                //需要注意下，tab可以选择
                tabPosition[1] += 2
                tabPosition[2] += 2
            }
        }
        skuData.endTransaction()
        notifyChanged()
    }

    /**
     * 选择了sku
     */
    fun isSelectedSku(sku: MallDetailSkuRvVO2, item: MallDetailSkuItemVO2, isSelected: Boolean) {
        // A list row that is missing from the map, for example one built outside bindSkuInfo, is
        // ignored.
        val titleSection: MallDetailSkuTitleSectionVO2? = mapSkuToTitle.get(sku)
        if (titleSection != null) {
            if (isSelected) {
                titleSection.setSelectedData("已选“${item.propInfoValue.name}”", " ")
            } else {
                titleSection.unSelected()
            }
        }
    }

    /**
     * 选择或者挣对sku
     */
    fun isSelectSku(impl: SkuItemVO2.Impl) {
        // Matches by prop id rather than by row object, and only the first group whose pid equals
        // impl.propId is updated, after which the loop stops.
        val sku = mapSkuToTitle.keys
        for (s in sku) {
            if (s.propInfoEntity.pid == impl.propId) {
                val item: MallDetailSkuTitleSectionVO2? = mapSkuToTitle.get(s)
                if (item != null) {
                    if (impl.isSelect) {
                        item.setSelectedData("已选“${impl.propInfoValue.name}”", " ")
                    } else {
                        item.unSelected()
                    }
                }
                break
            }
        }
    }

    /**
     * 位置加一，并更新tab位置
     */
    fun posAdd() {
        // Assigns rather than adds. For example, with pos at 2, this sets pos to 3 and slot 1 to
        // 3, whatever slot 1 held before.
        tabPosition[1] = ++pos
    }

    fun checkIfPlayOrPauseVideo(visiblePosition: Int) {
        // Out-of-range positions are ignored. Any visible row other than the banner makes the
        // pager scroll out.
        if (visiblePosition in 0 until count) {
            val item= getDataByIndex(visiblePosition)
            if (item is DetailVideoBannerVO2){
                videoPagerHelper?.scrollIn()
            }else{
                videoPagerHelper?.scrollOut()
            }
        }
    }

    /**
     * 绑定普通商品详情基础信息
     */
    fun addDetailInfo(bean: GoodDetailBean, skuInfoEntity: SkuInfoEntity?, skuInfoEntityList:List<SkuInfoEntity>?=null, skuResultEntity: SkuResultEntity?=null, isOpenEnergyByAll:Boolean) {
        // Runs the whole build in one transaction on the wrapper, so all sections it touches
        // change together.
        startTransaction()

        val item=ArrayList<MallGoodDetailMediaPagerItem>()

        // The video, if any, comes first in the pager. It is followed by each rotation image,
        // whose one URL is passed as both arguments of MallImageInfo.
        if (bean.videoInfo!=null){
            item.add(bean.videoInfo!!)
        }
        bean.rotationImageInfo?.let {
            it.forEach {
                item.add(MallImageInfo(it.imgUrl,it.imgUrl))
            }
        }

        // The exposure id depends on bean.isMoto(), while the click id is the same for every goods
        // type. Both go to VideoBP together with the goods id and the sale mode.
        val locationExpID=if (bean.isMoto()) "A_SC0661003769" else "A_SC0622003623"
        val locationClkID="A_SC0622003624"
        val itemBP= mutableListOf<Pair<String,String>>(
            Pair.create("id",goodId),
            Pair.create("sale_mode",if (bean.isMoto()) bean.saleMotoStr() else ""))
        val vfsHelper=VideoBP(null,null,locationExpID,locationClkID,null,itemBP)
        val pagerHelper= VideoFullScreenPagerHelper(activity,vfsHelper,onInterruptBannerImgClickListener)
        pagerHelper.setData(item)

        detailData.add(DetailVideoBannerVO2.Impl(pagerHelper, bean))
        // Kept so that later scroll checks can tell the banner's pager to play or pause.
        videoPagerHelper = pagerHelper
        posAdd()
        //详情数据添加秒杀
        if (bean.isSecKill()) {
            detailData.add(MallDetailSecKillVO2.Impl(bean, skuInfoEntityList))
            posAdd()
        }

        if(bean.isEnergyMall()){
            detailData.add(MallDetailSecKillVO2.EnergyImpl(bean, skuInfoEntityList))
            posAdd()
        }

        //如果是能量兑换，并且是全都能量比例兑换，添加全能量view
        if(isOpenEnergyByAll){
            detailData.add(MallDetailSecKillVO2.AllEnergyImpl(bean, skuInfoEntityList))
            posAdd()
        }

        //创建标题信息
        detailData.add(DetailInfoBVO2.Impl(bean, skuInfoEntity, bean.goodsName ?: ""))
        posAdd()
        //创建规格剪头
        detailData.add(MallDetailSkuPropVO2.Impl(bean, skuResultEntity))
        posAdd()
        //创建联系客服信息
        if (bean.isShowShop()) {
            shopData.add(MallDetailSkuShopVO2.Impl(bean))
            posAdd()
        }
        //创建详情
        bean.goodsDesc?.takeIf { it.isNotBlank() }?.let { des ->
            val detailDescList = des.split(",")
            imageData.add(DetailTitleVO2.Impl("商品详情"))
            imageData.add(DetailSubTitleVO2.Impl("商品介绍"))
            detailDescList.forEach { imgUrl ->
                imageData.add(SaleDetailInfoImgItemVO2.Impl(imgUrl))
            }
            //需要注意下，tab可以选择
            tabPosition[2] = tabPosition[1] + 1 + detailDescList.size
        }
        //创建价格说明框
        priceDesc.add(MallSelfPriceDescVO2.Impl())
        endTransaction()
    }

    /**
     * 获取到了推荐列表使用下面的导数
     */
    fun appendRecommendInfo(dataList: List<MallItemEntity>?) {
        // A null or empty list adds nothing, not even the title row.
        startTransaction()
        if (!dataList.isNullOrEmpty()) {
            recommendData.add(MallDetailRecommendTitleSectionVO2.Impl())
        }
        dataList?.let {
            recommendData.addAll(dataList.map { MallMainItemVO2.Impl(it) })
        }
        endTransaction()
    }

    /**
     * 展示单品的导数信息
     */
    fun displaySingleBannerInfo(bean: GoodDetailBean, resultUrl: String?, isUseSingleSkuImage: Boolean) {
        // Does nothing unless item 0 is the banner. With isUseSingleSkuImage set and a blank URL,
        // the banner is left unchanged.
        var detailBannerVO2: DetailVideoBannerVO2? = getDataByIndex(0) as? DetailVideoBannerVO2
        if (detailBannerVO2 != null) {
            if (isUseSingleSkuImage) {
                //这里需要使用单品图
                if (!resultUrl.isNullOrBlank()) {
                    detailBannerVO2.setSingleSkuImage(resultUrl)
                }
            } else {
                //这里吧单品隐藏
                detailBannerVO2.hideSingleSkuImage()
            }
        }
    }

    /**
     *获取商品详情的配置参数信息viewHolder
     */
    fun setMallDetailMotoParamVO2(item: SimpleAttributeItem, id: String) {
        // The parameter row goes after every row already in detailData.
        detailData.startTransaction()
        //将摩托车的信息配置给个VO
        detailData.add(MallDetailMotoParamVO2.Impl(item, id))
        detailData.endTransaction()
        notifyChanged()
    }
    /**
     * 添加广告数据
     */
    fun adData(adsInfo: List<AdInfoBean>?, coverImage: String?) {
        // The title is added before the transaction, and only when imageData is still empty.
        // Otherwise the title added by addDetailInfo is reused at index 0.
        if (imageData.dataCount == 0 && !adsInfo.isNullOrEmpty()) {
            //商品详情
            imageData.add(DetailTitleVO2.Impl("商品详情"))
        }
        imageData.startTransaction()
        // Ads are inserted from index 1, and then the subtitle is put at 1, which pushes the ads
        // down. For example, [title, intro, img] with one ad becomes [title, ad, intro, img] and
        // then [title, subtitle, ad, intro, img].
        if (!adsInfo.isNullOrEmpty()) {
            adsInfo?.forEachIndexed { index, adInfoBean ->
                imageData.add(index + 1, AdDetailInfoImgItemVO2.Impl(adInfoBean))
                // An exposure is tracked for each ad as it is inserted.
                AdTrack.trackAdInfoExp(adInfoBean)
            }
            //活动专区
            imageData.add(1, DetailSubTitleVO2.Impl("活动专区"))
        }
        // The cover image is wrapped in an otherwise empty AdInfoBean so that it can reuse the ad
        // image row. It goes at the end of the section.
        if (!coverImage.isNullOrBlank()) {
            imageData.add(DetailSubTitleVO2.Impl("正品保障"))
            imageData.add(AdDetailInfoImgItemVO2.Impl(AdInfoBean().apply {
                this.coverImage = coverImage
            }))
        }
        imageData.endTransaction()
    }

    /**
     *  尝试自动播放视频
     */
    fun tryAutoPlay() {
        val detailBannerVO2 = getDataByIndex(0) as? DetailVideoBannerVO2
        detailBannerVO2?.tryAutoPlay()
    }

    /**
     * 加入评论数据
     */
    fun addCommentData(commentEntity: CommentGoodResultEntity?) {
        // Clears the section before refilling it. The title row appears only when total parses to
        // a number above 0, and a null or non-numeric total counts as 0.
        commentData.clearAllData()
        //评论view,只有评论数大于0的时候在去加
        if(commentEntity != null
                &&  if(commentEntity.total == null){
                    0
                }else{
                    commentEntity.total?.toIntOrNull()?:0
                } > 0){
            val hasPicData = commentEntity.mallGoodsReplyVOList == null
                    || commentEntity.mallGoodsReplyVOList?.isEmpty() == true
            commentData.add(MallCommentGoodsTitleVO2.Impl(commentEntity, hasPicData))
            posAdd()
        }
        // Reply rows are added whether or not the title was. Only the last one is flagged: with 3
        // replies, index 2 is flagged.
        commentEntity?.mallGoodsReplyVOList?.let {
            it.forEachIndexed { index, data ->
                commentData.add(MallDetailCommentGoodsItemVO2.Impl(data, index == it.size - 1))
                posAdd()
            }
        }
    }
    /**
     * 展示装备数据
     */
    fun equipmentData(equipmentShareEntityList: List<EquipmentShareEntity>) {
        // Clearing first means repeated calls leave a single share row, but pos still grows by 1
        // on each call.
        equipmentData.clearAllData()
        equipmentData.startTransaction()
            equipmentData.add(EquipmentShareVO2.Impl(equipmentShareEntityList))
        equipmentData.endTransaction()
        posAdd()
    }

    /**
     * 显示商品推荐数据
     */
    fun recommendMallData(mallItemEntity: List<MallItemEntity>, recommendString: String) {
        // Same replace-then-count pattern as equipmentData: one recommend row, and pos grows on
        // each call.
        recommendMallData.clearAllData()
        recommendMallData.startTransaction()
        //加入自己的view类型，在传入对应的数据
        recommendMallData.add(MallRecommendVO2.Impl(mallItemEntity, recommendString))
        recommendMallData.endTransaction()
        posAdd()
    }

    /**
     *  更新查询倒计时相关信息
     */
    fun updateCountDown() {
        // Only detailData is scanned, and only rows that are MallDetailSecKillVO2 get the
        // countdown update.
        detailData.forEach {
            if (it is MallDetailSecKillVO2) {
                it.updateCountDown()
            }
        }
    }
    /**
     * 获取推荐商品在推荐数据集中的位置
     */
    fun getRecDataCtrLocation(bean:MallMainItemVO2.Impl):Int{
        // The index counts from the start of recommendData, title row included. So the first
        // product is at 1 when a title was added.
        return recommendData.indexOf(bean)
    }
}
