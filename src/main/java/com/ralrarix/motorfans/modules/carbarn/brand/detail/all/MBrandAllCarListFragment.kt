/*
 * Shows all of a brand's models inside MBrandDetailActivity as one load-more list driven by
 * MBrandAllCarListPresenter. The presenter owns the data set and hands it over through
 * bindRvDataSet, where the item types are registered and the list is wrapped for load-more.
 * Scrolling to the end calls nextPage, and the presenter calls back when the last phase ends or
 * enough models are shown. The fragment reaches its host by a cast, so under any other activity
 * the recommendation and brand-name hooks do nothing.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.all

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.halo.base.ui.CommonFragment
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.carbarn.MotorDetailRoute
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.carbarn.brand.detail.MBrandDetailActivity
import com.ralrarix.motorfans.modules.carbarn.brand.detail.sub.MBrandSubCarDataSet
import com.ralrarix.motorfans.modules.carbarn.brand.detail.sub.MBrandSubCarListContract
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandAlphaSectionVHCreator
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandAlphaSectionVO2
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemVHCreator
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemVO2
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandMoreVHCreator
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandMoreVO2
import com.sankuai.waimai.router.common.DefaultUriRequest
import osp.leobert.android.pandora.Pandora

/** All of a brand's models by series: on sale, then not yet listed, then off sale. */
class MBrandAllCarListFragment : CommonFragment(), MBrandSubCarListContract.View {
    private lateinit var presenter: MBrandAllCarListPresenter
    private var rv: RecyclerView? = null
    override var loadMore: LoadMoreSupport? = null
    /**
     * Read from the arguments on every access; missing arguments give an empty id.
     */
    private val brandId: String
        get() = arguments?.getString(KEY_BRAND_ID) ?: ""

    override fun setContentViewId() = R.layout.app_fragment_m_brand_car_list

    override fun decorRootView(rootView: android.view.View?): android.view.View? {
        val view = super.decorRootView(rootView)
        // stateView is bound to the vStateFL frame found in the decorated view.
        stateView = StateView.bind(view?.findViewById(R.id.vStateFL))
        return view
    }

    override fun initView() {
        rv = rootView.findViewById(R.id.vCarRv)
        initPresenter()
    }

    override fun initPresenter() {
        // The presenter gets the brand id and the energy type, which is "1" when the argument is
        // missing.
        presenter = MBrandAllCarListPresenter(brandId, arguments?.getString(KEY_ENERGY_TYPE) ?: "1", this)
    }

    override fun bindRvDataSet(dataSet: MBrandSubCarDataSet) {
        // Without the RecyclerView nothing is bound and loadMore stays null.
        val rv = rv ?: return
        dataSet.registerDVRelation(BrandAlphaSectionVO2.Impl::class.java, BrandAlphaSectionVHCreator(null))
        dataSet.registerDVRelation(BrandCarItemVO2.Impl::class.java, BrandCarItemVHCreator({ vo ->
            MotorDetailRoute.start(context, vo.itemInfo.goodId.toString())
        }))
        // The feedback entry sends the brand id and the host's brand name, which is empty when the
        // host is another activity or the brand hasn't loaded yet.
        dataSet.registerDVRelation(MBrandMoreVO2.Impl::class.java, MBrandMoreVHCreator {
            DefaultUriRequest(requireContext(), "/feedbackModel").putExtra("brandsId", brandId)
                .putExtra("brandsName", (activity as? MBrandDetailActivity)?.brandInfo?.brandName ?: "").start()
        })
        rv.layoutManager = LinearLayoutManager(context)
        // The adapters are stacked as RvAdapter2 over the data set, inside a HeaderFooterAdapter,
        // under LoadMoreSupport; the data set is bound to the outermost adapter so its changes
        // reach the list.
        val support = LoadMoreSupport.attachedTo(rv).withAdapter(HeaderFooterAdapter(RvAdapter2(dataSet)))
        // Reaching the end of the list asks the presenter for the next page or phase.
        support.setOnLoadMoreListener { presenter.nextPage() }
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), support.adapter)
        rv.adapter = support.adapter
        // Exposed through the contract so the presenter can drive the load-more state once the
        // list exists.
        loadMore = support
    }

    override fun initData() {
        // The list starts with the on-sale phase, under the loading state.
        showLoadingView()
        presenter.requestOnSaleCarList()
    }

    override fun initListener() {}

    override fun finishNextPage() {
        // The end of the last phase is passed to the presenter's bindMoreSection.
        presenter.bindMoreSection()
    }

    /**
     * Only an MBrandDetailActivity host loads recommendations; any other host ignores the request.
     */
    override fun handleActivityRequestRecommendDataEvent() {
        (activity as? MBrandDetailActivity)?.loadRecommendMotors()
    }

    override fun onDestroy() {
        // The presenter exists only once initPresenter has run, so a fragment destroyed before
        // that skips it.
        if (::presenter.isInitialized) presenter.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val KEY_BRAND_ID = "brand_id"
        private const val KEY_ENERGY_TYPE = "energy_type"

        /**
         * Both values go into the arguments, which survive recreation, and are read back through
         * the keys above.
         */
        fun newInstance(brandId: String, energyType: String) = MBrandAllCarListFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_BRAND_ID, brandId)
                putString(KEY_ENERGY_TYPE, energyType)
            }
        }
    }
}
