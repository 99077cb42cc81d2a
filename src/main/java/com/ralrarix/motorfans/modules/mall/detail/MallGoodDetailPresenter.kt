/*
 * Drives a mall product detail screen by loading data, building the list rows through dataSet and
 * routing user actions to tracking, dialogs and outside jumps. requestDetail fetches the product
 * detail, service list and SKU info in parallel and zips them into one result. On the main thread
 * that result stores the product, binds the list, then loads favorite state and recommended goods.
 * Once SKU data with properties arrives, a SkuPresenter holds the selection state; its callbacks
 * update the title price, order button text and compare state, and the SKU bottom sheet shares the
 * same presenter. initRecyclerView must run before the detail arrives, because the list is only
 * configured when a RecyclerView is already set.
 */
package com.ralrarix.motorfans.modules.mall.detail

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import androidx.collection.ArrayMap
import android.util.Log
import android.util.Pair
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.http.factory.ApiManager
import com.zenderen.android.log.L
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.NetworkManager
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.halo.libdataanalysis.ctr.CtrBuilder
import com.halo.libdataanalysis.ctr.CtrDataHandler
import com.halo.libdataanalysis.ctr.CtrRecyclerPresenter
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.widget.ImageActivity
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.entity.mall.MallUserGoodsEntity
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.global.binding.getDp
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecoration
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.compare.MallGoodCompareActivity
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import com.ralrarix.motorfans.modules.mall.detail.bean.MallDataManager
import com.ralrarix.motorfans.modules.mall.detail.bean.MallDetailResultEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.MallServiceEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.PropInfoEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuResultEntity
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailDecorationItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailDecorationVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailDecorationVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoBVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailInfoVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailTitleVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailTitleVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuItemVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuPropItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuPropVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuPropVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuRvItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuRvVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuRvVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuShopItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuShopVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuShopVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuTitleSectionItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuTitleSectionVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuTitleSectionVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallImageAdjustVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.MallImageAdjustVO2
import com.ralrarix.motorfans.modules.mall.jumper.TBJumper
import com.ralrarix.motorfans.modules.mall.jumper.TBJumperListener
import com.ralrarix.motorfans.modules.mall.main.home.shop.ShopDetailsActivity
import com.ralrarix.motorfans.modules.mall.shopping.ShoppingCartManager
import com.ralrarix.motorfans.modules.mall.vh.MallDetailRecommendTitleSectionVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallDetailRecommendTitleSectionVO2
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2
import com.ralrarix.motorfans.modules.mine.history.cache.MallHistoryManager
import com.ralrarix.motorfans.spdao.DayNightDao
import com.ralrarix.motorfans.util.ImageUtil

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import kotlin.math.abs

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Presenter for one product, identified by goodId for the presenter's whole life. All network
 * results are delivered to the main thread before they touch dataSet or the view.
 */
class MallGoodDetailPresenter(private val goodId: String, view: IView) : BasePresenter<IView>(view),IMallPresenter{

    /**
     * Set only when a zipped detail result has a non-empty id. Until then it is null, and readers
     * fall back to empty strings or skip their work.
     */
    var goodBean: GoodDetailBean? = null
    /**
     * Filled by queryUserInfo. updateFavorite also creates it, so a favorite toggle made before
     * user info loads is still recorded.
     */
    var mallUserInfo: MallUserGoodsEntity? = null
    /**
     * Makes the first-scroll tracking event fire once for each presenter.
     */
    private var hasScrolled = false // 是否滑动过
    /**
     * Created on the first click on the service row, then reused for later clicks.
     */
    private var promiseDialog: MallDetailPromiseBottomDialog? = null
    /**
     * Built once by showSkuDialog. It stays null when no SKU data with properties arrived, and
     * then showSkuBottomSheet does nothing.
     */
    private var skuBottomSheetDialog: MallSkuBottomSheetDialog? = null
    /**
     * Kept only when the SKU response has a non-empty propInfo.
     */
    private var skuResult: SkuResultEntity? = null
    private var ctrPresenter: CtrRecyclerPresenter? = null
    /**
     * Created in setupSkuPresenter from skuResult. It is the single source of the selected
     * properties and SKU for buying, comparing and tracking.
     */
    private var skuPresenter: SkuPresenter? = null
    /**
     * Title price returned by dataSet.updateDetailTitlePriceInfo on each selection change. It is
     * passed to the compare page, as "" while still null.
     */
    private var detailTitlePrice: String? = null
    /**
     * Running sum of every vertical scroll delta seen by onScrolled.
     */
    var offsetY:Int = 0
    val dataSet: MallGoodDetailDataSet = MallGoodDetailDataSet(view.attachedContext as? AppCompatActivity,goodId)
    /**
     * Scroll distance in pixels (300dp) over which the title alpha rises from 0 to 1.
     */
    private val titleHeight:Float = Utility.dip2px(300f).toFloat()
    /**
     * Handed to SkuPresenter together with dataSet.
     */
    private var dataSetTest: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Makes sure browsing history is saved only on the first successful load, so retries from the
     * error view do not save it again.
     */
    var isFisrtRequsetInfo = true

    /**
     * 规格选完且可对比时进入对比页，否则走购买流程
     */
    private val compareBtnListener : ()->Unit = f@ {
        // A null first unselected property means every property has been chosen. Only then can a
        // selected SKU with a non-blank stardardSkuId open the compare page. Every other case buys
        // with thisPage = false, so the purchase is tagged as coming from the dialog.
        if (skuPresenter?.getFirstUnSelectPropInfo()==null){
            skuPresenter?.getFirstSelectSkuInfo()?.takeIf { !it.stardardSkuId.isNullOrBlank() }?.let { sku ->
                MotorLogManager.track("A_SC0432003382",Pair.create("id",goodId))
                MallGoodCompareActivity.newInstance(view.attachedContext,goodId,sku.image,goodBean?.goodsName?:"",detailTitlePrice?:"",sku.skuId,sku.stardardSkuId,sku.sourceType?:"0")
            } ?: buyNow(false)//存在非商品对比的sku sku id 为空，走购买流程
        }else buyNow(false)//firstUnSelect 不为空说明没选完
    }

    /**
     * Confirm button of the SKU dialog; the purchase is tagged as coming from the dialog rather
     * than this page.
     */
    private val confirmBtnListener : ()->Unit = f@ {
        buyNow(false)
    }

    /**
     * Sends the new favorite status for goodBean's id. Local state changes only after the server
     * succeeds, and failures stay silent because needInterceptFailureMsg returns true.
     */
    override fun actionFav(status: Int){
        addDisposable(ApiManager.getApi().addFavorite(status,IUserInfoHolder.userInfo.uid,"mall_goods",goodBean?.id)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>(){
                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        // The local status is updated before notifyFavDisplay, so the view reads
                        // the new value.
                        updateFavorite(status)
                        view?.notifyFavDisplay(mallUserInfo?.favorite?:0)
                    }

                    override fun needInterceptFailureMsg(errorCode: Int): Boolean {
                        return true//拦截错误的toast弹出逻辑
                    }
                }))


    }

    /**
     * thisPage only picks the tag value in tracking, and silent skips tracking entirely for
     * callers that already sent their own event. The selected property names are joined with "/":
     * selecting Red then XL gives "Red/XL". An empty join is sent as a null con.
     */
    fun buyNow(thisPage: Boolean = true,silent:Boolean = false){
        val messageB=StringBuilder()
        skuPresenter?.getSelectSkuPropList()?.forEach {
            if(messageB.isEmpty()){
                messageB.append(it.getPropInfoValue().name)
            }else{
                messageB.append("/")
                messageB.append(it.getPropInfoValue().name)
            }
        }
        if (!silent) {
            MotorLogManager.track("A_SC0432002493",
                    Pair.create("id", goodId),
                    Pair.create("con", if (messageB.toString()
                                    .isBlank()
                    ) null else messageB.toString()),
                    Pair.create("tag", if (thisPage) "本页" else "弹窗"))
        }


        // TBJumper needs an AppCompatActivity, so any other context stops the purchase with a
        // toast.
        val activity = view.attachedContext as? AppCompatActivity
        if (activity == null) {
            CenterToast.showToast("Activity类型不对!")
            return
        }
        // A non-blank link on the selected SKU wins; otherwise the product's link is used.
        var url =
                skuPresenter?.getFirstSelectSkuInfo()?.linkUrl?.takeIf { it.isNotBlank() } ?: goodBean?.linkUrl
        // Links without an http prefix get the https: scheme added in front, so a link starting
        // with // becomes an https link.
        url = if (url?.startsWith("http") == true) url else "https:$url"
        // When a SKU is selected, its id is appended as an extra &skuId= parameter. Without a
        // selection the link is used unchanged.
        url = skuPresenter?.getFirstSelectSkuInfo()?.let {
            "$url&skuId=" + it.skuId
        } ?: url

        // TBJumper performs the jump. Each listener hook calls super first and then only logs
        // tracking: close, done, bind failure with its code and message, bind success, and jump
        // success with the product id.
        if (url != null) {
            TBJumper(goodId, url, activity, object : TBJumperListener() {
                override fun bindClose() {
                    super.bindClose()
                    MotorLogManager.track("A_SC0432002495")
                }

                override fun bindDone() {
                    super.bindDone()
                    MotorLogManager.track("A_SC0432002494")
                }

                override fun bindFailed(code: Int, msg: String?) {
                    super.bindFailed(code, msg)
                    MotorLogManager.track("S_00000000000082", Pair.create("apptype", "1011"),
                            Pair.create("code", code.toString()),
                            Pair.create("msg", msg))
                }

                override fun bindSuccess() {
                    super.bindSuccess()
                    MotorLogManager.track("S_00000000000120")
                }

                override fun jumpSuccess() {
                    super.jumpSuccess()
                    MotorLogManager.track("S_00000000000119", Pair("id", goodId))
                }
            }).start()
        } else {
            CenterToast.showToast("无效的跳转地址!")
        }


    }

    /**
     * The energy-explain image is chosen by night mode. Its size is read only when the link has a
     * query part, with {1, 0.8695} as the default. The row ratio is the second value over the
     * first, 0.8695 by default, and it is passed to DetailInfoVHCreator through setupRecyclerView.
     */
    private fun bindGoodDetail(bean: GoodDetailBean) {
        val energyUsedExplain = if (DayNightDao.isNight()) bean.energyUsedExplainBlack else bean.energyUsedExplainWhite
        val v = if (energyUsedExplain?.contains("?") == true) ImageUtil.getImageSize(energyUsedExplain) else null
        val size = v ?: floatArrayOf(1f,0.8695f)
        recyclerView?.let { setupRecyclerView(it,size[1]/size[0]) }

        // The list must be configured first, so that each row type has a creator before the detail
        // rows are added.
        dataSet.addDetailInfo(bean,null)
        // The live hint dialog appears only when doubleLiveReturnEnergyScale is positive.
        if (bean.doubleLiveReturnEnergyScale() > 0){//直播提示
            MallLiveHintDialog(view.attachedContext,bean).show()
        }
        // Compare starts disabled; the SKU callback unSelectFirstPropInfoAfterAction may enable it
        // later.
        view.changeCompareState(false)
        view.notifyOrderBtnInfo(bean.buttonText)
        scheduleAutoPlay()
    }

    /**
     * Uses the same "/" join as buyNow, but gives the literal string "null" when nothing is
     * selected. It feeds the con tracking field.
     */
    val conPonit: String
        get() {
            var messageB = StringBuilder()
            skuPresenter?.getSelectSkuPropList()?.forEach {
                if (messageB.isEmpty()) {
                    messageB.append(it.getPropInfoValue().name)
                } else {
                    messageB.append("/")
                    messageB.append(it.getPropInfoValue().name)
                }
            }
            return if (messageB.toString().isBlank()) "null" else messageB.toString()
        }

    /**
     * Share link for the product page, built from goodBean's id.
     */
    fun buildDetailUrl(): String {
        return StringBuilder()
            .append("https://wap.mall-site.example")
            .append("/mall/detail")
            .append("?id=" + goodBean?.id)
            .toString()
    }

    /**
     * Builds the dialog at most once and only when both the SKU data and the product are present.
     * It relies on skuPresenter already existing, which requestDetail ensures by calling
     * setupSkuPresenter first. The last lambda lets the dialog ask dataSet whether an item is
     * selected.
     */
    private fun showSkuDialog() {
        if (skuResult != null && goodBean != null && skuBottomSheetDialog == null) {
            skuBottomSheetDialog = MallSkuBottomSheetDialog(view.attachedContext,
                    goodBean!!,
                    skuPresenter!!,
                    skuResult!!,
                    confirmBtnListener,
                    compareBtnListener,
                    {dataSet.isSelectSku(it)})
        }
    }

    /**
     * Does nothing without skuResult. The presenter is created and its callbacks are registered
     * before handlerData(null, false) sets up the initial selection, so any callbacks fired by
     * that first call are already received.
     */
    private fun setupSkuPresenter() {
        skuResult?.run {
            skuPresenter = SkuPresenter(skuResult!!,dataSet,dataSetTest)
            skuPresenter?.registerSelectChangedCallBack(object : OnSkuChangeListener {
                // Selecting a property that has an image swaps the banner to that image;
                // deselecting passes selected = false to the banner.
                override fun notifyImageSelect(selectData: BaseSkuItemVo, selected: Boolean) {
                    goodBean?.let { dataSet.displaySingleBannerInfo(it,selectData.getPropInfoValue().image,selected) }
                }

                override fun notifySkuImageSelect(selectData: BaseSkuItemVo, selected: Boolean) {
                }

                // Compare availability is recomputed for the property that is now first
                // unselected.
                override fun unSelectFirstPropInfoAfterAction(propInfo: PropInfoEntity?) {
                    view.changeCompareState(skuPresenter?.isCompareSku(propInfo,goodBean)?:false)
                }

                // Recomputes the title price. The button text comes from the SKU's buyBtnTextNew,
                // then the product's buttonTextNew, then the default text.
                override fun onSelectPropChanged(
                        selectSkuList: ArrayList<BaseSkuItemVo>,
                        selectSkuInfo: SkuInfoEntity?
                ) {
                    detailTitlePrice = goodBean?.let { dataSet.updateDetailTitlePriceInfo(it,selectSkuList, selectSkuInfo) }
                    selectSkuInfo?.let {
                        view.notifyOrderBtnInfo(it.buyBtnTextNew() ?: "立即购买")
                    } ?: view.notifyOrderBtnInfo(goodBean?.buttonTextNew ?: "立即购买")
                }
            })
            skuPresenter?.handlerData(null, false)
            onViewReady()
        }
    }

    /**
     * The uid is sent only when the user is logged in. Any failure becomes a bean with a null id,
     * so the zip still emits and onNext skips the detail branch.
     */
    private fun queryGoodDetail(): Flowable<GoodDetailBean> {
        val requestParams = mutableMapOf<String, String>()
        requestParams["goodsId"] = goodId
        val userInfo = IUserInfoHolder.userInfo
        if (userInfo.hasLogin()) {
            requestParams["uid"] = userInfo.uid.toString()
        }
        return MallApi.Factory.getApi()
                .getMallGoodDetail(requestParams)
                .flatMap(publisherDetailInfo)
                .onErrorResumeNext(Flowable.just(GoodDetailBean(id = null)))
    }

    /**
     * Works the opposite way from the banner callback: it finds the first SKU item whose property
     * image equals imgUrl, selects it, and returns. Empty property images become null, so they
     * never match.
     */
    fun notifyImageSelect(index: Int, imgUrl: String) {
        dataSet.getSkuData().forEach {
            if (it is MallDetailSkuRvVO2.Impl) {//sku 列表集合
                it.getItemList().forEach {
                    val propImageUrl = it.getPropInfoValue().image?.takeIf { it.isNotEmpty() }
                    if (propImageUrl == imgUrl) {
                        skuPresenter?.handlerData(it,true)
                        return
                    }
                }
            }
        }
    }

    /**
     * 获取服务列表
     */
    private fun queryServiceList(): Flowable<List<MallServiceEntity>> {
        // A failure becomes an empty list, so one failed call never blocks the zip.
        val params: MutableMap<String, String> = mutableMapOf()
        params["goodsId"] = goodId
        return MallApi.Factory.getApi().queryBaseServiceList(params)
            .flatMap(publisherServiceList)
            .onErrorResumeNext(Flowable.just(listOf<MallServiceEntity>()))
    }

    /**
     * Same decision as compareBtnListener, but an incomplete selection opens the SKU bottom sheet
     * instead of buying. The fallback purchase is tagged as coming from this page.
     */
    fun onCompareBtnClick(){
        if (skuPresenter?.getFirstUnSelectPropInfo() == null) {
            skuPresenter?.getFirstSelectSkuInfo()?.takeIf { !it.stardardSkuId.isNullOrBlank() }?.let {
                MotorLogManager.track("A_SC0432003382", Pair.create("id", goodId))
                MallGoodCompareActivity.newInstance(view.attachedContext,goodId,it.image,goodBean?.goodsName?:"",detailTitlePrice?:"",it.skuId,it.stardardSkuId,it.sourceType?:"0")
            } ?: buyNow()
        } else showSkuBottomSheet()
    }

    /**
     * 获取规格信息
     */
    private fun querySkuInfo2(): Flowable<SkuResultEntity> {
        // A failure becomes an empty SkuResultEntity. The SKU branch in onNext runs only when
        // propInfo is non-empty.
        val params: MutableMap<String, String> = mutableMapOf()
        params["goodsId"] = goodId
        return MallApi.Factory.getApi().querySkuInfo(params)
            .flatMap(publisherSkuInfo)
            .onErrorResumeNext(Flowable.just(SkuResultEntity()))
    }

    /**
     * Logged-out users see favorite state 0 without any request. Failures are silent and leave
     * mallUserInfo unchanged.
     */
    override fun queryUserInfo() {
        val userInfo = IUserInfoHolder.userInfo
        if (!userInfo.hasLogin()){
            view.notifyFavDisplay(0)
            return
        }
        val params: MutableMap<String, String> = mutableMapOf()
        params["goodsId"] = goodId
        params["uid"] = userInfo.uid.toString()
        addDisposable(MallApi.Factory.getApi().queryMallUserInfo(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<MallUserGoodsEntity>(){
                override fun onSuccess(t: MallUserGoodsEntity?) {
                    super.onSuccess(t)
                    mallUserInfo = t
                    view.notifyFavDisplay(t?.favorite?:0)
                }

                override fun needInterceptFailureMsg(errorCode: Int): Boolean {
                    return true
                }

            }))
    }

    /**
     * zip emits once, after all three sources have emitted. A retry from the error view simply
     * calls requestDetail again.
     */
    override fun requestDetail() {
        view?.showLoadingView()
        addDisposable(
            Flowable.zip(
                queryGoodDetail(),
                queryServiceList(),
                querySkuInfo2(),
                combineDetailResult
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<MallDetailResultEntity>() {
                    override fun onNext(t: MallDetailResultEntity?) {

                        // A non-empty id is required, which rules out the fallback bean made on a
                        // detail failure.
                        t?.goodDetailBean?.takeIf { !it.id.isNullOrEmpty() }?.let { goodBean ->
                            //视频封面为空则使用首张轮播图
                            goodBean.videoInfo?.let { videoInfo ->
                                if(videoInfo.coverUrl.isNullOrBlank())videoInfo.coverUrl = goodBean.firstImg
                            }
                            // The product must be stored before bindGoodDetail, queryUserInfo and
                            // requestRecommendList, since they read goodBean's id, sourceType and
                            // links.
                            view?.dismissStateView()
                            this@MallGoodDetailPresenter.goodBean = goodBean
                            if (isFisrtRequsetInfo) {
                                isFisrtRequsetInfo = false
                                MallHistoryManager.SingleHolder.instance
                                    .saveHistoryAsync(goodBean.goodBeanToMallHistoryBean())
                            }
                            bindGoodDetail(goodBean)
                            queryUserInfo()
                            requestRecommendList()
                            // Attached after binding; the service row reads it from goodBean at
                            // click time.
                            goodBean.serviceList = t.serviceList
                        }

                        //设置sku detail
                        t?.skuResultEntity?.takeIf { !it.propInfo.isNullOrEmpty() }?.let {
                            skuResult = it
                            if ((skuResult?.skuDataList?.size?:0) > 1) {//只有一个尺码的sku不通知
                                dataSet.bindSkuInfo(skuResult,goodBean?.sizeExplainUrl)
                            }
                            // Must come before showSkuDialog, which needs skuPresenter to be
                            // non-null.
                            setupSkuPresenter()
                            showSkuDialog()
                        }

                        // Called whether or not either branch ran.
                        view?.detailShow()
                    }

                    override fun onError(t: Throwable?) {
                        view?.showErrorView {
                            requestDetail()
                        }
                    }

                    override fun onComplete() {
                    }
                })
        )

    }


    /**
     * Only stores the list. Adapters and creators are attached in setupRecyclerView once the
     * detail arrives.
     */
    fun initRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Wraps the header/footer adapter, and loading more is switched off right after setup.
     */
    var loadMoreSupport: LoadMoreSupport? = null
    private var recyclerView: RecyclerView? = null

    private fun onViewReady() {
    }

    /**
     * Loads recommended goods using the product's sourceType. New items are appended, and
     * ctrPresenter is asked to collect exposure for them. haveNextPage is ignored, so only this
     * single page is loaded.
     */
    override fun requestRecommendList() {
        addDisposable(MallApi.Factory.getApi()
            .queryMallRecommendGoods(goodId,goodBean?.sourceType)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : PaginationRetrofitSubscriber5<List<MallItemEntity>>() {
                override fun onSuccess(t: List<MallItemEntity>?) {
                    super.onSuccess(t)
                    t?.let {
                        dataSet.appendRecommendInfo(it)
                        ctrPresenter?.collectItem()
                    }

                }

                override fun needInterceptFailureMsg(errorCode: Int): Boolean {
                    return true//拦截错误的toast弹出逻辑
                }

                override fun haveNextPage(haveMore: Boolean) {
                }

            }))

    }

    /**
     * buildShareConfig gives null while the product is not loaded; the config is passed to More as
     * is.
     */
    fun share(buryPointContext: BuryPointContextWrapper) {
        val cfg = buildShareConfig()
        More.of(cfg, buryPointContext).show(ApplicationContext.getActivityContext(view.attachedContext))
    }

    /**
     * The share text uses strDiscountsPrice, and the image is the first rotation image or null
     * when there is none.
     */
    private fun buildShareConfig(): More.ShareConfig? {
        return goodBean?.let {
            More.ShareConfig(it.goodsName, "全网最低价，到手只要¥" + it.strDiscountsPrice(), it.rotationImageInfo?.firstOrNull()?.imgUrl, buildDetailUrl(), null, 0)
        }
    }

    fun mallService() {

        // Sends the product name, first image and discounted price, with the service page prefix
        // as the first argument.
        ShoppingCartManager().sendMallServiceMessage(
            "https://wap.mall-site.example/mall/zyDetail?id=",
            goodBean?.goodsName,
            goodBean?.firstImg,
            goodBean?.spanDiscountsPrice().toString(),
            view.attachedContext
        )
    }

    fun onOrderBtnClick(){
        buyNow()
    }

    private fun updateFavorite(status:Int){
        // A missing entity is created with favorite 0 before the new status is written.
        if (mallUserInfo==null) mallUserInfo = MallUserGoodsEntity(0)
        mallUserInfo?.favorite = status
    }

    private fun showSkuBottomSheet(){
        // Passes the current selections so the sheet opens in the same state as the page.
        skuBottomSheetDialog?.show(skuPresenter?.getSelectSkuPropList())
    }

    /**
     * -1 when no item is given; otherwise dataSet's position for that recommended item.
     */
    private fun getRecCtrLocation(vo:MallMainItemVO2.Impl?) = if (vo == null) {
        -1
    } else {
        dataSet.getRecDataCtrLocation(vo)
    }

    /**
     * Registers one view-holder creator for each row type. Then it chains the adapters: RvAdapter2
     * over dataSet, wrapped by HeaderFooterAdapter, wrapped by LoadMoreSupport, and the list uses
     * the outermost one. Pandora binding keeps the inner adapter notified of dataSet changes.
     */
    private fun setupRecyclerView(listView: RecyclerView,ratio:Float) {
        dataSet.registerDVRelation(DetailVideoBannerVO2.Impl::class.java,
                DetailVideoBannerVHCreator(object : DetailVideoBannerItemInteract {
                    // Opens the image viewer with only the clicked SKU image.
                    override fun onSingleSkuClick(skuImage: String, imageView: ImageView) {
                        ImageActivity.startSelf(view.attachedContext,imageView,arrayListOf(skuImage),0,false)
                    }

                    override fun jumpDetail() {
                    }
                })
        )

        dataSet.registerDVRelation(DetailInfoVO2.Impl::class.java,
                DetailInfoVHCreator(object : DetailInfoItemInteract {
                    // The coupon entry tracks its own event and then buys with the default tag.
                    override fun navigate2Coupon() {
                        MotorLogManager.track("A_SC0059002729", Pair.create("id", goodId))
                        buyNow()
                    }

                    // The remit hint is shown only when the product has no extendInfo.
                    override fun onRemitClick() {
                        goodBean?.takeIf { it.extendInfo == null }?.run {
                            MotorLogManager.track("A_SC0432002757", Pair.create("id", goodId))
                            RemitHintDialog(view.attachedContext).showDialog()
                        }
                    }
                },ratio)
        )

        dataSet.registerDVRelation(DetailInfoBVO2.Impl::class.java,
                DetailInfoBVHCreator(object : DetailInfoBItemInteract {
                    // Its own event already carries conPonit, so buyNow runs silently to avoid a
                    // second purchase event.
                    override fun navigate2Coupon() {
                        MotorLogManager.track("A_SC0432003527", Pair.create("id", goodId),Pair.create("con",conPonit))
                        buyNow(true,true)
                    }

                    override fun onRemitClick() {
                        goodBean?.takeIf { it.extendInfo == null }?.run {
                            MotorLogManager.track("A_SC0432002757", Pair.create("id", goodId))
                            RemitHintDialog(view.attachedContext).showDialog()
                        }
                    }

                    // Converts the coupon SKU and product into the dialog's SKU entity, and routes
                    // the dialog's buy buttons back through SubsidyCallback.
                    override fun subsidyDialog(subsidyCoupon: SkuInfoEntity?,goodBean: GoodDetailBean) {
                        MotorLogManager.track("A_SC0432003528",Pair.create("id", goodId),Pair.create("con",conPonit))
                        MallDetailSubsidyDescriptionDialog(view.attachedContext,MallDataManager.goodDetailBeanToSkuInfoEntity(subsidyCoupon,goodBean),SubsidyCallback(this@MallGoodDetailPresenter),goodBean.ruleDescription?:"","taobao").show()
                    }

                    override fun couponList() {
                    }
                })
        )

        dataSet.registerDVRelation(DetailDecorationVO2.Impl::class.java,
                DetailDecorationVHCreator(DecorationInteract())
        )

        dataSet.registerDVRelation(MallDetailSkuRvVO2.Impl::class.java,
            MallDetailSkuRvVHCreator(object : MallDetailSkuRvItemInteract {
                override fun onItemClick(
                    propRvVo: MallDetailSkuRvVO2,
                    propItemVo: MallDetailSkuItemVO2
                ) {

                    // Items that cannot be edited are ignored. A click toggles the item, updating
                    // the row state first and the presenter second. Then it tracks the joined
                    // selection together with the property group's name.
                    if (!propItemVo.canEdit) return
                    val selected = !propItemVo.isSelect
                    dataSet.isSelectedSku(propRvVo, propItemVo, selected)
                    skuPresenter?.handlerData(propItemVo, selected)
                    val messageB = StringBuilder()
                    skuPresenter?.getSelectSkuPropList()?.forEach {
                        if (messageB.isEmpty()) {
                            messageB.append(it.getPropInfoValue().name)
                        } else {
                            messageB.append("/")
                            messageB.append(it.getPropInfoValue().name)
                        }
                    }

                    MotorLogManager.track(
                        "A_SC0204002974", Pair.create("id", goodId),
                        Pair.create("con", messageB.toString())
                        , Pair.create("type", propRvVo.propInfoEntity.name)
                    )
                }
            })

        )

        dataSet.registerDVRelation(
            MallDetailSkuTitleSectionVO2.Impl::class.java,
            MallDetailSkuTitleSectionVHCreator(object : MallDetailSkuTitleSectionItemInteract {
                // The title section opens the shared SKU bottom sheet.
                override fun onItemClick() {
                    showSkuBottomSheet()
                }

                override fun onSkuTipClick(type: Int, vo: MallDetailSkuTitleSectionVO2) {
                    MotorLogManager.track("A_SC0432003365", Pair.create("id", goodBean?.id))
                    MallSkuSizeTipActivity.newInstance(view.attachedContext, vo.tipUrl)
                }
            })
        )
        dataSet.registerDVRelation(MallDetailSkuPropVO2.Impl::class.java,
            MallDetailSkuPropVHCreator(object : MallDetailSkuPropItemInteract {
                override fun navigate2Energy() {
                    MotorLogManager.track(
                        "A_SC0432002509",
                        Pair.create("id", goodId)
                    )
                    WebActivityStarter.startMallOrderFindWeb(view.attachedContext)
                }

                // Opens only when the product has a non-empty service list. The dialog is created
                // with the list from that first click and then reused.
                override fun onItemClick(vo: MallDetailSkuPropVO2) {
                    goodBean?.let { it ->
                        it.serviceList?.takeIf { it.isNotEmpty() }?.let {
                            if (promiseDialog == null) promiseDialog =
                                MallDetailPromiseBottomDialog(view.attachedContext, it)
                            promiseDialog?.show()
                            MotorLogManager.track(
                                "A_SC0059002865",
                                Pair.create("id", goodId)
                            )
                        }
                    }

                }

                override fun selectSku() {
                }

                override fun couponClick(vo: MallDetailSkuPropVO2) {

                }

                // Opens the shop page, using "" when the product has no shopId.
                override fun shopClick(vo: MallDetailSkuPropVO2) {
                    MotorLogManager.track(
                        "A_SC0432003741",
                        Pair("shop_id", vo.goodBean.shopId?:"")
                    )

                    ShopDetailsActivity.newInstance(view.attachedContext,vo.goodBean.shopId?:"" ,"1")
                }

                override fun showFreightTip() {
                }

            })
        )

        dataSet.registerDVRelation(
            MallDetailSkuShopVO2.Impl::class.java,
            MallDetailSkuShopVHCreator(object : MallDetailSkuShopItemInteract {
                // Same tracking and navigation as the shop entry in the property row.
                override fun onItemClick(vo: MallDetailSkuShopVO2) {
                    MotorLogManager.track(
                        "A_SC0432003741",
                        Pair("shop_id", vo.goodBean.shopId?:"")
                    )
                    ShopDetailsActivity.newInstance(view.attachedContext,vo.goodBean.shopId?:"" ,"1")
                }
            })
        )

        dataSet.registerDVRelation(
            DetailTitleVO2.Impl::class.java,
            DetailTitleVHCreator(null)
        )

        dataSet.registerDVRelation(
            MallImageAdjustVO2.Impl::class.java,
            MallImageAdjustVHCreator(null)
        )

        dataSet.registerDVRelation(MallMainItemVO2.Impl::class.java,
            MallMainItemVHCreator(object : MallMainItemItemInteract {
                // Does nothing without a context. Otherwise it opens the recommended product's own
                // detail page and reports the click to the CTR collector.
                override fun onItemClick(vo: MallMainItemVO2) {
                    view.attachedContext?.let {context->
                        MotorLogManager.track("A_SC0059002730", Pair.create("id", goodId),
                                Pair.create("recom_id", vo.item.id))
                        MallDetailStarter(vo.item.sourceType,vo.item.id).start(context)
                        ctrPresenter?.onCtrClick(vo)
                    }
                }
            })

        )
        dataSet.registerDVRelation(
            MallDetailRecommendTitleSectionVO2.Impl::class.java,
            MallDetailRecommendTitleSectionVHCreator(null, BuryPointContextWrapper.createDefault())
        )


        // Two-column vertical staggered grid; the recommended goods fill both columns.
        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val adapter = RvAdapter2(dataSet)
        val headerFooterAdapter = object : HeaderFooterAdapter<RvAdapter2<*>>(adapter) {}
        // 左右两列推荐商品的间距
        val leftRect = Rect(getDp(14), 0, getDp(6), getDp(10))
        val rightRect = Rect(getDp(6), 0, getDp(14), getDp(10))
        // Column spacing is applied only to recommended items. The adapter position minus the
        // header count gives the dataSet index.
        listView.addItemDecoration(StaggerDecoration(leftRect, rightRect) { position ->
            dataSet.getDataByIndex(position - headerFooterAdapter.headersCount) is MallMainItemVO2
        })
        // LoadMoreSupport wraps the header/footer adapter, so its adapter is the one the list must
        // use.
        loadMoreSupport = LoadMoreSupport.attachedTo(listView).withAdapter(headerFooterAdapter)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        loadMoreSupport?.enable(false)
        listView.layoutManager = staggeredGridLayoutManager
        // Item animations are turned off.
        listView.itemAnimator = null
        listView.adapter = loadMoreSupport?.adapter
        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // The first non-zero dy sends the scroll event once. Title alpha is |top| of item 0
            // over titleHeight, capped at 1: with titleHeight 900px and top -450, alpha is 0.5.
            // Once item 0 has no laid-out view, the alpha stays where it was.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!hasScrolled && dy != 0) {
                    MotorLogManager.track(
                        "A_SC0432002492",
                        Pair.create("id", goodId)
                    )
                    hasScrolled = true
                }
                val topView2 = recyclerView.layoutManager?.findViewByPosition(0)

                topView2?.apply {
                    var r = abs(top) / titleHeight
                    L.e("GoodDetail", "topView=$top,r = $r")
                    if (r > 1) r = 1.0f
                    view.setTitleAlpha(r)
                }
                offsetY += dy
                Log.e("GoodDetail", "onScrolled ,offsetY=$offsetY,dy=$dy")

                // One position per span is returned; the first span's position is used, or 0 when
                // the array is empty.
                val firstVisibleItem = (recyclerView.layoutManager as StaggeredGridLayoutManager).findFirstVisibleItemPositions(
                    null
                ).takeIf { it.isNotEmpty() }?.get(0) ?: 0
                // Checks the higher tab first so it wins. With tabPosition {0, 5, 12} and first
                // visible item 7, tab 1 is chosen. tabPosition must hold at least three entries.
                when {
                    firstVisibleItem >= dataSet.tabPosition[2] -> view?.onScrollTabPosition(2)
                    firstVisibleItem >= dataSet.tabPosition[1] -> view?.onScrollTabPosition(1)
                    else -> view?.onScrollTabPosition(0)
                }

            }
        })
        // A separate listener, so autoplay reacts only to the idle state and not to each scroll
        // step.
        listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 停止滑动且回到顶部时尝试自动播放
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val first = staggeredGridLayoutManager.findFirstVisibleItemPositions(null).firstOrNull() ?: 0
                    if (first == 0) dataSet.tryAutoPlay()
                }
            }
        })

        // The lambda reads dataSet's current list at collection time, so later appends are seen.
        // Collection is tied to the view's CTR lifecycle.
        ctrPresenter = CtrRecyclerPresenter(
            listView, NormalCtrCollectListener {
                this@MallGoodDetailPresenter.dataSet.dataSet
            },
            "P_SC0432", "A_SC0059002736",
            view.lifecycleCtr()
        )

        // Recommended items get fixed type and tag fields, the current product id, a platform
        // label chosen by isJD, and their position from getRecCtrLocation.
        ctrPresenter?.appendCtrDataHandler(object : ArrayMap<Class<*>, CtrDataHandler<*>?>() {
            init {
                put(MallMainItemVO2.Impl::class.java, object : CtrDataHandler<MallMainItemVO2.Impl>() {
                    override fun handle(ctrBuilder: CtrBuilder, vo: MallMainItemVO2.Impl?) {
                        ctrBuilder.run {
                            realityType="recommend_goods"
                            tag="淘宝"
                            goodsId=this@MallGoodDetailPresenter.goodId
                            type=if (vo?.item?.isJD == true) "京东" else "淘宝"
                            location=getRecCtrLocation(vo)
                        }
                    }
                })
            }
        })


    }

    /**
     * Decoration callbacks are deliberately no-ops.
     */
    class DecorationInteract : DetailDecorationItemInteract {

        override fun onSubscribe(vo: DetailDecorationVO2) {
        }

    }

    /**
     * Holds the presenter directly, so it can reach its private SKU state.
     */
    class SubsidyCallback(private val presenter: MallGoodDetailPresenter):MallSubsidyCallback(){
        override fun onBuyClick(type: String) {
            // The normal-buy option buys only when getRadioSku finds a SKU, and shows a toast
            // otherwise. Both buy paths call buyNow(true, false), so the purchase is tagged as
            // this page and tracked.
            if (type == "radio"){//"普通购买"
                presenter.run {
                    skuPresenter?.getRadioSku(goodBean)?.apply {
                        buyNow(true,false)
                    }?:run { CenterToast.showToast("找不到普通购买的售价") }
                }
            }else presenter.buyNow(true,false)
        }

    }

    /**
     * The idle handler runs once, after the current thread's message queue next goes idle, because
     * returning false removes it. Autoplay needs Wi-Fi and an activity that is neither finishing
     * nor destroyed.
     */
    private fun scheduleAutoPlay() {
        Looper.myQueue()
            .addIdleHandler {
                // 仅在wifi下且页面未销毁时自动播放
                if (NetworkManager.instance.isWifi()) {
                    val activity = view?.attachedContext as? Activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        dataSet.tryAutoPlay()
                    }
                }
                false
            }
    }


    //将接口结果转化为Flowable
    private val publisherSkuInfo = { skuResult: com.zenderen.android.http.Result<SkuResultEntity> -> Flowable.just(skuResult.value) }

    /**
     * Each lambda unwraps a Result into a one-item Flowable for flatMap. A null value makes
     * Flowable.just fail, and the onErrorResumeNext in each query turns that failure into its
     * default.
     */
    private val publisherServiceList = { serviceList: com.zenderen.android.http.Result<List<MallServiceEntity>> -> Flowable.just(serviceList.value) }

    private val publisherDetailInfo = { detailBean: com.zenderen.android.http.Result<GoodDetailBean> -> Flowable.just(detailBean.value) }

    /**
     * zip combiner; its argument order matches the sources passed in requestDetail.
     */
    private val combineDetailResult = Function3<GoodDetailBean,List<MallServiceEntity>,SkuResultEntity,MallDetailResultEntity> { t1, t2, t3 -> MallDetailResultEntity(t1,t2,t3) }

}
