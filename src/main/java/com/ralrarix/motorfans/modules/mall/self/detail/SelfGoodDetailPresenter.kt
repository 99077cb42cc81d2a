/*
 * Loads a mall product's detail, SKU options, top comments, ads and related goods from the mall
 * API and turns them into rows of a two-column RecyclerView held by MallSelfDetailDataSet, and it
 * handles the taps on those rows and on the screen's bottom buttons. requestDetail zips four
 * requests into one result. Its onNext stores goodBean and skuResult, then calls showGoodDetail,
 * which registers the row types, wires the list and fills the detail rows, and after that calls
 * queryUserInfo and getBanner. It builds the SKU presenter and the purchase sheet only when the
 * SKU result is not sold out. initRecyclerView has to run before that first success, because the
 * list is set up only from a held recyclerView. Equipment, recommendations, delivery time, car
 * parameters and favorites are separate requests that append rows, patch goodBean or update the
 * view, and each subscription is registered through addDisposable or disposableHelper.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.text.TextUtils
import androidx.collection.ArrayMap
import android.util.Pair
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zenderen.android.constant.C
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.http.factory.ApiManager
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
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.widget.ImageActivity
import com.ralrarix.motorfans.common.utils.KEY_FEED_RECOMMEND
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.entity.mall.MallUserGoodsEntity
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.http.PaginationRetrofitSubscriber5
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.login.LoginChainLaunch
import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity
import com.ralrarix.motorfans.modules.carbarn.config.MotorStyleConfigActivity
import com.ralrarix.motorfans.modules.carbarn.config.bean.SummaryDetailEntity
import com.ralrarix.motorfans.modules.carbarn.config.bean.summarydetail.SimpleAttributeItem
import com.ralrarix.motorfans.modules.carbarn.sale.widget.AdDetailInfoImgItemItemInteract
import com.ralrarix.motorfans.modules.carbarn.sale.widget.AdDetailInfoImgItemVHCreator
import com.ralrarix.motorfans.modules.carbarn.sale.widget.AdDetailInfoImgItemVO2
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailInfoImgItemItemInteract
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailInfoImgItemVHCreator
import com.ralrarix.motorfans.modules.carbarn.sale.widget.SaleDetailInfoImgItemVO2
import com.ralrarix.motorfans.modules.ctr.NormalCtrCollectListener
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.modules.global.decoration.StaggerDecoration
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.coupon.MallCouponDialog
import com.ralrarix.motorfans.modules.mall.detail.CommentGoodResultEntity
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import com.ralrarix.motorfans.modules.mall.detail.MallDetailSubsidyDescriptionDialog
import com.ralrarix.motorfans.modules.mall.detail.MallLiveHintDialog
import com.ralrarix.motorfans.modules.mall.detail.MallSkuSizeTipActivity
import com.ralrarix.motorfans.modules.mall.detail.RemitHintDialog
import com.ralrarix.motorfans.modules.mall.detail.bean.EquipmentShareEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import com.ralrarix.motorfans.modules.mall.detail.bean.MallDataManager
import com.ralrarix.motorfans.modules.mall.detail.bean.MallDetailResultEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.MallServiceEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SfDeliveryTimeEntity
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
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailSubTitleVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailSubTitleVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailTitleVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailTitleVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailVideoBannerVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.EquipmentShareChildVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.EquipmentShareItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.EquipmentShareVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.EquipmentShareVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallCommentGoodsTitleItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.MallCommentGoodsTitleVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.MallCommentGoodsTitleVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailCommentGoodsItemItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailCommentGoodsItemVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailCommentGoodsItemVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailMotoParamItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailMotoParamVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailMotoParamVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSecKillVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSecKillVO2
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
import com.ralrarix.motorfans.modules.mall.detail.vh.MallRecommendChildVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallRecommendItemInteract
import com.ralrarix.motorfans.modules.mall.detail.vh.MallRecommendVHCreator
import com.ralrarix.motorfans.modules.mall.detail.vh.MallRecommendVO2
import com.ralrarix.motorfans.modules.mall.jumper.TBJumper
import com.ralrarix.motorfans.modules.mall.jumper.TBJumperListener
import com.ralrarix.motorfans.modules.mall.main.home.shop.ShopDetailsActivity
import com.ralrarix.motorfans.modules.mall.shopping.ShoppingCartManager
import com.ralrarix.motorfans.modules.mall.vh.MallDetailRecommendTitleSectionVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallDetailRecommendTitleSectionVO2
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2
import com.ralrarix.motorfans.modules.mine.address.AddressManageActivity
import com.ralrarix.motorfans.modules.mine.history.cache.MallHistoryManager
import com.ralrarix.motorfans.spdao.DayNightDao
import com.ralrarix.motorfans.util.CountDownManagerInterval
import com.ralrarix.motorfans.util.ImageUtil
import com.ralrarix.motorfans.util.LocationManager
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper
import youth.lee.ssp.SSPCore

/**
 * Presenter for one product, fixed by goodId for its whole life. isAllEnergy switches several API
 * calls to their energy variants and changes tracking values, the comment-page flag and the detail
 * type. mainImgId is only forwarded to tracking and to the purchase sheet.
 */
class SelfGoodDetailPresenter(
    private val goodId: String,
    private val isAllEnergy: Boolean,
    private val mainImgId: String? = null,
    view: ISelfView
) : BasePresenter<ISelfView>(view), IMallSelfPresenter {
    /**
     * Becomes true after the first scroll with a non-zero dy has been tracked, so the first-scroll
     * event is logged at most once per presenter.
     */
    private var hasReportedScroll = false
    /**
     * List handed in by initRecyclerView. showGoodDetail configures it only if it is already set,
     * so calling initRecyclerView late leaves the list without adapter or listeners.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Copy of the list kept once recyclerViewSet has run. toTop uses it, so toTop does nothing
     * until the detail has loaded successfully.
     */
    private var recyclerViewForSet: RecyclerView? = null
    /**
     * Exposes the shared row model that the sku presenter, the CTR collector and the adapter all
     * read.
     */
    fun getDataSet(): MallSelfDetailDataSet {
        return dataSet
    }

    /**
     * Built from the view's context at construction. When that context is not an
     * AppCompatActivity, the data set receives null instead.
     */
    private val dataSet = MallSelfDetailDataSet(view.getAttachedContext() as? AppCompatActivity, goodId)

    /**
     * Secondary Pandora data set that is only handed to SelfGoodSkuPresenter together with
     * dataSet.
     */
    private val pandoraDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    /**
     * Running total of vertical scroll in pixels, grown by the second scroll listener in
     * recyclerViewSet. The getter and setter let the view read it or reset it.
     */
    private var offsetY:Int = 0

    fun getOffsetY(): Int {
        return offsetY
    }

    fun setOffsetY(offsetY: Int) {
        this.offsetY = offsetY
    }

    /**
     * Created in recyclerViewSet and switched off right away. It stays null until the detail has
     * loaded unless the view injects one through the setter.
     */
    private var loadMoreSupport: LoadMoreSupport? = null

    fun getLoadMoreSupport(): LoadMoreSupport? {
        return loadMoreSupport
    }

    fun setLoadMoreSupport(loadMoreSupport: LoadMoreSupport?) {
        this.loadMoreSupport = loadMoreSupport
    }

    /**
     * Each tick forwards its value to onCountDown, which lowers the stored sec-kill countdown and
     * stops the manager once it reaches zero.
     */
    private val countDownManager = CountDownManagerInterval { time -> onCountDown(time.toInt()) }
    /**
     * Created on the first qualifying tap with that row's good bean and reused afterwards, so
     * later taps show the same dialog even if the bean changes.
     */
    private var promiseDialog: MallSelfPromiseBottomDialog? = null
    /**
     * Purchase sheet built once by initSkuDialog. showSkuDialog does nothing while this is null,
     * for example when the SKU result was sold out.
     */
    private var buyBottomSheet: MallSelfBuyBottomSheetDialog? = null

    /**
     * Current detail bean. It is set from requestDetail's onNext before showGoodDetail runs, and
     * many handlers read it as it stands when they fire.
     */
    fun getGoodBean(): GoodDetailBean? {
        return goodBean
    }

    fun setGoodBean(goodBean: GoodDetailBean?) {
        this.goodBean = goodBean
    }

    /**
     * Null until a detail with a non-empty id arrives. Delivery time and the other later requests
     * change its fields in place.
     */
    private var goodBean: GoodDetailBean? = null
    /**
     * Holds only a SKU result that is not sold out. addCartBtnClick and onOrderBtnClick treat null
     * and sold-out the same and stop early.
     */
    private var skuResult: SkuResultEntity? = null

    /**
     * Click-through tracker, created in recyclerViewSet. Row clicks and requestRecommendList reach
     * it with ?., so they skip tracking until the list is set up.
     */
    private var ctrPresenter: CtrRecyclerPresenter? = null
    /**
     * Owns the current SKU selection. It is created only when the SKU result is not sold out, and
     * initSkuDialog depends on it being non-null.
     */
    private var skuPresenter: SelfGoodSkuPresenter? = null

    //推荐相关
    private var recommendList: List<MallItemEntity>? = null
    /**
     * Last equipment-share response, stored even when empty. equipmentBtn opens its dialog only
     * when this is non-null.
     */
    private var equipmentList: List<EquipmentShareEntity>? = null
    private var selectedUrl:String? = null

    /**
     * Must be called before the first successful requestDetail, since showGoodDetail reads this
     * field to build the list.
     */
    fun initRecyclerView(recyclerView: RecyclerView){
        this.recyclerView = recyclerView
    }

    /**
     * Registers every row type with its view-holder creator and click callbacks, then builds the
     * two-span staggered list, its spacing, load-more wrapper, scroll listeners and CTR tracking.
     * ratio comes from showGoodDetail and is passed only to the DetailInfoVO2 creator. The
     * registrations have to exist before the adapter is bound, or the adapter cannot map rows to
     * holders.
     */
    private fun recyclerViewSet(recyclerView: RecyclerView, ratio : Float) {
        // Video/image banner: tapping a single SKU image opens it full screen, starting at index 0
        // of a one-item list.
        dataSet.registerDVRelation(DetailVideoBannerVO2.Impl::class.java, DetailVideoBannerVHCreator(object : DetailVideoBannerItemInteract {
            // Opens a one-image viewer from the tapped view, starting at index 0, with the last
            // argument false.
            override fun onSingleSkuClick(skuImage: String, imageView: ImageView) {
                ImageActivity.startSelf(view.getAttachedContext(), imageView, arrayListOf(skuImage), 0, false)
            }

            // Forwards the banner's jump request to the view.
            override fun jumpDetail() {
                view.jumpDetails()
            }
        }))
        // The three sec-kill variants share one creator class, each registered with no
        // interaction.
        dataSet.registerDVRelation(MallDetailSecKillVO2.Impl::class.java, MallDetailSecKillVHCreator(null))
        dataSet.registerDVRelation(MallDetailSecKillVO2.EnergyImpl::class.java, MallDetailSecKillVHCreator(null))
        dataSet.registerDVRelation(MallDetailSecKillVO2.AllEnergyImpl::class.java, MallDetailSecKillVHCreator(null))
        // First detail-info row type. Its coupon action goes straight to buyNow after tracking.
        dataSet.registerDVRelation(DetailInfoVO2.Impl::class.java, DetailInfoVHCreator(object : DetailInfoItemInteract {
            override fun navigate2Coupon() {
                MotorLogManager.track("A_SC0059002729", Pair.create("id", goodId))
                buyNow()
            }

            // The remittance hint dialog opens only when the bean has no extend info. With extend
            // info, or before any bean has loaded, the tap does nothing.
            override fun onRemitClick() {
                goodBean?.let {
                    if (it.getExtendInfo() == null) {
                        MotorLogManager.track("A_SC0432002757", Pair.create("id", goodId))
                        RemitHintDialog(view.getAttachedContext()).showDialog()
                    }
                }
            }
        }, ratio))
        // Second detail-info row type with the same coupon and remittance behavior as the first,
        // plus a coupon list and a subsidy dialog.
        dataSet.registerDVRelation(DetailInfoBVO2.Impl::class.java, DetailInfoBVHCreator(object : DetailInfoBItemInteract {
            // The coupon list needs an AppCompatActivity for its fragment manager and a loaded
            // bean. If either is missing the tap is tracked but nothing opens.
            override fun couponList() {
                MotorLogManager.track("A_SC0622003690", Pair.create("id", goodId), Pair.create("mainimg_id", mainImgId))
                val activity = view.getAttachedContext() as? AppCompatActivity
                if (activity != null) {
                    goodBean?.let {
                        MallCouponDialog.newInstance(it).show(activity.supportFragmentManager, "")
                    }
                }
            }

            override fun navigate2Coupon() {
                MotorLogManager.track("A_SC0059002729", Pair.create("id", goodId))
                buyNow()
            }

            override fun onRemitClick() {
                goodBean?.let {
                    if (it.getExtendInfo() == null) {
                        MotorLogManager.track("A_SC0432002757", Pair.create("id", goodId))
                        RemitHintDialog(view.getAttachedContext()).showDialog()
                    }
                }
            }

            // The subsidy dialog's confirm action goes through onOrderBtnClick, so it is subject
            // to the same sold-out and exchange checks as the bottom order button.
            override fun subsidyDialog(entity: SkuInfoEntity?, goodBean: GoodDetailBean) {
                MallDetailSubsidyDescriptionDialog(
                    view.getAttachedContext(),
                    MallDataManager.goodDetailBeanToSkuInfoEntity(entity, goodBean),
                    { onOrderBtnClick() },
                    goodBean.getRuleDescription() ?: "",
                    "zy"
                ).show()
            }
        }))
        // Decoration rows get an interaction object that overrides nothing.
        dataSet.registerDVRelation(DetailDecorationVO2.Impl::class.java, DetailDecorationVHCreator(object : DetailDecorationItemInteract {}))
        // SKU property chips. A tap changes the selection in the data set and in the sku
        // presenter, then logs the whole current selection.
        dataSet.registerDVRelation(MallDetailSkuRvVO2.Impl::class.java, MallDetailSkuRvVHCreator(object : MallDetailSkuRvItemInteract {
            override fun onItemClick(propRvVo: MallDetailSkuRvVO2, propItemVo: MallDetailSkuItemVO2) {
                // Chips marked as not editable ignore taps completely, including tracking.
                if (!propItemVo.getCanEdit()) {
                    return
                }
                // Toggles the chip. dataSet.isSelectedSku changes the rows first, then the
                // presenter recomputes the selection from the same chip and flag.
                val select = !propItemVo.isSelect()
                dataSet.isSelectedSku(propRvVo, propItemVo, select)
                skuPresenter?.handlerData(propItemVo, select)

                // Joins the selected property names with "/". Names Red and XL become "Red/XL",
                // and with no selection the string stays empty.
                val recordList = StringBuilder()
                skuPresenter?.getSelectSkuPropList()?.let {
                    it.forEach {
                        if (recordList.isEmpty()) {
                            recordList.append(it.getPropInfoValue().name)
                        } else {
                            recordList.append("/")
                            recordList.append(it.getPropInfoValue().name)
                        }
                    }
                }
                MotorLogManager.track("A_SC0204002974", Pair.create("id", goodId), Pair.create("con", recordList.toString()), Pair.create("type", propRvVo.getPropInfoEntity().name))
            }
        }))
        // SKU section title: the tip action opens the size-tip page at the row's tip URL.
        dataSet.registerDVRelation(MallDetailSkuTitleSectionVO2.Impl::class.java, MallDetailSkuTitleSectionVHCreator(object : MallDetailSkuTitleSectionItemInteract {
            override fun onSkuTipClick(position: Int, vo: MallDetailSkuTitleSectionVO2) {
                MotorLogManager.track("A_SC0432003365", Pair.create("id", goodBean?.getId()))
                MallSkuSizeTipActivity.newInstance(view.getAttachedContext(), vo.getTipUrl())
            }

            override fun onItemClick() {
            }
        }))
        // Summary row under the SKU area: coupon, energy page, promise dialog, SKU picker, freight
        // tip and shop actions.
        dataSet.registerDVRelation(MallDetailSkuPropVO2.Impl::class.java, MallDetailSkuPropVHCreator(object : MallDetailSkuPropItemInteract {
            override fun couponClick(vo: MallDetailSkuPropVO2) {
                MotorLogManager.track("A_SC0622003690", Pair.create("id", goodId), Pair.create("mainimg_id", mainImgId))
                if ((view.getAttachedContext() as? AppCompatActivity) != null) {
                    goodBean?.getCouponList()?.isEmpty()
                }
            }

            // Opens the order-find web page from the attached context.
            override fun navigate2Energy() {
                MotorLogManager.track("A_SC0432002509", Pair.create("id", goodId))
                WebActivityStarter.startMallOrderFindWeb(view.getAttachedContext())
            }

            // The promise dialog opens only when both isMoto() and isDelivery() are false. When
            // either is true, or the bean is null, the tap is ignored.
            override fun onItemClick(vo: MallDetailSkuPropVO2) {
                if (goodBean?.isMoto() == false && goodBean?.isDelivery() == false) {
                    MotorLogManager.track("A_SC0622003462", Pair("id", goodId))
                    // The dialog is created once with this row's good bean and then reused.
                    if (promiseDialog == null) {
                        promiseDialog = MallSelfPromiseBottomDialog(view.getAttachedContext(), vo.getGoodBean())
                    }
                    promiseDialog?.show()
                }
            }

            // Opens the purchase sheet in compare mode with the current selection. This has no
            // effect if the sheet was never built.
            override fun selectSku() {
                trackAndGetCode()
                showSkuDialog(compare = true)
                MotorLogManager.track("A_SC0661003771", Pair.create("id", goodBean?.getId()), Pair("sale_mode", goodBean?.saleMotoStr()))
            }

            // Two branches: for package-type goods it opens address management after a login
            // check, otherwise it shows the freight tip text in a one-button dialog if the bean
            // has one.
            override fun showFreightTip() {
                if (goodBean?.isPackageType() == true) {
                    MotorLogManager.track("A_SC0622004636")
                    // A logged-out user is sent to login and the address page is not opened. The
                    // user has to tap again afterwards.
                    if (!IUserInfoHolder.userInfo.hasLogin()) {
                        Utility.startLogin(view.getAttachedContext())
                        return
                    }
                    AddressManageActivity.newInstance(view.getAttachedContext(), "1")
                } else {
                    // No dialog is shown when the bean or its freight tip is null.
                    goodBean?.getFreightMsgTip()?.let {
                        CommonDialog.newBuilder(view.getAttachedContext())
                            .title("邮费提示")
                            .content(it)
                            .contentGravity(17)
                            .positive("确定") { }
                            .singlePositive()
                            .build()
                            .showDialog()
                    }
                }
            }

            override fun shopClick(vo: MallDetailSkuPropVO2) {
            }
        }))
        // Shop row: a missing shop id is sent as an empty string for both tracking and navigation.
        dataSet.registerDVRelation(MallDetailSkuShopVO2.Impl::class.java, MallDetailSkuShopVHCreator(object : MallDetailSkuShopItemInteract {
            override fun onItemClick(vo: MallDetailSkuShopVO2) {
                MotorLogManager.track("A_SC0594003742", Pair.create("shop_id", vo.getGoodBean().getShopId() ?: ""))
                ShopDetailsActivity.newInstance(view.getAttachedContext(), vo.getGoodBean().getShopId() ?: "", "2")
            }
        }))
        // The comment title and the comment item rows both log the same event and open the same
        // comment page.
        dataSet.registerDVRelation(MallCommentGoodsTitleVO2.Impl::class.java, MallCommentGoodsTitleVHCreator(object : MallCommentGoodsTitleItemInteract {
            override fun onClickListener(vo: MallCommentGoodsTitleVO2) {
                MotorLogManager.track("A_SC0622004321", Pair.create("id", goodId), Pair.create("if_allenergy", if (isAllEnergy) "y" else "n"))
                goCommentDetailActivity()
            }
        }))
        dataSet.registerDVRelation(MallDetailCommentGoodsItemVO2.Impl::class.java, MallDetailCommentGoodsItemVHCreator(object : MallDetailCommentGoodsItemItemInteract {
            override fun onClickListener(vo: MallDetailCommentGoodsItemVO2) {
                MotorLogManager.track("A_SC0622004321", Pair.create("id", goodId), Pair.create("if_allenergy", if (isAllEnergy) "y" else "n"))
                goCommentDetailActivity()
            }
        }))
        // Title, subtitle, price description and recommend title rows are registered without
        // interactions.
        dataSet.registerDVRelation(DetailTitleVO2.Impl::class.java, DetailTitleVHCreator(null))
        dataSet.registerDVRelation(DetailSubTitleVO2.Impl::class.java, DetailSubTitleVHCreator(null))
        // Info image rows open the tapped image alone in the viewer.
        dataSet.registerDVRelation(SaleDetailInfoImgItemVO2.Impl::class.java, SaleDetailInfoImgItemVHCreator(object : SaleDetailInfoImgItemItemInteract {
            override fun onItemClick(vo: SaleDetailInfoImgItemVO2, position: Int, imageView: ImageView) {
                ImageActivity.startSelf(view.getAttachedContext(), imageView, arrayListOf(vo.getImgUrl()), 0, false)
            }
        }))
        // Ad image rows hand the row's ad bean to AdClient for navigation.
        dataSet.registerDVRelation(AdDetailInfoImgItemVO2.Impl::class.java, AdDetailInfoImgItemVHCreator(object : AdDetailInfoImgItemItemInteract {
            override fun onItemClick(vo: AdDetailInfoImgItemVO2) {
                AdClient.adJump(view.getAttachedContext(), vo.getAdInfoBean())
            }
        }))
        // Recommended goods in the waterfall area. A tap opens that item's detail by source type
        // and id.
        dataSet.registerDVRelation(MallMainItemVO2.Impl::class.java, MallMainItemVHCreator(object : MallMainItemItemInteract {
            override fun onItemClick(vo: MallMainItemVO2) {
                MotorLogManager.track("A_SC0622003468", Pair.create("id", goodId), Pair.create("recom_id", vo.getItem().id))
                // The navigation and the CTR click are both skipped when the view has no attached
                // context, but the tracking above still fires.
                view.getAttachedContext()?.let {
                    MallDetailStarter(vo.getItem().sourceType, vo.getItem().id).start(it)
                    ctrPresenter?.onCtrClick(vo)
                }
            }
        }))
        dataSet.registerDVRelation(MallDetailRecommendTitleSectionVO2.Impl::class.java, MallDetailRecommendTitleSectionVHCreator(null, BuryPointContextWrapper.createDefault()))
        // Motorcycle parameter row: the tap starts the getModelIds → getModelConfig chain with the
        // row's id.
        dataSet.registerDVRelation(MallDetailMotoParamVO2.Impl::class.java, MallDetailMotoParamVHCreator(object : MallDetailMotoParamItemInteract {
            override fun onItemClick(vo: MallDetailMotoParamVO2) {
                getModelIds(vo.getId())
                MotorLogManager.track("A_SC0661003772", Pair.create("id", goodBean?.getId()), Pair("sale_mode", goodBean?.saleMotoStr()))
            }
        }))
        // Equipment-share block: the button opens the full list, and a child opens its moment
        // detail.
        dataSet.registerDVRelation(EquipmentShareVO2.Impl::class.java, EquipmentShareVHCreator(object : EquipmentShareItemInteract {
            override fun equipmentBtn() {
                // Only the stored list from requestEquipment is shown. Before that response
                // arrives the button does nothing and is not tracked.
                equipmentList?.let {
                    EquipmentBottomDialog(view.getAttachedContext(), it, goodId).show()
                    MotorLogManager.track("A_SC0622003828", Pair("id", goodId))
                }
            }

            override fun equipmentDetails(vo: EquipmentShareChildVO2) {
                val ctx = view.getAttachedContext()
                // The entity id is parsed as Int, and a missing or non-numeric id falls back to 0.
                DetailActivity2.newInstance(ctx, vo.getEquipmentShareEntity().getId()?.toIntOrNull() ?: 0, "moment_detail")
                MotorLogManager.track("A_SC0622003827", Pair("id", goodId), Pair("reality_id", vo.getEquipmentShareEntity().getId()))
            }
        }))
        // Mall recommendation block: the button opens the stored list in a dialog, and a child
        // opens that item's detail.
        dataSet.registerDVRelation(MallRecommendVO2.Impl::class.java, MallRecommendVHCreator(object : MallRecommendItemInteract {
            override fun mallRecommendBtn() {
                // The recommendation preference is read asynchronously with default "1", and the
                // dialog opens in its callback. The tracking call below fires right away, without
                // waiting for that read.
                recommendList?.let { list ->
                    view?.getAttachedContext()?.let { ctx ->
                        ctx.dataStoreGet(KEY_FEED_RECOMMEND, "1") { recommend ->
                            MallRecommendBottomDialog(view.getAttachedContext(), list, recommend).show()
                        }
                    }
                    MotorLogManager.track("A_SC0622003830", Pair("id", goodId))
                }
            }

            override fun mallRecommendDetails(vo: MallRecommendChildVO2) {
                val ctx = view.getAttachedContext()
                MallDetailStarter(vo.getMallItemEntity().sourceType, vo.getMallItemEntity().id).start(ctx)
                MotorLogManager.track("A_SC0622003829", Pair("id", goodId), Pair("reality_id", vo.getMallItemEntity().id))
            }
        }))
        dataSet.registerDVRelation(MallSelfPriceDescVO2.Impl::class.java, MallSelfPriceDescVHCreator(null))

        // Two vertical spans. The decoration and the scroll listener below treat positions after
        // dataSet.getPos() as the waterfall area.
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // RvAdapter2 renders dataSet and is then wrapped for header/footer and load-more support.
        // The list gets the load-more adapter, not this one directly.
        val adapter = RvAdapter2(dataSet)
        val headerFooterAdapter = object : HeaderFooterAdapter<RvAdapter2<*>>(adapter) {}
        recyclerViewForSet = recyclerView
        // Rect arguments are left, top, right, bottom. Left-column items get 14dp outside and 6dp
        // inside, right-column items the mirror, and both get 10dp below.
        val leftRect = Rect(14.dp, 0, 6.dp, 10.dp)
        val rightRect = Rect(6.dp, 0, 14.dp, 10.dp)
        // 推荐商品区域的瀑布流间距
        recyclerView.addItemDecoration(StaggerDecoration(leftRect, rightRect) { position ->
            position > dataSet.getPos()
        })
        // Load-more wraps the header/footer adapter and is disabled right away, so no load-more
        // trigger runs unless something enables it later.
        loadMoreSupport = LoadMoreSupport.attachedTo(recyclerView).withAdapter(headerFooterAdapter)
        // Binds Pandora so that changes to the data set are pushed to the inner adapter as
        // notifications.
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), adapter)
        loadMoreSupport?.enable(false)
        recyclerView.layoutManager = manager
        // Turning off the item animator means count-down refreshes and other in-place updates are
        // applied without change animations.
        recyclerView.itemAnimator = null
        // The adapter is set after the layout manager, and it is the load-more wrapper, which in
        // turn wraps the header/footer adapter around RvAdapter2.
        recyclerView.adapter = loadMoreSupport?.getAdapter()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 首次滑动打点
                if (!hasReportedScroll && dy != 0) {
                    // Motorcycle goods log their own first-scroll event with sale mode. Other
                    // goods log the generic one with the all-energy flag as y or n.
                    if (goodBean?.isMoto() == true) {
                        MotorLogManager.track("A_SC0661003770", Pair.create("id", goodBean?.getId()), Pair("sale_mode", goodBean?.saleMotoStr()))
                    } else {
                        MotorLogManager.track("A_SC0622003461", Pair.create("id", goodId), Pair.create("if_allenergy", if (isAllEnergy) "y" else "n"))
                    }
                    hasReportedScroll = true
                }
                // Passing null lets the layout manager allocate one slot per span. Only the first
                // span's value is used, and an empty array counts as position 0.
                val positions = (recyclerView.layoutManager as StaggeredGridLayoutManager).findFirstVisibleItemPositions(null)
                val firstPosition = positions.takeIf { it.isNotEmpty() }?.get(0) ?: 0
                // The top button shows only when the first visible item lies past getPos(). With
                // getPos() 5, position 6 shows the button and position 5 hides it.
                view.isShowTopBtn(firstPosition > dataSet.getPos())
            }
        })
        // Separate listener that adds every dy to offsetY, in both directions, with no bounds.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                offsetY += dy
            }
        })

        // The collector reads the live row list each time, so rows appended later by
        // requestRecommendList are seen after collectItem().
        val ctrCollectListener = NormalCtrCollectListener { dataSet.getDataSet() }
        ctrPresenter = CtrRecyclerPresenter(recyclerView, ctrCollectListener, "P_SC0622", "A_SC0059002736", view.lifecycleCtr())
        // One handler per row class. Only MallMainItemVO2.Impl rows carry CTR details here.
        val ctrDataHandlers = ArrayMap<Class<*>, CtrDataHandler<*>>()
        ctrDataHandlers[MallMainItemVO2.Impl::class.java] = object : CtrDataHandler<MallMainItemVO2.Impl>() {
            override fun handle(ctrBuilder: CtrBuilder, impl: MallMainItemVO2.Impl?) {
                ctrBuilder.setRealityType("recommend_goods")
                ctrBuilder.setTag("淘宝")
                ctrBuilder.setGoodsId(goodId)
                ctrBuilder.setType(if (impl?.getItem()?.isJD() == true) "京东" else "淘宝")
                // Location is the row's index within the recommendation data as reported by the
                // data set, or -1 when no row object is given.
                ctrBuilder.setLocation(ctrLocation(impl))
            }
        }
        // Handlers are added after the CTR presenter is built, so they take effect for collections
        // made after this call.
        ctrPresenter?.appendCtrDataHandler(ctrDataHandlers)
    }

    /**
     * Defers the auto-play check until the current thread's message queue is idle. showGoodDetail
     * runs on the main thread, so the check runs after the new rows have had a chance to lay out.
     */
    private fun scheduleAutoPlay() {
        Looper.myQueue().addIdleHandler {
            autoPlayCheck(presenter = this)
            // Returning false removes the idle handler after its first run, so each call checks
            // auto-play once.
            false
        }
    }

    /**
     * Lowers the stored sec-kill countdown by the tick value and refreshes the count-down rows.
     * With a stored 3 and a tick of 1 the bean keeps 2. With a stored 1 and a tick of 1, remain is
     * 0, so 0 is stored and the manager stops.
     */
    private fun onCountDown(time: Int) {
        val good = goodBean
        if (good != null) {
            // A null countdown counts as 0, so the result is negative, the stored value is clamped
            // to 0 and the manager stops on this tick.
            val remain = (good.getCountDown() ?: 0) - time
            good.setCountDown(remain.coerceAtLeast(0))
            if (remain < 1) {
                countDownManager.stop()
            }

            // The refresh also runs on the tick that stops the manager, so the row shows the final
            // zero.
            dataSet.updateCountDown()
        } else {
            // If no bean exists yet there is nothing to count down, so the ticking stops.
            countDownManager.stop()
        }
    }


    /**
     * Fetches the ad list for this slot and hands the ads with images to the data set together
     * with the bean's guarantee images. For all-energy goods those images are cleared first, so
     * the data set receives an empty string in their place.
     */
    override fun getBanner() {
        if (isAllEnergy) {//专区的不要图片
            goodBean?.setGuaranteeImages("")
        }

        // The async lookup is tied to the view's lifecycle scope. Its callback receives either a
        // Flowable of ads or null.
        AdListPresenter.getAdFlowAsync("183", scope = view.motorLifeOwner().lifecycleScope) {
            if (it != null) {
                val dispose = it
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {
                        override fun onNext(t: List<AdInfoBean>?) {
                            t?.apply {
                                // Drops ads with a null or empty image URL. A list of three ads
                                // where one has no image passes two on.
                                val safeData = mutableListOf<AdInfoBean>()
                                forEach {
                                    if (!TextUtils.isEmpty(it.imgUrl)) {
                                        safeData.add(it)
                                    }
                                }
                                // A null emission skips this call, and an error does nothing, so
                                // in those cases the ad rows are not filled.
                                dataSet.adData(safeData, goodBean?.getGuaranteeImages())
                            }
                        }

                        override fun onComplete() {
                        }

                        override fun onError(t: Throwable?) {
                        }
                    })
                // Registered with the base helper so the subscription can be disposed with the
                // presenter.
                disposableHelper.addDisposable(dispose)
            } else {
                // With no ad flow the data set still gets the guarantee images, with null ads.
                dataSet.adData(null, goodBean?.getGuaranteeImages())
            }
        }
    }

    /**
     * 展示详细信息
     */
    private fun showGoodDetail(goodDetailEntity: GoodDetailBean, skuInDetails: List<SkuInfoEntity>?, skuresult: SkuResultEntity?) {
        // Picks the energy explanation image for the current day/night mode. Only a URL containing
        // "?" is sent to ImageUtil.getImageSize. Otherwise, or when that returns null, the default
        // size {1, 0.8695} gives a ratio of 0.8695.
        val imageUrl = if (DayNightDao.isNight()) goodDetailEntity.getEnergyUsedExplainBlack() else goodDetailEntity.getEnergyUsedExplainWhite()
        val imageSize = (if (imageUrl != null && imageUrl.contains("?")) {
            ImageUtil.getImageSize(imageUrl)
        } else {
            null
        }) ?: floatArrayOf(1f, 0.8695f)
        // The ratio is the second element divided by the first. recyclerViewSet, with all its
        // registration and list wiring, runs only when initRecyclerView has already supplied a
        // list.
        recyclerView?.let {
            recyclerViewSet(it, imageSize[1] / imageSize[0])
        }

        view.selfGoodModel(goodDetailEntity.isMoto(),goodDetailEntity.isSaleMode())
        // Car parameters are requested only for motorcycle goods. A missing carport id or energy
        // type is sent as an empty string.
        if (goodDetailEntity.isMoto()) { //车辆商品请求车型参数
            displayCarport(goodDetailEntity.getCarportId() ?: "", goodDetailEntity.getEnergyType()?:"")
        }
        // All-energy goods are forced to type "4" before their rows are built, so addDetailInfo
        // sees that type.
        if (isAllEnergy) {
            goodDetailEntity.setType("4")
        }
        // 添加详情
        dataSet.addDetailInfo(goodDetailEntity, null, skuInDetails, skuresult, isAllEnergy)
        // The live hint dialog opens on every successful detail load when the scale is above zero.
        if (goodDetailEntity.doubleLiveReturnEnergyScale() > 0) {
            MallLiveHintDialog(view.getAttachedContext(), goodDetailEntity).show()

        }

        // Coupon button text and visibility come straight from the bean.
        view.showCouponStrBtn(goodDetailEntity.couponPriceBtnStr(),goodDetailEntity.isShowCouponPrice())

        // Reads the pre-sale price from goodBean, which onNext has already set to this same
        // entity. A price that won't parse becomes null before formatting to two decimals.
        if (goodDetailEntity.isSaleMode()) {
            view.showPayBtnPre("预付￥${goodBean?.getPreSalePrice()?.toDoubleOrNull().decimalPointAccuracy(2)}")
        }
        view.changeCompareState(false)
        view.notifyOrderBtnInfo(goodDetailEntity.getButtonText())
        // 尝试自动播放视频
        scheduleAutoPlay()

        // Starts the ticker only for sec-kill goods with time left. Each tick then runs
        // onCountDown.
        if (goodDetailEntity.isSecKill() && (goodDetailEntity.getCountDown() ?: 0) > 0) {
            countDownManager.startOnlyOne()
        }
    }

    /**
     * Opens customer service with a message about this product: the detail URL for goodId, the
     * name, the first image and a price.
     */
    fun mallService() {
        // Sec-kill goods use the lowest sec-kill price to two decimals, other goods use the self
        // price string, and an empty string is used when no bean has loaded.
        val price = goodBean?.let {
            if (it.isSecKill()) {
                it.getMinSecKillPriceDouble().decimalPointAccuracy(2)
            } else {
                it.strSelfPrice()
            }
        } ?: ""
        // Motorcycle goods log their own event with sale mode. Other goods log the generic one
        // with the all-energy flag.
        if (goodBean?.isMoto()==true){
            MotorLogManager.track("A_SC0661003773", Pair.create("id", goodBean?.getId()), Pair("sale_mode", goodBean?.saleMotoStr()))
        } else{
            var key = if (isAllEnergy) "y" else "n"
            MotorLogManager.track("A_SC0622003451", Pair.create("id", goodId), Pair.create("if_allenergy",key))
        }

        // 打点
        MotorLogManager.track("P_SC0633", Pair.create("frompage", "P_SC0622"))
        // 发送消息
        ShoppingCartManager().sendMallServiceMessage(
            "https://wap.mall.example/mall/zyDetail?id=$goodId",
            goodBean?.getGoodsName(), goodBean?.getFirstImg(), price, view.getAttachedContext()
        )
    }

    /**
     * Compare button: the first unselected property is captured before login. After a successful
     * login the sheet opens in compare mode only if something was unselected.
     */
    fun onCompareBtnClick() {

        val skuInfo = skuPresenter?.getFirstUnSelectPropInfo()

        // Tracks only when the selection is incomplete. When everything is already selected the
        // login chain still runs, but its success does nothing.
        if (skuInfo != null) {
            trackAndGetCode()
        }

        LoginChainLaunch.launch(view.getAttachedContext(), object : OnChainLoginCallBack {
            override fun chainLoginSuccess() {
                if (skuInfo != null) {
                    showSkuDialog(false, true)
                }
            }

            override fun chainLoginCancel() {
            }
        })
    }

    /**
     * Logs the add/select event for the product kind and returns the event code it used. The
     * motorcycle branch includes sale mode, the other branch the all-energy flag.
     */
    private fun trackAndGetCode(): String {
        var code: String
        if(goodBean?.isMoto()==true){
            MotorLogManager.track("A_SC0661003776",Pair.create("id", goodBean?.getId()), Pair("sale_mode", goodBean?.saleMotoStr()))
            code = "A_SC0661003776"
        }else{
            var key = if (isAllEnergy) {
                "y"
            } else {
                "n"
            }
            MotorLogManager.track("A_SC0622003450", Pair.create("id", goodId), Pair.create("if_allenergy",key))
            code = "A_SC0622003450"
        }
        return code
    }


    /**
     * Add-to-cart: stops with a sold-out event when there is no usable SKU result, otherwise
     * tracks and opens the purchase sheet in cart mode after the login chain succeeds.
     */
    fun addCartBtnClick() {

        // skuResult is non-null only when requestDetail found it not sold out, so the second check
        // guards against later changes to the same object.
        if (skuResult == null || skuResult!!.isSoldOut()) {
            MotorLogManager.track("A_SC0622003475", Pair.create("id", goodId))
            return
        }

        MotorLogManager.track("A_SC0622003536", Pair.create("id", goodId))

        // The returned code is not needed here. The call is made only for its tracking.
        trackAndGetCode()
        LoginChainLaunch.launch(view.getAttachedContext(), object : OnChainLoginCallBack {
            override fun chainLoginSuccess() {
                showSkuDialog(true)
            }

            override fun chainLoginCancel() {
            }
        })
    }

    /**
     * Order button: the same sold-out guard as add-to-cart, then for all-energy goods an exchange
     * check, then the purchase sheet in plain mode after the login chain succeeds.
     */
    fun onOrderBtnClick() {

        if (skuResult == null || skuResult!!.isSoldOut()) {
            MotorLogManager.track("A_SC0622003475", Pair.create("id", goodId))
            return
        }


        // Only an explicit canExchange() false blocks the order, and it does so silently. A null
        // bean passes this check.
        if(isAllEnergy) {
            if(goodBean?.canExchange() == false) return
        }
        LoginChainLaunch.launch(view.getAttachedContext(), object : OnChainLoginCallBack {
            override fun chainLoginSuccess() {
                showSkuDialog()
            }

            override fun chainLoginCancel() {
            }
        })
    }

    /**
     * The comment page gets "1" for all-energy goods and an empty string otherwise.
     */
    fun goCommentDetailActivity() {
        MallCommentDetailActivity.newInstance(view.getAttachedContext(), goodId,if (isAllEnergy) {
            "1"
        } else {
            ""
        })
    }

    /**
     * Builds the purchase sheet once, only when there is a SKU result, no sheet yet and a loaded
     * bean. It uses skuPresenter!!, so initSkuPresenter must have run first, as it does in
     * requestDetail's onNext.
     */
    private fun initSkuDialog() {
        val sku = skuResult
        if (sku != null && buyBottomSheet == null && goodBean != null) {
            // The remind-me action of the sheet requests an arrival notice for the chosen SKU,
            // with an empty spu id.
            buyBottomSheet = MallSelfBuyBottomSheetDialog(view.getAttachedContext(), goodBean!!, skuPresenter!!, sku, energyGoods = isAllEnergy,imgId = mainImgId,bigImageLauncher = view?.getImageLauncher()).apply {
                this.onGoodsRemindClickListener = { skuId ->
                    remindGoods(skuId, "")
                }
            }
        }
    }

    /**
     * Creates a new SKU presenter over the current result and both data sets, then computes the
     * initial selection state with no chip and false.
     */
    private fun initSkuPresenter() {
        val sku = skuResult
        if (sku != null) {
            // Called only when skuResult is non-null. A sold-out response never gets here, so
            // skuPresenter stays null in that case.
            skuPresenter = SelfGoodSkuPresenter(sku, dataSet, pandoraDataSet)
            skuPresenter!!.registerSelectChangedCallBack {
            }
            skuPresenter?.handlerData(null, false)
        }
    }

    /**
     * Passes the current selection and the mode flags to the sheet. The last flag tells it whether
     * the goods are a motorcycle.
     */
    private fun showSkuDialog(tocart: Boolean? = false, compare: Boolean? = false) {
        var propList = skuPresenter?.getSelectSkuPropList()
        buyBottomSheet?.show(propList, tocart, compare,goodBean?.isMoto() == true)
    }

    /**
     * Registers an arrival notice for the given SKU. Success and failure are left to the
     * subscriber's default handling.
     */
    fun remindGoods(skuId: String, spuId: String) {
        this.addDisposable(
            MallApi.Factory.getApi().arrivalNotice(skuId, spuId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                })
        )
    }

    /**
     * Energy goods read from the energy detail endpoint and other goods from the regular one, with
     * the same parameters.
     */
    private fun fetchGoodDetail(params: MutableMap<String, String>): Flowable<Result<GoodDetailBean>> {
        return if (isAllEnergy) MallApi.Factory.getApi().getMallSelfEnergyGoodDetail(params) else MallApi.Factory.getApi().getMallSelfGoodDetail(params)
    }

    /**
     * Emits the detail bean on a success code. Any other code, and any error, becomes
     * GoodDetailBean(id = null), which onNext treats as "no detail" because its id is empty.
     */
    private fun publisherDetailInfo(): Flowable<GoodDetailBean> {
        val params = mutableMapOf<String, String>().apply {
            put("goodsId", goodId)

            val userInfo = IUserInfoHolder.userInfo
            // The uid is sent only for a logged-in user, and guests request the detail without it.
            if (userInfo.hasLogin()) {
                put("uid", userInfo.getUid().toString())
            }
        }
        return fetchGoodDetail(params).flatMap { body ->
            if (body.code == C.http.HTTP_SUCCESS_STR) Flowable.just(body.value) else Flowable.just(GoodDetailBean(id = null))
        }.onErrorResumeNext(Flowable.just(GoodDetailBean(id = null)))
    }

    /**
     * The service-info slot of the zip always gets an empty list, so zipDetail receives no
     * services.
     */
    private fun emptyServiceList():Flowable<List<MallServiceEntity>>{
        return Flowable.just(listOf())
    }

    /**
     * Same split as fetchGoodDetail: energy goods use the energy SKU endpoint.
     */
    private fun querySkuInfo(id: String): Flowable<Result<SkuResultEntity>> {
        return if (isAllEnergy) MallApi.Factory.getApi().querySelfSkuEnergyInfo(id) else MallApi.Factory.getApi().querySelfSkuInfo(id)
    }

    /**
     * Lets the entity prepare its pick-list data. This runs before the entity is emitted, so
     * zipDetail and the rows see the prepared state.
     */
    private fun handlerSkuPickInfo(skuEntity: SkuResultEntity) {
        skuEntity.handlerPickSkuListInfo()
    }

    /**
     * A success emits the prepared SKU result. A failure code or an error emits an empty result
     * marked soldOut "1", which makes requestDetail call view.soldOut().
     */
    private fun publisherSkuInfo(): Flowable<SkuResultEntity> {
        return querySkuInfo(goodId).flatMap { body ->
            if (TextUtils.equals(body.code, C.http.HTTP_SUCCESS_STR)) {
                handlerSkuPickInfo(body.value)
                Flowable.just(body.value)
            } else {
                Flowable.just(SkuResultEntity().apply { soldOut = "1" })
            }
        }.onErrorResumeNext(Flowable.just(SkuResultEntity().apply { soldOut = "1" }))
    }

    /**
     * Fetches page 1 of replies with topFlag "1". A failure code or error emits an empty
     * CommentGoodResultEntity, so the zip still completes.
     */
    private fun commentGoods():Flowable<CommentGoodResultEntity>{
        return MallApi.Factory.getApi().mallGoodsReplyList(mutableMapOf<String,String>().apply {
            put("goodsId",goodId)
            put("topFlag","1")
            put("page","1")
        }).flatMap {
            if (it.code == C.http.HTTP_SUCCESS_STR) Flowable.just(it.value) else Flowable.just(CommentGoodResultEntity())
        }
            .onErrorResumeNext(Flowable.just(CommentGoodResultEntity()))
    }

    /**
     * Loads the whole detail screen in one zip. All three network sources replace failures with
     * fallback values, so a failure in one of them still lets the zip emit a combined result.
     * onError shows an error view whose retry calls this method again.
     */
    override fun requestDetail() {

        view?.showLoadingView()

        // Flowable.zip waits for one item from each source before calling zipDetail, so rendering
        // starts only after the slowest request returns.
        this.addDisposable(
            // 商品详情
            Flowable.zip(
                publisherDetailInfo(),
                // 服务信息
                emptyServiceList(),
                // sku数据
                publisherSkuInfo(),
                //评论数据，基本信息
                commentGoods(),
                ::zipDetail
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSubscriber<MallDetailResultEntity>() {
                    override fun onComplete() {}
                    // Runs on the main thread. Detail rows are built only for a bean with a
                    // non-empty id. The SKU, sold-out, delivery and comment steps below run in any
                    // case.
                    override fun onNext(t: MallDetailResultEntity?) {
                        t?.apply {
                            // A fallback bean with a null id skips this block, so the state view
                            // is not dismissed here and no rows, banner or user info are loaded.
                            goodDetailBean?.takeIf { !it.id.isNullOrEmpty() }?.run {
                                // 视频没有封面时使用首图
                                videoInfo?.takeIf { it.coverUrl.isNullOrBlank() }?.apply { coverUrl = firstImg }

                                // The state view is dismissed before setGoodBean, and goodBean is
                                // set before showGoodDetail, which reads it for the pre-sale
                                // price.
                                view?.dismissStateView()
                                setGoodBean(this).also {
                                    view.energyText()
                                }
                                // The all-energy flag is copied onto the SKU result and each SKU
                                // before showGoodDetail hands them to the data set.
                                skuResultEntity?.allEnergy = this@SelfGoodDetailPresenter.isAllEnergy
                                // History is saved only on the first successful load of this
                                // presenter. The flag is cleared first, so a retry won't save
                                // again.
                                if (isFisrtRequsetInfo()){
                                    setFisrtRequsetInfo(false)
                                    MallHistoryManager.SingleHolder.instance.saveHistoryAsync(this.goodBeanToMallHistoryBean())
                                }
                                skuResultEntity?.getSkuDataList()?.forEach {
                                    it.isAllEnergy = this@SelfGoodDetailPresenter.isAllEnergy
                                }
                                showGoodDetail(this, skuResultEntity?.getSkuDataList(), skuResultEntity)
                                queryUserInfo()
                                getBanner()

                                // Sets the base service text for types "1" and "2". The all-energy
                                // type "4" set in showGoodDetail and any other type leave it
                                // unchanged.
                                when (type) {
                                    "1" -> {
                                        setBaseServiceInfo(if (this.isDelivery()) "品牌直发｜100%正品｜售后无忧" else "示例商城官方自营｜正品保证｜假一赔十｜满299发顺丰")
                                    }

                                    "2" -> {
                                        setBaseServiceInfo("免运费｜厂家直售｜门店服务")
                                    }
                                }
                            }
                        }

                        // Marks whether a usable SKU result arrived. When none did, the view is
                        // told the goods are sold out.
                        var hasValidSku = false
                        t?.skuResultEntity?.apply {
                            // Order matters: skuResult is set before initSkuPresenter reads it,
                            // and initSkuPresenter runs before initSkuDialog, which uses
                            // skuPresenter!!.
                            if (!isSoldOut()) {
                                this@SelfGoodDetailPresenter.skuResult = this
                                // 处理sku组件
                                initSkuPresenter()
                                // 初始化商品规格弹窗
                                initSkuDialog()
                                hasValidSku = true
                            }
                        }
                        if (!hasValidSku) {
                            view.soldOut()
                        }
                        // Only an explicit non-motorcycle bean triggers detailShow. A null bean
                        // and motorcycle goods do not.
                        if (goodBean?.isMoto() == false){
                            view?.detailShow()
                        }
                        // Delivery time is fetched only for package-type goods, using the default
                        // empty address id.
                        if(goodBean?.isPackageType()==true){
                            getDeliveryTime()
                        }
                        // Comment rows are added last, even when the detail bean was the empty
                        // fallback.
                        dataSet.addCommentData(t?.commentGoodResultEntity)
                    }

                    // Replaces the screen with an error view whose retry starts the whole zip
                    // again.
                    override fun onError(t: Throwable?) {
                        view?.showErrorView {
                            this@SelfGoodDetailPresenter.requestDetail()
                        }
                    }


                })
        )
    }

    /**
     * Copies the SKU price onto the detail bean. When the second part of that price is missing or
     * zero, the bean's default SKU price is used instead. A second part of "0" therefore switches
     * to defSkuPrice(). The service list is passed through unchanged.
     */
    private fun zipDetail(t1: GoodDetailBean, t2: List<MallServiceEntity>, t3: SkuResultEntity, t4 : CommentGoodResultEntity): MallDetailResultEntity {
        t1.setSkuPrice(t3.getSkuPrice())
        if ((t1.getSkuPrice()?.second?.toDouble() ?: 0.0) == 0.0) {
            t1.setSkuPrice(t1.defSkuPrice())
        }
        return MallDetailResultEntity(t1, t2, t3, t4)
    }

    /**
     * Asks the data set for the row's position among the recommended items, and returns -1 when no
     * row is given.
     */
    private fun ctrLocation(bean: MallMainItemVO2.Impl?): Int {
        return bean?.let { dataSet.getRecDataCtrLocation(it) } ?: -1
    }

    /**
     * Forwards an image index from the image viewer back to the purchase sheet. It does nothing if
     * the sheet was never built.
     */
    fun bottomSkuViewBack(position: Int) {
        buyBottomSheet?.onImageBack(position)
    }

    /**
     * 根据图片选中对应的sku
     * */
    fun notifyImageSelect(position: Int, imgUrl: String) {
        // Walks the SKU rows in order and selects the first chip whose non-empty image equals
        // imgUrl.
        this.dataSet.getSkuData().forEach {

            // Only SKU property rows hold chips with images. Other SKU rows are skipped.
            if (it is MallDetailSkuRvVO2.Impl) {

                it.getItemList().forEach { item ->
                    item.getPropInfoValue().image?.apply {
                        if (this.isNotEmpty() && this == imgUrl) {
                            skuPresenter?.handlerData(item, true)
                            // Returns from notifyImageSelect on the first match, so later chips
                            // with the same image are never selected.
                            return
                        }
                    }
                }
            }

        }
    }

    /**
     * Stores the result of queryUserInfo, or the local object created by setFavorite after a
     * favorite action.
     */
    fun getMallUserInfo(): MallUserGoodsEntity? {
        return mallUserInfo
    }

    /**
     * Asks for the delivery estimate from the cached location and an optional address id, then
     * writes address id, delivery text and address text into goodBean and refreshes the rows.
     */
    fun getDeliveryTime(addressId: String = "") {
        val params = mutableMapOf<String, String>().apply {
            put("goodsId", goodId)
            // Coordinates come from the location cache as strings, so this method does not wait
            // for a fresh location fix.
            put("longitude", LocationManager.getInstance().getLocationCache().getLongitude().toString())
            put("latitude", LocationManager.getInstance().getLocationCache().getLatitude().toString())
            put("addressId", addressId)
        }
        this.addDisposable(
            MallApi.Factory.getApi().getDeliveryTime(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<SfDeliveryTimeEntity>() {
                    override fun onSuccess(t: SfDeliveryTimeEntity?) {
                        super.onSuccess(t)
                        goodBean?.setAddressId(t?.getAddressId() ?: "")
                        goodBean?.setPackageTypeStr(t?.getDeliverTime() ?: "")
                        goodBean?.setPackageAddressStr(t?.getAddress() ?: "")
                        // An empty response clears the three fields to empty strings and also
                        // calls setPackageTypeNo() before the refresh.
                        if (t == null) {
                            goodBean?.setPackageTypeNo()
                        }
                        dataSet.notifyChanged()
                    }

                    // On failure the package type is set to "0" and the rows refresh, so the
                    // delivery block reflects that state.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        goodBean?.setPackageType("0")
                        dataSet.notifyChanged()
                    }

                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }
                })
        )
    }

    /**
     * Loads equipment shares for this product. The response is always stored, but rows are added
     * only for a non-empty list.
     */
    override fun requestEquipment() {

        this.addDisposable(
            MallApi.Factory.getApi().queryEquipmentShare(goodId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<EquipmentShareEntity>>() {
                    override fun onSuccess(body: List<EquipmentShareEntity>?) {
                        super.onSuccess(body)
                        equipmentList = body

                        if (!body.isNullOrEmpty()) {
                            dataSet.equipmentData(body)
                        }
                    }


                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }

                })
        )
    }

    /**
     * Reads the recommendation preference (default "1") before requesting recommended goods, then
     * stores the list and adds the rows with that preference. Without an attached context no
     * request is made.
     */
    override fun requestRecommend() {

        view?.getAttachedContext()?.let { ctx ->
            ctx.dataStoreGet(KEY_FEED_RECOMMEND, "1") { recommend ->
                this.addDisposable(
                    MallApi.Factory.getApi().queryMallRecommend(goodId)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribeWith(object : CommonRetrofitSubscriber<List<MallItemEntity>>() {

                            override fun onSuccess(body: List<MallItemEntity>?) {
                                super.onSuccess(body)

                                // The list is stored even when empty or null. mallRecommendBtn
                                // checks it for null only.
                                recommendList = body
                                if (!body.isNullOrEmpty()) {
                                    dataSet.recommendMallData(body, recommend)
                                }

                            }

                            override fun needInterceptFailureMsg(code: Int): Boolean {
                                return true
                            }

                        })
                )
            }
        }

    }

    /**
     * Builds the share card for the loaded bean, or returns null when no bean exists. The title is
     * the goods name, the image is the first rotation image and the link comes from shareUrl().
     */
    private fun shareConfig(): More.ShareConfig? {
        return goodBean?.let {
            val url = shareUrl().toString()
            // Sale-mode goods use the pre-sale price and other goods use the SKU result's price,
            // which is formatted to two decimals.
            val price = if (goodBean?.isSaleMode() == true) {
                goodBean?.getPreSalePrice()?.toDoubleOrNull() ?: 0.0.decimalPointAccuracy(2)
            } else {
                skuResult?.getSkuPrice()?.second.decimalPointAccuracy(2)
            }
            More.ShareConfig(
                it.getGoodsName(),
                "全网最低价，到手只要¥$price",
                it.getRotationImageInfo()?.firstOrNull()?.getImgUrl(),
                url,
                null,
                0
            ).apply {
                // The share type and mini-program path are fixed. The path carries the bean id.
                type = 38
                wechatMiniId = "YOUR_WECHAT_MINI_ID"
                wechatMiniPath = "/pagesMall/goods-detail/goods-detail?id=${goodBean?.getId()}"
            }
        }
    }

    /**
     * Builds the share link from a fixed base plus a motorcycle or regular detail path, with the
     * bean id as the id query. A null bean gives the regular path with the id "null".
     */
    private fun shareUrl(): StringBuilder {
        val urlBuilder = StringBuilder("https://wap.mall.example")
        if(goodBean?.isMoto()==true){
            urlBuilder.append("/mall/car-detail")
            urlBuilder.append("?id=${goodBean?.getId()}")
        }else{
            urlBuilder.append("/mall/zyDetail")
            urlBuilder.append("?id=${goodBean?.getId()}")
        }
        return urlBuilder
    }

    /**
     * Loads recommended goods for the waterfall area using goodBean's source type, which is null
     * if the detail has not loaded.
     */
    override fun requestRecommendList() {

        this.addDisposable(
            MallApi.Factory.getApi().queryMallRecommendGoods(goodId,goodBean?.getSourceType())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : PaginationRetrofitSubscriber5<List<MallItemEntity>>() {
                    override fun onSuccess(t: List<MallItemEntity>?) {
                        super.onSuccess(t)
                        t?.let {
                             dataSet.appendRecommendInfo(it)
                            // Appends the new items and then triggers CTR collection so the added
                            // rows are tracked. No collection happens before recyclerViewSet has
                            // created the CTR presenter.
                            ctrPresenter?.collectItem()
                        }
                    }

                    override fun haveNextPage(isHaveNextPage: Boolean) {
                    }

                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }
                })
        )
    }

    /**
     * Per-user state for this product. Only its favorite value is read here.
     */
    private var mallUserInfo: MallUserGoodsEntity? = null
    /**
     * True until the first successful detail load saves browsing history.
     */
    private var firstRequest = true

    fun isFisrtRequsetInfo(): Boolean {
        return firstRequest
    }

    fun setFisrtRequsetInfo(firstRequsetInfo: Boolean) {
        this.firstRequest = firstRequsetInfo
    }

    /**
     * Loads the user's relation to this product. A logged-out user gets the favorite state 0 at
     * once, with no request.
     */
    override fun queryUserInfo() {
        val userInfo = IUserInfoHolder.userInfo
        if (!userInfo.hasLogin()) {
            view.notifyFavDisplay(0)
            return
        }
        this.addDisposable(
            MallApi.Factory.getApi()
                .queryMallUserInfo(mutableMapOf<String, String>().apply {
                    put("goodsId", goodId)
                    put("uid", userInfo.getUid().toString())
                    // The fixed channel "3" is sent on every call, together with goodsId and uid.
                    put("channel", "3")
                })
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MallUserGoodsEntity>() {
                    override fun onSuccess(t: MallUserGoodsEntity?) {
                        super.onSuccess(t)
                        // The response is stored before the favorite icon is updated, and a null
                        // response shows 0.
                        setMallUserInfo(t)
                        view.notifyFavDisplay(t?.getFavorite() ?: 0)
                    }

                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }

                })
        )
    }

    fun setMallUserInfo(mallUserInfo: MallUserGoodsEntity?) {
        this.mallUserInfo = mallUserInfo
    }

    /**
     * Sends the favorite action with the given type for the loaded bean. On success it stores type
     * as the new favorite state, shows it and logs one of two events.
     */
    override fun actionFav(type: Int) {

        this.addDisposable(
            ApiManager.getApi()
                .addFavorite(type, IUserInfoHolder.userInfo.getUid(), "self_goods", goodBean?.getId())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(t: String?) {
                        super.onSuccess(t)
                        // Updates the local state first, so the status read next is the value just
                        // stored.
                        setFavorite(type)
                        val status = getMallUserInfo()?.getFavorite() ?: 0
                        view?.notifyFavDisplay(status)

                        // Status 1 logs the first event and any other value logs the second.
                        MotorLogManager.track(if (status == 1) "S_00000000000244" else "S_00000000000245", SSPCore.getInstance().catchNowData(null, null))
                    }

                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }

                })
        )
    }


    /**
     * Creates a local user-info object with 0 when none has loaded yet, so the favorite state can
     * still be recorded.
     */
    private fun setFavorite(status: Int) {
        if (mallUserInfo == null) {
            mallUserInfo = MallUserGoodsEntity(0)
        }
        mallUserInfo?.setFavorite(status)
    }

    /**
     * Sends the user to the external shop page for this product. It logs the current selection,
     * resolves a link, forces an https prefix, appends the selected SKU id and starts TBJumper.
     */
    fun buyNow() {

        // Builds the same "/"-joined list of selected property names as the chip click.
        val recordList = StringBuilder()
        skuPresenter?.getSelectSkuPropList()?.let {
            it.forEach {
                if (recordList.isEmpty()) {
                    recordList.append(it.getPropInfoValue().name)
                } else {
                    recordList.append("/")
                    recordList.append(it.getPropInfoValue().name)
                }
            }
        }

        MotorLogManager.track("A_SC0432002493", Pair.create("id", goodId), Pair.create("con", recordList.toString()))

        // Needs an AppCompatActivity. Any other context only shows a toast.
        val activity = view.getAttachedContext() as? AppCompatActivity
        if (activity != null) {
            // Prefers the first selected SKU's link and falls back to the product link when that
            // is null or blank.
            var tbUrl = skuPresenter?.getFirstSelectSkuInfo()?.linkUrl.let {
                if (it.isNullOrBlank()) {
                    goodBean?.getLinkUrl()
                } else {
                    it
                }
            }

            if (tbUrl != null && !tbUrl.startsWith("http")) {
                tbUrl = "https:$tbUrl"
            }

            // When a SKU is selected its id is appended with "&", after any query already in the
            // link.
            val selectSkuInfo = skuPresenter?.getFirstSelectSkuInfo()
            if (selectSkuInfo != null && tbUrl != null) {
                tbUrl += "&skuId=${selectSkuInfo.skuId}"
            }
            // With no link at all only a toast is shown and nothing is launched.
            if (tbUrl != null) {
                // Each callback calls the base implementation first and then logs its own event.
                // Failures log the code and message as well.
                TBJumper(goodId, tbUrl, activity, object : TBJumperListener() {
                    override fun bindClose() {
                        super.bindClose()
                        MotorLogManager.track("A_SC0432002495")
                    }

                    override fun bindDone() {
                        super.bindDone()
                        MotorLogManager.track("A_SC0432002494")
                    }

                    override fun bindFailed(code: Int, message: String?) {
                        super.bindFailed(code, message)
                        MotorLogManager.track("S_00000000000082", Pair.create("apptype", "1011"), Pair.create("code", code.toString()), Pair.create("msg", message))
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
        } else {
            CenterToast.showToast("Activity类型不对!")
        }
    }

    /**
     * Shows the share panel for the activity behind the view's context with the config from
     * shareConfig, which may be null when no bean has loaded.
     */
    fun share(buryPointContext: BuryPointContextWrapper) {
        More.of(shareConfig(),buryPointContext).show(ApplicationContext.getActivityContext(view.getAttachedContext()))
    }

    /**
     * Adds the parameter row with the bean's carport id, or an empty string if it has none.
     */
    private fun setMallDetailMotoParam(data : SimpleAttributeItem){
        dataSet.setMallDetailMotoParamVO2(data,goodBean?.getCarportId()?:"")
    }

    /**
     * Passes the target TextView and the disposable helper so the count request is tied to this
     * presenter.
     */
    override fun getShoppingCartCount(view: TextView?) {
        ShoppingCartManager().getCartCount(view,disposableHelper)
    }

    /**
     * Jumps to position 0 without animation. Before recyclerViewSet has run this does nothing.
     */
    override fun toTop() {
        recyclerViewForSet?.layoutManager?.scrollToPosition(0)
    }

    /**
     * Loads a motorcycle model summary for the parameter row. An energy type that won't parse as
     * Int is sent as 1.
     */
    private fun displayCarport(carId:String,energy_type: String) {
        this.addDisposable(
            CarportApiManager.getApi().fetchMotorModelSummary(carId,energy_type.toIntOrNull() ?: 1)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<SummaryDetailEntity>() {
                    override fun onSuccess(t: SummaryDetailEntity?) {
                        super.onSuccess(t)
                        view?.dismissStateView()

                        // Takes the first attribute of the first list entry. An empty or null list
                        // at either level gives null, and then no row is added.
                        val data = t?.getListData()?.let { if (it.isEmpty()) null else it }?.let {
                            it[0].let {
                                it.getSimpleAttribute()?.let {
                                    if (it.isEmpty()) null else it
                                }
                            }?.let {
                                it[0]
                            }
                        }

                        // The shopping entry is hidden only when a parameter row was added. On
                        // failure it is hidden too.
                        data?.let {
                            setMallDetailMotoParam(it)
                            view.hideShopping()
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view?.dismissStateView()
                        view.hideShopping()
                    }

                    // Shows the loading view when the request starts. Success and failure both
                    // dismiss it.
                    override fun onStart() {
                        super.onStart()
                        view?.showLoadingView()
                    }

                })
        )
    }

    /**
     * Second step of the parameter tap: fetches configs for comma-joined model ids and opens the
     * config comparison page with their car ids.
     */
    fun getModelConfig(ids:String){
        this.addDisposable(
            CarportApiManager.getApi().getMotorConfigs(ids)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MutableList<MotorConfigEntity>>() {
                    override fun onSuccess(t: MutableList<MotorConfigEntity>?) {
                        super.onSuccess(t)
                        view.dismissLoadingDialog()
                        t?.let {
                            // A config without a car id adds 0. An empty config list becomes null,
                            // so no page opens.
                            val carIds = ArrayList<Int>(it.size).apply {
                                for (config in it) {
                                    add(config?.carId ?: 0)
                                }
                            }.ifEmpty { null }
                            // Opens the config page with the collected ids, the bean's carport id
                            // (0 when missing or not numeric), its energy type (1 when missing)
                            // and false.
                            carIds?.let { mutableIds->
                                MotorStyleConfigActivity.newInstance(view.getAttachedContext(),ArrayList<Int>(mutableIds),goodBean?.getCarportId()?.toIntOrNull() ?: 0,goodBean?.getEnergyType()?.toIntOrNull() ?: 1,false)
                            }
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissLoadingDialog()
                    }

                })
        )
    }

    /**
     * First step of the parameter tap: shows the loading dialog, collects every car id of every
     * model list for the given id, then calls getModelConfig.
     */
    fun getModelIds(id:String){
        // The dialog stays up through both requests. It is dismissed on this request's failure or
        // when getModelConfig finishes.
        view.showLoadingDialog()
        this.addDisposable(
            CarportApiManager.getApi().fetchCarModelListSimple(mutableMapOf<String,Any>().apply {
                put("goodId",id)
            })
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<SimpleMotorStyleModelListEntity>>() {
                    override fun onSuccess(t: List<SimpleMotorStyleModelListEntity>?) {
                        super.onSuccess(t)
                        // Flattens the car ids of all lists into one comma-separated string. Lists
                        // with ids [11, 12] and [13] give "11,12,13", and a null response gives
                        // "".
                        val carmodelIds = t?.run {
                            val carmodelIdList = mutableListOf<String>()
                            for (list in this) {
                                val carIds = list.getCarInfoList()
                                carmodelIdList.addAll(carIds.map { it.carId.toString() })
                            }
                            carmodelIdList.joinToString(",")
                        } ?: ""
                        // Runs even with an empty id string, so the dialog is always closed by
                        // getModelConfig.
                        getModelConfig(carmodelIds)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.dismissLoadingDialog()
                    }

                })
        )
    }

    companion object {
        /**
         * Run by the idle handler from scheduleAutoPlay. It asks the data set to try auto-play
         * only on Wi-Fi and only while the attached activity is neither finishing nor destroyed.
         */
        private fun autoPlayCheck(presenter: SelfGoodDetailPresenter) = run {

                val isWifi = NetworkManager.getInstance().isWifi()

                if (isWifi) {
                    // A context that is not an Activity counts as unavailable, so auto-play is
                    // skipped.
                    val context = presenter.view?.getAttachedContext() as? Activity
                    if (context != null && (!context.isFinishing) && (!context.isDestroyed)) {
                        presenter.dataSet.tryAutoPlay()
                    }
                }

                // The false result is the value of run. The idle handler ignores it and returns
                // its own false.
                false
            }
    }
}
