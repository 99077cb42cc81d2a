/*
 * Shows a mall goods detail screen for the goods id, energy flag and image id taken from the
 * launching Intent, and acts as the view for SelfGoodDetailPresenter. initView binds every view
 * and then builds the presenter, initListener wires clicks that forward to the presenter and
 * starts the detail requests, and the ISelfView and IMallLiveView callbacks let the presenter and
 * live model restyle the buttons, favourite state and sold-out look. The fields isSoldOut,
 * isEnergyMode and isPrePay are written by soldOut and selfGoodModel and read by click handlers to
 * choose tracking events and actions. EventBus is registered in initView and the sku image result
 * launcher in onCreate, and both are released in onDestroy.
 */
package com.ralrarix.motorfans.modules.mall.self.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zenderen.android.R
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.StatusBarUtil
import com.ralrarix.motorfans.R as AppR
import com.ralrarix.motorfans.ui.R as UiR
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.umeng.UMActiveCollector
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.event.AddressModifyEvent
import com.ralrarix.motorfans.event.ImagePagerEvent
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.event.ShoppingCartEvent
import com.ralrarix.motorfans.modules.account.login.LoginChainLaunch
import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.base.MallServiceAttr
import com.ralrarix.motorfans.modules.mall.detail.MallDetailTab
import com.ralrarix.motorfans.modules.mall.live.IMallLiveView
import com.ralrarix.motorfans.modules.mall.live.MallLiveViewModel
import com.ralrarix.motorfans.modules.mall.search.MallSearchActivity
import com.ralrarix.motorfans.modules.mall.shopping.ShoppingCartDetailActivity
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.milo.log.time.TimeDataManager
import com.sankuai.waimai.router.annotation.RouterUri

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.TrackedPager

import youth.lee.ssp.SSPCore

/**
 * Automatic page reporting is off; the page event is sent by hand in selfGoodModel as P_SC0622 or
 * P_SC0661 once the presenter reports the goods mode.
 */
@TrackedPager(autoReport = false, pagerPoint = "P_SC0622")
@RouterUri(path = ["/mall/zyDetail"], exported = true)
class SelfGoodDetailActivity :
    CommonActivity(),
    ISelfView,IMallLiveView{

    companion object {
        /**
         * Intent extra keys. The lazy properties below read the same literal strings rather than
         * these constants, so renaming a key means changing both places.
         */
        const val KEY_GOOD_ID = "id"
        const val KEY_IMG_ID = "img_id"
        const val KEY_ENERGY_GOOD_ID = "energy_good"

        /**
         * A null or blank id shows a toast and returns without starting anything. No energy extra
         * is set, so the screen reads an empty string and runs as non-energy goods.
         */
        fun newInstance(context: Context, goodsId: String?) {
            if (goodsId.isNullOrBlank()) {
                CenterToast.showToast("商品ID不能为空！")
                return
            }
            context.startActivity(
                Intent(context, SelfGoodDetailActivity::class.java)
                    .putExtra(KEY_GOOD_ID, goodsId)
            )
        }

        /**
         * isEnergyGood is a string flag; only the exact value "1" makes isEnergyGoods true. A null
         * imgId is still put as an extra and reads back as null.
         */
        fun newInstance(
            context: Context,
            goodsId: String?,
            isEnergyGood: String,
            imgId: String? = null
        ) {
            if (goodsId.isNullOrBlank()) {
                CenterToast.showToast("商品ID不能为空！")
                return
            }
            context.startActivity(
                Intent(context, SelfGoodDetailActivity::class.java).putExtra(KEY_GOOD_ID, goodsId)
                    .putExtra(KEY_ENERGY_GOOD_ID, isEnergyGood)
                    .putExtra(KEY_IMG_ID, imgId)
            )
        }

    }


    /**
     * Set in onCreate and handed to the presenter through getImageLauncher; it stays null until
     * onCreate has run.
     */
    private var imageLauncher: ActivityResultLauncher<Int>? = null

    /**
     * Read once on first access; a missing extra yields an empty string, which is what the
     * presenter and every tracking pair then receive.
     */
    val goodId: String by lazy {
         intent.getStringExtra("id") ?: ""
    }

    private val imgId: String? by lazy {
        intent.getStringExtra("img_id") ?: null
    }
    private val energyGoodValue: String by lazy {
        intent.getStringExtra("energy_good") ?: ""
    }

    /**
     * Derived from the Intent, not from the server: "1" gives true, while "0", "y" or an empty
     * string give false. It drives layout and request choices, whereas isEnergyMode comes later
     * from selfGoodModel.
     */
    private val isEnergyGoods: Boolean
        get() = energyGoodValue == "1"

    /**
     * Created in initPresenter, which initView calls; every use goes through ?. so any call before
     * that is skipped silently.
     */
    private var presenter: SelfGoodDetailPresenter? = null
    private var contentFrame: View? = null
    private var detailTab: MallDetailTab? = null
    private var recyclerView: RecyclerView? = null
    private var buyHintTv: TextView? = null
    private var buyHintTv1: TextView? = null
    private var toTopBtn: ImageView? = null
    private var searchCard: CardView? = null
    private var topSearchLayout: LinearLayout? = null
    private var compareText: TextView? = null
    private var buyBtn: View? = null
    private var buyCartLayout: View? = null
    private var bottomLayout: LinearLayout? = null
    private var energyLayout: LinearLayout? = null
    private var energyBtnText: TextView? = null
    private var cartBtn: View? = null
    private var newsTv: TextView? = null
    private var buyHintTv2: TextView? = null
    private var buyBtnTv1: TextView? = null
    private var buyBtnTv: TextView? = null
    private var collectIcon: ImageView? = null
    private var collectText: TextView? = null
    private var serviceIcon: ImageView? = null
    private var serviceText: TextView? = null
    private var liveGifView: View? = null
    /**
     * Built with this activity as its view and added as a lifecycle observer in initData.
     */
    private val liveViewModel =  MallLiveViewModel(this)
    /**
     * Starts false and is set true only by soldOut. Handlers compare with == false or != true, so
     * a null would pick the sold-out branch in the energy click and the non-sold-out branch in
     * hideShopping.
     */
    private var isSoldOut:Boolean?=false//是否是sold out
    /**
     * Null until selfGoodModel runs. The collect handler and share page id treat null like false,
     * but the search handler checks == false, so null there takes the energy tracking branch.
     */
    private var isEnergyMode:Boolean?=null//是否为能量商品模式
    private var isPrePay:Boolean?=null//是否为预定金模式
    /**
     * Attaches the live view model to this lifecycle and asks the presenter to fill the cart count
     * into newsTv.
     */
    override fun initData(savedInstanceData: Bundle?) {
        lifecycle.addObserver(liveViewModel)
        presenter?.getShoppingCartCount(newsTv)
    }

    override fun changeCompareState(show: Boolean) {
        if (show) compareText?.let { visible(it) } else compareText?.let { gone(it) }
    }

    /**
     * Binds the state view to contentFL only if it was already found; if contentFrame is still
     * null the existing stateView is left as is.
     */
    override fun decorRootView(rootView: View?): View {
        contentFrame?.let {
            stateView = StateView.bind(it)
        }
        return super.decorRootView(rootView)
    }

    /**
     * An exchangeable goods bean gets the buy background and the redeem label; false or a missing
     * bean falls to the grey background and the not-enough-energy label.
     */
    override fun energyText() {
        if (presenter?.getGoodBean()?.canExchange() == true){
            energyLayout?.setBackgroundResource(UiR.drawable.app_mall_buy_btn_bg)
            energyBtnText?.text = "立即兑换"
        }else{
            energyLayout?.setBackgroundResource(UiR.drawable.bg_cbcdd0_radius_45)
            energyBtnText?.text = "能量不足"
        }
    }

    /**
     * Always hides the cart button and the add-to-cart layout. Unless the goods were marked sold
     * out, it swaps the second hint for the first and shows the plain buy button, so calling
     * soldOut first keeps the sold-out look.
     */
    override fun hideShopping() {
        gone(findViewById<View>(AppR.id.shopping_cart_btn))
        buyCartLayout?.let { gone(it) }
        if (isSoldOut!=true){
            buyHintTv1?.let { gone(it) }
            buyHintTv?.let { visible(it) }
            buyBtn?.let { visible(it) }
        }
    }

    /**
     * Wires every click and then starts loading: the detail is always requested, while equipment
     * and recommendations are requested only for non-energy goods.
     */
    override fun initListener() {
        // Single-click guard stops double taps; the live id is tracked before jumping to the live
        // screen.
        liveGifView?.setOnClickListener(object : OnSingleClickListener() {
            override fun onClicked(v: View?) {
                MotorLogManager.track(
                    "A_SC0622003713",
                    Pair.create("Liveid", liveViewModel.liveId)
                )
                liveViewModel.jumpToLive(this@SelfGoodDetailActivity)
            }

        })
        // These lookups use !!, so the layout must contain each id or opening the screen throws.
        findViewById<ImageView>(AppR.id.iv_back)!!.setOnClickListener {
            onBackPressed()
        }
        compareText?.setOnClickListener {
            presenter?.onCompareBtnClick()
        }
        findViewById<View>(AppR.id.btn_buy_layout)!!.setOnClickListener {
            presenter?.onOrderBtnClick()
        }
        findViewById<View>(AppR.id.cart_btn)!!.setOnClickListener {
            presenter?.addCartBtnClick()
        }
        // The buy button does two jobs chosen by the second hint's visibility: GONE means order,
        // any other state (or a missing view) means the goods are unavailable and an arrival
        // reminder is requested for the spu id, or an empty id if the bean has none.
        findViewById<View>(AppR.id.btn_buy)!!.setOnClickListener {
            if (buyHintTv1?.visibility == View.GONE) {
                presenter?.onOrderBtnClick()
            } else {
                MotorLogManager.track(
                    "A_SC0622003475",
                    Pair.create("id", goodId)
                )
                presenter?.remindGoods("", presenter?.getGoodBean()?.spuId ?: "")
            }
        }
        findViewById<View>(AppR.id.vHomeLL)!!.setOnClickListener {
            presenter?.mallService()
        }
        // Runs only after the login check passes. A favourite flag of 1 means already collected,
        // so actionFav(0) removes it; any other value, including a missing user info read as 0,
        // adds with actionFav(1). The tracking event depends on isEnergyMode, and sale_mode is
        // full payment unless isPrePay is true.
        findViewById<View>(AppR.id.vCollectLL)!!.setOnClickListener {
            CheckableJobs.getInstance().next(HasLoginCheckJob(context, true)).onAllCheckLegal {
                val loginStatus = presenter?.getMallUserInfo()?.favorite ?: 0
                if (1 == loginStatus) {
                    //已收藏，则取消收藏
                    //点击埋点
                    if(isEnergyMode==true){
                        MotorLogManager.track("A_SC0661003775",
                            Pair.create("id",presenter?.getGoodBean()?.id), Pair.create("sale_mode",
                                if (isPrePay!=true)"全款" else"预付款"))
                    }
                    else {
                        MotorLogManager.track(
                            "A_SC0622003453",
                            Pair.create("id", goodId)
                        )
                    }
                    presenter?.actionFav(0)
                } else {
                    //未收藏，则收藏商品
                    if(isEnergyMode==true){
                        MotorLogManager.track("A_SC0661003774",
                            Pair.create("id",presenter?.getGoodBean()?.id), Pair.create("sale_mode",
                                if (isPrePay!=true)"全款" else"预付款"))
                    }
                    else {
                        MotorLogManager.track(
                            "A_SC0622003452",
                            Pair.create("id", goodId),
                            Pair.create("mainimg_id", imgId)
                        )
                    }

                    presenter?.actionFav(1)
                }
            }.start()
        }
        toTopBtn?.setOnClickListener { presenter?.toTop() }
        // Mirrors the buy button for the energy bar: order while not sold out, otherwise track and
        // request an arrival reminder.
        energyLayout?.setOnClickListener {
            if (isSoldOut == false){
                presenter?.onOrderBtnClick()
            }else{
                MotorLogManager.track("A_SC0622003475", Pair.create("id", goodId))
                presenter?.remindGoods("", presenter?.getGoodBean()?.spuId ?: "")
            }
        }
        presenter?.requestDetail()
        if (!isEnergyGoods) {
            presenter?.requestEquipment()
            presenter?.requestRecommend()
        }
        // Only an explicit non-energy mode uses the P_SC0622 search event; true or a not-yet-known
        // mode uses the energy event with its sale_mode pair.
        val searchBtn = findViewById<View>(AppR.id.vSearchCard)
        searchBtn?.setOnClickListener {
            if(isEnergyMode==false){
                MotorLogManager.track("A_SC0622003448", Pair.create("id", goodId))
            }else{
                MotorLogManager.track(
                    "A_SC0661003768",
                    Pair.create("id", presenter?.getGoodBean()?.id),
                    Pair.create("sale_mode",if(isPrePay==true)"预付款"else"全款")
                )
            }

            context?.let { context ->
                    MallSearchActivity.actionStart(context)
                }
        }
        // Opens the cart only after the login chain succeeds; cancelling does nothing.
        val btn = findViewById<View>(AppR.id.shopping_cart_btn)
        btn?.setOnClickListener {
            MotorLogManager.track("A_SC0622003538")
            context?.let { context ->
                LoginChainLaunch.launch(context, object : OnChainLoginCallBack {
                    override fun chainLoginSuccess() {
                        ShoppingCartDetailActivity.newInstance(context)
                    }

                    override fun chainLoginCancel() {
                    }
                })
            }

        }
        // This top layout opens the share flow through the presenter, with a wrapper that adds
        // page context to share tracking.
        val btnSearch = findViewById<View>(AppR.id.vTopSearch)
        btnSearch?.setOnClickListener {
            presenter?.share(object : BuryPointContextWrapper() {
                // Only the S_00000000000116 share point gets extra data; every other key gets an
                // empty list.
                override fun createContextDataInternal(pointKey: String?): List<Pair<String, String>> {
                    if (pointKey != null && pointKey == "S_00000000000116") {

                        return java.util.ArrayList<Pair<String, String>>()
                            .apply {
                                add(Pair.create("reality_type", "goods"))
                                add(Pair.create("reality_id", goodId))
                                // pageId follows isEnergyMode, so a null mode reports P_SC0622.
                                add(Pair.create("pageId", if(isEnergyMode==true)"P_SC0661"else"P_SC0622"))
                            }
                    }

                    return java.util.ArrayList()
                }

                // Maps the dialog's share transfer key to the S_00000000000116 point; any other
                // key falls back to the base wrapper.
                override fun transferKeyInternal(stPoint: String?): Set<BuryPoint> {
                    if ("MoreDialog_transfer_share" == stPoint) {
                        return mutableSetOf<BuryPoint>(
                            BuryPointFactory.normal(
                                "S_00000000000116"
                            )
                        )
                    } else if ("MoreDialog_transfer_share" == stPoint) {
                        return mutableSetOf<BuryPoint>(
                            BuryPointFactory.normal(
                                "S_00000000000116"
                            )
                        )
                    }

                    return super.transferKeyInternal(stPoint)
                }

            })



        }
    }

    /**
     * Builds the presenter and then picks the bottom bar from the Intent flag: energy goods show
     * only the energy bar and hide the normal bar, collect and cart entries, and other goods get
     * the reverse. It must run after the views are found because it toggles them.
     */
    override fun initPresenter() {


        presenter = SelfGoodDetailPresenter(goodId,isEnergyGoods, imgId, this)
        if(isEnergyGoods){
            energyLayout?.let { visible(it) }
            bottomLayout?.let { gone(it) }
            findViewById<View>(AppR.id.vCollectLL)!!.visibility = View.GONE
            findViewById<View>(AppR.id.shopping_cart_btn)!!.visibility = View.GONE
        }else{
            energyLayout?.let { gone(it) }
            bottomLayout?.let { visible(it) }
            findViewById<View>(AppR.id.vCollectLL)!!.visibility = View.VISIBLE
            findViewById<View>(AppR.id.shopping_cart_btn)!!.visibility = View.VISIBLE
        }
    }

    /**
     * Order matters here: all views are looked up first, then initPresenter uses them, then the
     * recycler view is handed to the presenter, which needs both to exist.
     */
    override fun initView() {
        super.setThemeModeByActivity(false)
        UMActiveCollector().uploadMall(this)
        EventBus.getDefault().register(this)
        contentFrame = findViewById(AppR.id.contentFL)
        detailTab = findViewById<MallDetailTab>(AppR.id.vMallDetailTab)
        recyclerView = findViewById<RecyclerView>(AppR.id.recycler)
        buyHintTv = findViewById<TextView>(AppR.id.vBuyHintTV)
        buyHintTv1 = findViewById<TextView>(AppR.id.vBuyHintTV1)
        compareText = findViewById<TextView>(AppR.id.text_sku_compare)
        buyBtn = findViewById<View>(AppR.id.btn_buy)
        buyHintTv2 = findViewById<TextView>(AppR.id.vBuyHintTV)
        newsTv = findViewById<TextView>(AppR.id.tvNews)
        buyBtnTv1 = findViewById<TextView>(AppR.id.btn_buy1)
        buyBtnTv = findViewById<TextView>(AppR.id.btn_buy_tv)
        cartBtn = findViewById<View>(AppR.id.cart_btn)
        collectIcon = findViewById<ImageView>(AppR.id.vCollectIV)
        collectText = findViewById<TextView>(AppR.id.vCollectTV)
        serviceIcon = findViewById<ImageView>(AppR.id.iv_mall_service)
        serviceText = findViewById<TextView>(AppR.id.tv_mall_service)
        buyCartLayout = findViewById<View>(AppR.id.btn_buy_cart_layout)
        bottomLayout = findViewById<LinearLayout>(AppR.id.mallBottomView)
        energyLayout = findViewById<LinearLayout>(AppR.id.energyLayout)
        energyBtnText = findViewById<TextView>(AppR.id.energyBtn)
        // 直播入口相关
        liveGifView = findViewById<View>(AppR.id.mallLiveGif)

        // END 直播入口相关
        toTopBtn = findViewById<ImageView>(AppR.id.iv_to_top)
        searchCard = findViewById<CardView>(AppR.id.vSearchCard)
        topSearchLayout = findViewById<LinearLayout>(AppR.id.vTopSearch)

        MallServiceAttr.attachDetail(serviceIcon, serviceText)
        // Energy goods hide the search card and the top share layout, so their click handlers
        // cannot fire.
        if(isEnergyGoods){
            searchCard?.let { gone(it) }
            topSearchLayout?.let { gone(it) }

        }
        initPresenter()
        recyclerView?.let { presenter?.initRecyclerView(it) }
    }

    override fun isShowTopBtn(isVisible: Boolean) {
        if (isVisible) {
            toTopBtn?.let { visible(it) }
        } else {
            toTopBtn?.let { gone(it) }

        }
    }

    override fun getImageLauncher(): ActivityResultLauncher<Int>? {
        return imageLauncher
    }

    /**
     * Returns early without a list or data set. scrollToPosition alone only makes the item
     * visible; with a staggered grid it is followed by scrollToPositionWithOffset(pos, 0) so, for
     * example, pos 3 ends up flush with the list top. Any other layout manager shows a toast.
     */
    override fun jumpDetails() {
        val rv: RecyclerView = recyclerView ?: return
        val dataSet = presenter?.getDataSet() ?: return
        rv.scrollToPosition(dataSet.pos)
        if (rv.layoutManager is StaggeredGridLayoutManager) {
            (rv.layoutManager as StaggeredGridLayoutManager).scrollToPositionWithOffset(dataSet.pos, 0)
        }else{
            CenterToast.showToast("MallGoodDetailActivity scroll failed");
        }
    }

    /**
     * Only 1 counts as collected; 0 or any other number shows the uncollected state.
     */
    override fun notifyFavDisplay(number: Int) {
        if (1 == number) showCollected() else showUncollected()
    }

    /**
     * The launcher is registered in onCreate because the activity result API requires registration
     * before the activity is started; the returned index goes to the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        imageLauncher = registerForActivityResult(MallSkuImageActivityResultContract())
        { index ->
            presenter?.bottomSkuViewBack(index)
        }
    }

    /**
     * Releases the launcher, the presenter and the EventBus subscription before the base class
     * tears down.
     */
    override fun onDestroy() {
        imageLauncher?.unregister()
        presenter?.onDestroy()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Delivered on the main thread; logs the pager position and forwards index and image to the
     * presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageSelectSubscribe(imagePagerEvent: ImagePagerEvent) {
        L.e("miloDev", "index = " + imagePagerEvent.currentIndex
                + " ,img = " + imagePagerEvent.currentImg)
        presenter?.notifyImageSelect(imagePagerEvent.currentIndex, imagePagerEvent.currentImg)
    }

    /**
     * On login the presenter re-queries user info; on logout the favourite display is reset to
     * uncollected straight away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSubscribe(loginEvent: LoginEvent) {
        if (loginEvent.hasLogin) {
            presenter?.queryUserInfo()
        } else {
            showUncollected()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter?.onResume()
    }

    /**
     * Stores the modes that the click handlers read and sends the page event by hand. The page id
     * follows isEnergyMode while if_allenergy follows the Intent flag, so energy mode with an
     * extra of "0" reports P_SC0661 with if_allenergy n.
     */
    override fun selfGoodModel(isEnergyMode: Boolean, isPre: Boolean) {
        this.isEnergyMode = isEnergyMode
        this.isPrePay = isPre
        if (isEnergyMode) {
            TimeDataManager.getInstance().setTimePointData(this.context,"P_SC0661",
                Pair.create("id",goodId));
            MotorLogManager.track("P_SC0661",Pair.create("id",goodId),Pair.create("if_allenergy", if (!isEnergyGoods) "n" else "y"))
            SSPCore.getInstance().injectMainData(this, listOf(Pair.create("reality_id", goodId)
                ,Pair.create("reality_type", "mall_goods_detail")
                ,Pair.create("page_id", "P_SC0661")
            ));
        } else {
            TimeDataManager.getInstance().setTimePointData(this.context,"P_SC0622",
                Pair.create("id",goodId),Pair.create("if_allenergy", if (isEnergyGoods) "y" else "n"));
            MotorLogManager.track("P_SC0622", Pair.create("id", goodId), Pair.create("mainimg_id", imgId),Pair.create("if_allenergy", if (!isEnergyGoods) "n" else "y"))
            SSPCore.getInstance().injectMainData(this, listOf(Pair.create("reality_id", goodId)
                ,Pair.create("reality_type", "mall_goods_detail")
                ,Pair.create("page_id", "P_SC0622")
                ));
        }

    }

    /**
     * Hidden means GONE, so the coupon text takes no space in the button when absent.
     */
    override fun showCouponStrBtn(couponStr: CharSequence, isShow: Boolean) {
        if (isShow) {
            buyBtnTv?.text = couponStr
            buyBtnTv?.let { visible(it) }
        } else {
            buyBtnTv?.let { gone(it) }
        }
    }

    /**
     * Sets the flag first so a later hideShopping will not bring back the hint. Hides the cart
     * layout and hint, keeps the buy button shown, turns both buttons orange and relabels the
     * energy button as an arrival notice.
     */
    override fun soldOut() {
        isSoldOut=true
        buyCartLayout?.let { gone(it) }
        buyBtn?.let { visible(it) }
        buyHintTv?.let { gone(it) }
        buyBtn?.setBackgroundResource(UiR.drawable.bg_feaf38_radius_45)
        energyLayout?.setBackgroundResource(UiR.drawable.bg_feaf38_radius_45)
        energyBtnText?.text = "到货通知"
    }

    fun showCollected() {
        collectText?.text = "已收藏"
        collectIcon?.setImageResource(AppR.drawable.mall_collect)
    }

    fun showUncollected() {
        collectText?.text = "收藏"
        collectIcon?.setImageResource(AppR.drawable.mall_un_collect)
    }

    /**
     * Any cart change event refreshes the cart count badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: ShoppingCartEvent) {
        presenter?.getShoppingCartCount(newsTv)
    }

    override fun onScrollTabPosition(position: Int) {}
    override fun setContentViewId(): Int {
        return AppR.layout.hm_mall_activity_self_good_detail
    }

    override fun setTitleAlpha(alpha: Float) {}
    override fun setStatusBarColor() {
        StatusBarUtil.setActionBarColorWithBlackIcon(this, R.color.bh8_d)
    }

    override fun showPayBtnPre(content: String) {
        buyHintTv?.text = content
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun addressModifyEvent(event: AddressModifyEvent?) {
        // A null event, entity or address id becomes an empty string before the presenter asks for
        // the delivery time.
        presenter?.getDeliveryTime(event?.entity?.shippingAddressId?.toString()?:"")
    }

    /**
     * Lets the presenter tie its own observers to this activity's lifecycle.
     */
    override fun attachLifecycleObserver(lifecycleObserver: LifecycleObserver) {
        lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Once the detail is shown the live model is asked for a live id; hasLiving then reveals the
     * live entry.
     */
    override fun detailShow() {
        liveViewModel.requestLiveId()
    }

    override fun hasLiving() {
        liveGifView?.let { visible(it) }
    }

    override fun lifecycleCtr(): Lifecycle {
        return lifecycle
    }

    override fun motorLifeOwner(): LifecycleOwner {
        return this
    }

    /**
     * Sets the text of the btn_buy1 label only; visibility is left unchanged.
     */
    override fun notifyOrderBtnInfo(value: String) {
        buyBtnTv1?.text = value
    }
}
