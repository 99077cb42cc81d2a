/*
 * Shows the detail screen of one mall product, whose id comes from the launch intent, and hands
 * loading, ordering, comparison, favourites, customer service and sharing to
 * MallGoodDetailPresenter, which reports back through the IView callbacks on this class. initView
 * binds the views, shows either bottom bar A or bar B depending on an A/B switch, creates the
 * presenter and gives it the RecyclerView. initListener wires the clicks and then calls
 * presenter?.requestDetail(), which is skipped silently if no presenter exists yet. The top tab
 * bar and the list's top padding change together, so the list gets 35dp of padding whenever the
 * tab is fully shown. A MallLiveViewModel watching the lifecycle finds any running live stream,
 * and EventBus delivers image-pager and login events between registration in initView and removal
 * in onDestroy.
 */
package com.ralrarix.motorfans.modules.mall.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.zenderen.android.util.StatusBarUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.umeng.UMActiveCollector
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.event.ImagePagerEvent
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.modules.global.binding.ViewBindingJava
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.base.MallServiceAttr
import com.ralrarix.motorfans.modules.mall.live.IMallLiveView
import com.ralrarix.motorfans.modules.mall.live.MallLiveViewModel
import com.ralrarix.motorfans.modules.mall.search.MallSearchActivity
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.milo.log.time.TimeDataManager
import com.sankuai.waimai.router.annotation.RouterUri

import com.ralrarix.motorfans.appinit.impl.HubCollectInitializer as HubInit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.pager.PagerChainTracker
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * 商品详情
 */
@TrackedPager(pagerPoint = "P_SC0432", autoReport = false)
@RouterUri(path = ["/mall/detail"], exported = true)
class MallGoodDetailActivity : CommonActivity(), IView, IMallLiveView {


   /**
    * Target for the StateView bound in decorRootView; the binding happens only if this is already
    * set when decorRootView runs.
    */
   private var contentLayout: View? = null
   private var detailTab: MallDetailTab? = null
   private var recyclerView: RecyclerView? = null
   private var buyHintText: TextView? = null
   private var buyButton: LinearLayout? = null
   /**
    * layoutA and layoutB are alternative bottom bars, and initView makes exactly one of them
    * visible; the fields ending in B belong to bar B.
    */
   private var layoutA:LinearLayout? = null
   private var layoutB:LinearLayout? = null
   private var skuCompareTextB:TextView? = null
   private var compareTextA:TextView? = null
   private var buyButtonB:LinearLayout? = null
   private var buyMoneyTextB:TextView? = null
   private var buyHintTextB:TextView? = null
   private var buySingleTextB:TextView? = null
   private var skuCompareText: TextView? = null
   private var collectIcon: ImageView? = null
   private var collectText: TextView? = null

   private var serviceIcon: ImageView? = null
   private var serviceText: TextView? = null

   private var presenter: MallGoodDetailPresenter? = null

   /**
    * When comparison is possible, both compare entries and the two-part buy button of bar B are
    * shown; otherwise they are hidden and bar B falls back to the single-line buy text.
    */
   override fun changeCompareState(canCompare: Boolean) {
      if(canCompare){
         skuCompareText?.visible()
         skuCompareTextB?.visible()
         buyButtonB?.visible()
         buySingleTextB?.gone()
      }else{
         skuCompareText?.gone()
         skuCompareTextB?.gone()
         buyButtonB?.gone()
         buySingleTextB?.visible()
      }
   }
   private var liveGifView:View? = null
   /**
    * Falls back to an empty string when the extra is missing; newInstance refuses blank ids before
    * it launches this screen.
    */
   val goodId:String by lazy {
      intent.getStringExtra(KEY_GOOD_ID) ?: ""
   }
   override fun decorRootView(rawView: View?): View {
      contentLayout?.let {
         stateView = StateView.bind(it)
      }
      return super.decorRootView(rawView)
   }

   /**
    * 直播
    */
   private val liveViewModel = MallLiveViewModel(this)

   override fun initData(bundle: Bundle?) {
      // Observing the lifecycle lets liveViewModel react to this screen's lifecycle events.
      lifecycle.addObserver(liveViewModel)

      PagerChainTracker.pressDataAndReport(this, mutableListOf(
         Pair.create("id", goodId)
      ))
   }

   override fun initListener() {
      // Tracks the click together with the current live id, then opens that live stream.
      liveGifView?.setOnClickListener(object :OnSingleClickListener(){
         override fun onClicked(v: View?) {
            MotorLogManager.track("A_SC0432003723", Pair.create("Liveid", liveViewModel.liveId))
            liveViewModel.jumpToLive(this@MallGoodDetailActivity)
         }
      })
      findViewById<ImageView>(R.id.iv_back)!!.setOnClickListener { onBackBtnClick() }
      skuCompareText?.setOnClickListener { onSkuCompareClick(it) }
      compareTextA?.setOnClickListener { onCompareTextAClick(it) }
      skuCompareTextB?.setOnClickListener { onCompareTextBClick(it) }
      buyButtonB?.setOnClickListener { onBuyBClick(it) }
      buySingleTextB?.setOnClickListener { onBuy_Single_BtnClick() }
      findViewById<View>(R.id.btn_buy)!!.setOnClickListener { onBuyBtnClick() }
      findViewById<View>(R.id.vHomeLL)!!.setOnClickListener { onService() }
      findViewById<View>(R.id.vCollectLL)!!.setOnClickListener { onCollectClick(it) }
      // Starts loading the product once all click handlers are in place.
      presenter?.requestDetail()
      // Index 0 returns to the top and removes the padding. Other indexes add 35dp of padding so
      // the tab does not cover the content, then scroll to the adapter position stored at
      // tabPosition[index]; for example, with [0, 5, 9] index 2 scrolls to item 9. An index
      // outside that list throws, and the exception is caught and logged below.
      detailTab?.setListener { index ->
         try {
            if (index == 0) {
               recyclerView?.let { view ->
                  if (view.paddingTop > 0) {
                     view.setPadding(0, 0, 0, 0)
                  }
                  (view.layoutManager as? StaggeredGridLayoutManager)?.scrollToPositionWithOffset(0, 0)
                     ?: CenterToast.showToast("MallGoodDetailActivity scroll failed")
               }
            } else {
               recyclerView?.let { view ->
                  if (view.paddingTop == 0) {
                     view.setPadding(0, ViewBindingJava.dp2px(35), 0, 0)
                  }
                  val l = presenter?.dataSet?.tabPosition
                  l?.let {
                     // The layout manager is then asked to put the item exactly at the top edge; a
                     // toast appears if it is not a StaggeredGridLayoutManager.
                     view.scrollToPosition(it[index])
                     (view.layoutManager as? StaggeredGridLayoutManager)
                        ?.scrollToPositionWithOffset(it[index], 0)
                        ?: CenterToast.showToast("MallGoodDetailActivity scroll failed")
                     // A tapped tab becomes fully opaque even if scrolling had faded it.
                     detailTab?.alpha=1.0f
                  }
               }
            }
            // Index 1 is logged as 详情 and every index above 1 as 推荐.
            val type = if (index == 0) "商品" else if (index == 1) "详情" else "推荐"
            MotorLogManager.track("A_SC0432002759", Pair.create("id", goodId), Pair.create("tab", type))
         } catch (e: Exception) {
            L.e(e)
         }
      }

      findViewById<View>(R.id.vSearchCard)?.setOnClickListener {
         onSearchClick(it)
      }

      // The view with id vTopSearch starts sharing, not searching.
      findViewById<View>(R.id.vTopSearch)?.setOnClickListener {
         shareIt()
      }

   }

   override fun initView() {
      UMActiveCollector().uploadMall(this)
      // Must be balanced by the unregister in onDestroy, or the bus keeps a reference to this
      // activity.
      EventBus.getDefault().register(this)
      contentLayout = findViewById(R.id.contentFL)
      detailTab = findViewById(R.id.vMallDetailTab)
      recyclerView = findViewById(R.id.recycler)
      buyHintText = findViewById(R.id.vBuyHintTV)
      buyButton = findViewById(R.id.btn_buy)
      skuCompareText = findViewById(R.id.text_sku_compare)
      collectIcon = findViewById(R.id.vCollectIV)
      collectText = findViewById(R.id.vCollectTV)
      serviceIcon = findViewById(R.id.iv_mall_service)
      serviceText = findViewById(R.id.tv_mall_service)
      MallServiceAttr.attachDetail(serviceIcon, serviceText)


      layoutA = findViewById(R.id.aLayout)
      layoutB = findViewById(R.id.bLayout)
      skuCompareTextB = findViewById(R.id.text_sku_compare_b)
      buyButtonB = findViewById(R.id.btn_buy_b)
      buyMoneyTextB = findViewById(R.id.vBuyHintTV_money_b)
      buyHintTextB = findViewById(R.id.vBuyHintTV_b)
      buySingleTextB=findViewById(R.id.vBuyHintTV_single_b)

      liveGifView=findViewById(R.id.mallLiveGif)

      // A true result shows bar A and hides bar B; false does the opposite.
      if(HubInit.confirmShopDetailAB()){
         layoutA?.visible()
         layoutB?.gone()
      }else{
         layoutA?.gone()
         layoutB?.visible()
      }

      // The presenter must exist before the RecyclerView is handed to it; otherwise the safe call
      // quietly skips the setup.
      initPresenter()
      recyclerView?.let {
         presenter?.initRecyclerView(it)
      }
      TimeDataManager.getInstance().setTimePointData(context, "P_SC0432", Pair.create("id", goodId))
   }

   override fun initPresenter() {
      presenter = MallGoodDetailPresenter(goodId, this)
   }

   override fun lifecycleCtr(): Lifecycle {
      return lifecycle
   }

   /**
    * Only the value 1 counts as favourited; 0 and any other value show the unfavourited state.
    */
   override fun notifyFavDisplay(favorite: Int) {
      if (1 == favorite){
         showFavorited()
      } else{
         showUnfavorited()
      }
   }

   /**
    * A blank price shows the plain 立即购买 label. A price such as "12" puts 12 in the money field
    * after 立即购买省 and sets the single-line text to 立即购买省12.
    */
   override fun notifyOrderBtnInfo(orderPrice: String) {
      if (orderPrice.isBlank()){
         buyMoneyTextB?.gone()
         buyHintTextB?.visible()
         buyHintTextB?.text="立即购买"
         buySingleTextB?.text="立即购买"
      } else {
         buyMoneyTextB?.visible()
         buyHintTextB?.text="立即购买省"
         buyMoneyTextB?.text=orderPrice
         buySingleTextB?.text="立即购买省${orderPrice}"
      }
   }

   /**
    * The presenter is released before unregistering from the bus and before the superclass
    * teardown.
    */
   override fun onDestroy() {
      presenter?.onDestroy()
      EventBus.getDefault().unregister(this)
      super.onDestroy()
   }

   /**
    * ThreadMode.MAIN delivers the event on the main thread, so the presenter may update views
    * directly.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   fun onImageSelectSubscribe(event: ImagePagerEvent) {
      L.e("miloDev", "index = ${event.currentIndex} ,img = ${event.currentImg}")
      presenter?.apply {
         notifyImageSelect(event.currentIndex, event.currentImg)
      }
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   fun onLoginSubscribe(event: LoginEvent) {
      // After login the presenter reloads the user's data; after logout the button is reset to
      // unfavourited without a request.
      if (event.hasLogin) {
         presenter?.queryUserInfo()
      } else{
         showUnfavorited()
      }
   }

   override fun onResume() {
      super.onResume()
      presenter?.onResume()
   }

   /**
    * 显示已经收藏
    */
   private fun MallGoodDetailActivity.showFavorited() {
      // This label and icon pair is switched back by showUnfavorited.
      collectText?.text = "已收藏"
      collectIcon?.setImageResource(R.drawable.mall_collect)
   }

   override fun setContentViewId(): Int {
      return R.layout.activity_detail_good_mall
   }

   /**
    * Passes the scroll distance on so the tab bar can select the section being shown.
    */
   override fun onScrollTabPosition(scrollHeight: Int) {
      detailTab?.setTabSelect(scrollHeight)
   }

   /**
    * Above 0.8 the tab is shown and the list gets its 35dp padding. Below 0.1 the tab is gone, and
    * between the two it stays visible at that alpha. In both lower cases the padding is removed,
    * so 0.05 hides the tab and 0.5 shows it half transparent.
    */
   override fun setTitleAlpha(percentage: Float) {
      try {
         detailTab?.visibility = View.VISIBLE
         detailTab?.alpha = percentage
         if (percentage > 0.8) {
            detailTab?.visibility = View.VISIBLE
            recyclerView?.let {
               if (0 == it.paddingTop) {
                  it.setPadding(0, ViewBindingJava.dp2px(35), 0, 0)
               }
            }
         } else {
            detailTab?.visibility = if (percentage < 0.1) View.GONE else View.VISIBLE
            recyclerView?.let {
               if (it.paddingTop > 0) {
                  it.setPadding(0, 0, 0, 0)
               }
            }
         }
      } catch (e: Exception) {
         L.e(e)
      }
   }


   /**
    * 显示未收藏
    */
   private fun MallGoodDetailActivity.showUnfavorited() {
      collectText?.text = "收藏"
      collectIcon?.setImageResource(R.drawable.mall_un_collect)
   }

   /**
    * 判断有否进行中的直播
    */
   override fun detailShow() {
      // Asks for the current live id; if a stream is running, the reply arrives through hasLiving,
      // which shows the live animation.
      liveViewModel.requestLiveId()
   }

   override fun hasLiving() {
      liveGifView?.visible()
   }


   override fun setStatusBarColor() {
      StatusBarUtil.setActionBarColorWithBlackIcon(this, com.zenderen.android.R.color.bh8_d)
   }

   companion object {

      const val KEY_GOOD_ID = "id"

      /**
       * A null or blank id only shows a toast and nothing is launched. Otherwise the id is passed
       * under KEY_GOOD_ID, which goodId reads.
       */
      fun newInstance(context: Context, id: String?) {
         if (null == id || id.isBlank()) {
            CenterToast.showToast("商品ID不能为空！")
            return
         }
         context.startActivity(
            Intent(context, MallGoodDetailActivity::class.java)
               .putExtra(KEY_GOOD_ID, id)
         )
      }

   }

   /**
    * 对比详情数据
    */
   private fun MallGoodDetailActivity.onCompareBtnClick() {
      // Compare text A and compare text B both call this, and onSkuCompare makes the same
      // presenter call.
      presenter?.onCompareBtnClick()
   }

   private fun onCompareTextAClick(v:View){
      onCompareBtnClick()
   }
   private fun onCompareTextBClick(v:View){
      onCompareBtnClick()
   }

   /**
    * 立即购买（B按钮）
    */
   private fun MallGoodDetailActivity.onBuy_B_BtnClick() {
      // The A button, the B button and the single-line button all lead to the same presenter order
      // call.
      presenter?.onOrderBtnClick()
   }
   private fun onBuyBClick(v:View){
      onBuy_B_BtnClick()
   }

   /**
    * 立即购买（单行按钮）
    */
   private fun MallGoodDetailActivity.onBuy_Single_BtnClick() {

      presenter?.onOrderBtnClick()
   }

   /**
    * 立即购买（A按钮）
    */
   private fun MallGoodDetailActivity.onBuyBtnClick() {
      presenter?.onOrderBtnClick()
   }

   /**
    * 客服
    *
    */
   private fun MallGoodDetailActivity.onService() {
      presenter?.mallService()
   }

   /**
    * 返回
    *
    */
   private fun MallGoodDetailActivity.onBackBtnClick() {
      // The back icon behaves like the system back key.
      this.onBackPressed()
   }

   /**
    * 分享
    */
   private fun MallGoodDetailActivity.shareIt() {
      // The wrapper maps the share behaviour MoreDialog_transfer_share to bury point
      // S_00000000000116. For that point it supplies the goods type, this product id and the page
      // id, while any other tag gets an empty list.
      presenter?.share(object : BuryPointContextWrapper() {
         override fun createContextDataInternal(transferTag: String?): MutableList<Pair<String, String>> =
            when (transferTag) {
               "S_00000000000116" -> {
                  mutableListOf(
                     Pair.create("reality_type", "goods"),
                     Pair.create("reality_id", goodId),
                     Pair.create("pageId", "P_SC0432")
                  )
               }
               else -> mutableListOf()
            }

         override fun transferKeyInternal(behaviorId: String?): MutableSet<BuryPoint> {
            return when (behaviorId) {
               "MoreDialog_transfer_share" -> {
                  mutableSetOf(BuryPointFactory.normal("S_00000000000116"))
               }
               else -> super.transferKeyInternal(behaviorId)
            }
         }

      })
   }


   /**
    * 对比
    *
    */
   private fun MallGoodDetailActivity.onSkuCompare() {
      presenter?.onCompareBtnClick()
   }

   private fun onSkuCompareClick(v:View){
      onSkuCompare()
   }

   /**
    * (切换收藏状态)
    */
   private fun MallGoodDetailActivity.toggleFavorite() {
      // With no user data the state counts as 0, so a tap adds the favourite. The two directions
      // are logged under different event ids.
      val favoriteState = presenter?.mallUserInfo?.favorite ?: 0
      if (1 == favoriteState) {
         MotorLogManager.track("A_SC0432003399", Pair.create("id", goodId))
         presenter?.actionFav(0)
      } else {
         MotorLogManager.track("A_SC0059002801", Pair.create("id", goodId))
         presenter?.actionFav(1)
      }
   }

   private fun MallGoodDetailActivity.collect() {
      // The toggle runs only after the login check passes, and a user who is not logged in never
      // reaches toggleFavorite.
      CheckableJobs.getInstance().next(HasLoginCheckJob(context, true))
         .onAllCheckLegal {
            toggleFavorite()
         }
         .start()
   }

   private fun onCollectClick(v:View){
      collect()
   }

   private fun MallGoodDetailActivity.search() {
      MotorLogManager.track("A_SC0432002758", Pair.create("id", goodId))
      // The search screen opens only when a context is available.
      context?.let {
         MallSearchActivity.actionStart(it)
      }
   }

   private fun onSearchClick(v:View){
      search()
   }
}
