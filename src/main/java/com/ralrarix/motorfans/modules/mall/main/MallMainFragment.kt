/*
 * Builds the mall page, which MallMainPresenter drives through the Contract.View callbacks.
 * initView creates the presenter and the RecyclerView that every tab except navigationId "-1"
 * uses, and initData asks for the tabs and the default search word. The tab callback rebuilds the
 * tab bar. Each selection then shows either the coordinator, with its header blocks and pager, or
 * that RecyclerView. onResume refetches the order dot and the coupon and cart counts on every
 * return.
 */
package com.ralrarix.motorfans.modules.mall.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.androidkun.xtablayout.XTabLayout
import com.halo.libcustomerservice.CusServiceManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.dto.DefaultSearchEntity
import com.ralrarix.motorfans.api.mall.dto.MallChosenTabEntity
import com.ralrarix.motorfans.api.mall.dto.MallTabEntity
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityMallMainBinding
import com.ralrarix.motorfans.modules.base.FragmentContainerActivity
import com.ralrarix.motorfans.modules.mall.account.MallAccountHomeFragment
import com.ralrarix.motorfans.modules.mall.detail.bean.NewPeopleCouponBean
import com.ralrarix.motorfans.modules.mall.order.OrderListFragment
import com.ralrarix.motorfans.modules.mall.search.MallSearchActivity
import com.ralrarix.motorfans.modules.mall.shopping.ShoppingCartDetailActivity
import com.zenderen.android.ui.StateView
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * 商城: the mall tab of the main screen (also shown on its own, with a back button). The
 * all-navigation tab shows the header blocks and its 精选 tabs' goods; another tab shows its
 * blocks and goods in one grid.
 */
@TrackedPager(pagerPoint = "P_SC0204", autoReport = true)
class MallMainFragment : BaseMallFragment(), Contract.View {
    companion object {
        /**
         * When this argument is true, initView shows the back button, and tapping it finishes the
         * host activity.
         */
        const val EXTRA_STANDALONE = "extra_standalone"

        @JvmStatic
        fun newInstance() = MallMainFragment()
    }

    private lateinit var binding: ActivityMallMainBinding
    private lateinit var presenter: MallMainPresenter
    private lateinit var otherRecycler: RecyclerView
    /**
     * Null until defaultSearch gets a keyword, so a search tap before then opens search with no
     * starting keyword.
     */
    private var searchHint: String? = null

    override fun setContentViewId() = R.layout.activity_mall_main

    override fun decorRootView(rootView: View): View {
        binding = ActivityMallMainBinding.bind(rootView)
        stateView = StateView.bind(binding.mallScrollContainer)
        return rootView
    }

    override fun initView() {
        presenter = MallMainPresenter(this)
        presenter.initHeadRecycler(binding.recyclerFirstHead)
        otherRecycler = RecyclerView(requireContext())
        // The -1, -1 params are MATCH_PARENT for width and height, so the list fills the
        // container.
        binding.mallMainOtherFragment.addView(otherRecycler, ViewGroup.LayoutParams(-1, -1))
        presenter.initOtherTabRecycler(otherRecycler)
        // Compared with true because arguments may be null or may lack the key.
        if (arguments?.getBoolean(EXTRA_STANDALONE) == true) binding.icBack.visible()
    }

    override fun initListener() {
        binding.icBack.setOnClickListener { activity?.finish() }
        binding.vMallMainSearchLL.setOnClickListener { MallSearchActivity.actionStart(context, searchHint, null, null) }
        binding.img0.setOnClickListener { CusServiceManager.openOfficialChatActivity(requireContext()) }
        binding.img3.setOnClickListener {
            // The dot is hidden on tap, and fetchOrderNewInfo in onResume may show it again
            // through displayOrderNewDot.
            binding.vOrderDotIV.gone()
            FragmentContainerActivity.startFragmentStandard(context, OrderListFragment::class.java, Bundle())
        }
        binding.img4.setOnClickListener { FragmentContainerActivity.startFragmentStandard(context, MallAccountHomeFragment::class.java, Bundle()) }
        binding.shoppingCartBtn.setOnClickListener { ShoppingCartDetailActivity.newInstance(context) }
        binding.mallRefreshLayout.setOnRefreshListener { presenter.refresh() }
        binding.mallTopTab.addOnTabSelectedListener(object : XTabLayout.OnTabSelectedListener {
            // displayKingTabBannerInfo sets every tab's tag to its MallTabEntity; a tab without
            // that tag would fail this cast.
            override fun onTabSelected(tab: XTabLayout.Tab) = selectTab(tab.tag as MallTabEntity)
            override fun onTabUnselected(tab: XTabLayout.Tab) {}
            override fun onTabReselected(tab: XTabLayout.Tab) {}
        })
    }

    override fun initData() {
        presenter.fetchTabAndBannerInfo()
        presenter.getDefaultSearch()
    }

    override fun onResume() {
        super.onResume()
        presenter.fetchOrderNewInfo()
        presenter.showNewsCount(binding.couponTvNews)
        presenter.getShoppingCartCount(binding.tvNews)
        presenter.newPeopleCoupon()
    }

    /**
     * index is the tab's first position in tabs by equals, or -1 if it is absent. Example: with
     * tabs [A with navigationId "-1", B with "7"], selecting B gives index 1, hides the
     * coordinator and calls otherTabSelected(1, B). Selecting A instead loads the top info and the
     * banners for "-1".
     */
    private fun selectTab(tab: MallTabEntity) {
        val index = tabs.indexOf(tab)
        if (tab.navigationId == "-1") {
            binding.mallMainOtherFragment.gone()
            binding.mallCoordinator.visible()
            presenter.mainTabSelected(tab.navigationId)
            presenter.zipFetchTopInfo(tab.navigationId)
            presenter.getSelfEntryBanner(tab.navigationId)
            presenter.getSmallBanner(tab.navigationId)
            presenter.getFourLineBanner(tab.navigationId)
        } else {
            binding.mallCoordinator.gone()
            binding.mallMainOtherFragment.visible()
            presenter.otherTabSelected(index, tab)
        }
    }

    private var tabs: List<MallTabEntity> = emptyList()

    override fun displayKingTabBannerInfo(tabs: List<MallTabEntity>) {
        // Stored before the tabs are added, because selecting a tab fires selectTab, which reads
        // this list.
        this.tabs = tabs
        binding.mallTopTab.removeAllTabs()
        tabs.forEach { binding.mallTopTab.addTab(binding.mallTopTab.newTab().apply { text = it.navigationName; tag = it }) }
        // An empty list gives no tab here, so nothing is selected and neither content view is
        // switched.
        binding.mallTopTab.getTabAt(0)?.select()
    }

    override fun getChosenTabLayout(tabs: List<MallChosenTabEntity>) {
        // Each call sets a new adapter, with one page per tab made from its chooseId; only the
        // shown page is kept resumed.
        binding.vMallMainVP.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabs.size
            override fun getItem(position: Int): Fragment = MallChosenFragment.newInstance(tabs[position].chooseId)
            override fun getPageTitle(position: Int) = tabs[position].name
        }
        // Attached after the adapter is set, so the strip can take its titles from getPageTitle.
        binding.recyclerFirstTab.setViewPager(binding.vMallMainVP)
    }

    override fun defaultSearch(data: List<DefaultSearchEntity>?) {
        // A null or empty list, or a null first keyword, returns early and keeps the previous
        // hint.
        searchHint = data?.firstOrNull()?.keyword ?: return
        binding.homeTvSearch.text = searchHint
    }

    override fun displayOrderNewDot(show: Boolean) = if (show) binding.vOrderDotIV.visible() else binding.vOrderDotIV.gone()

    override fun otherScrollToTop() = otherRecycler.scrollToPosition(0)

    override fun refreshFinish() {
        binding.mallRefreshLayout.isRefreshing = false
    }

    override fun noCouponShow() {}

    /**
     * One line per received coupon: its name, blank when null, then its fullDiscountStr.
     */
    override fun showCouponDialog(data: NewPeopleCouponBean) {
        CommonDialog.newBuilder(context)
            .title("新人专享券")
            .content(data.receivedCouponList.joinToString("\n") { "${it.couponName ?: ""} ${it.fullDiscountStr}" })
            .positive("知道了") { }
            .singlePositive()
            .build()
            .showDialog()
    }

    override fun getLifeOwner(): LifecycleOwner = this

    override fun lifecycleCtr(): Lifecycle = lifecycle

    override fun onDestroy() {
        // The countdown is stopped before presenter.onDestroy runs; both calls are skipped if
        // initView never created the presenter.
        if (::presenter.isInitialized) {
            presenter.countDownManager.stop()
            presenter.onDestroy()
        }
        super.onDestroy()
    }
}
