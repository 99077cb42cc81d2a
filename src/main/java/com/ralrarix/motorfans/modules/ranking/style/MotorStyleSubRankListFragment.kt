/*
 * Shows one model ranking, chosen by style, under a horizontal row of model-type tabs. initView
 * finds the views, builds the presenter and binds its two data sets; initData then loads the type
 * taken from the arguments. load rebuilds every tab with the current one selected and asks the
 * presenter for that type, and tapping a tab simply calls load again. A style change destroys the
 * old presenter and builds and rebinds a new one before reloading.
 */
package com.ralrarix.motorfans.modules.ranking.style

import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.halo.base.ui.CommonFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.carbarn.MotorDetailRoute
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemItemInteract
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVHCreator
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.carbarn.CarType
import com.ralrarix.motorfans.modules.carbarn.hot.vh.HotMotorTabVHCreator
import com.ralrarix.motorfans.modules.carbarn.pick.activity.CarportPickPresenter
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/** One model ranking (popularity / ask-price / review) with a tab per kind of model. */
class MotorStyleSubRankListFragment : CommonFragment(), Contract.View {
    /**
     * Used when no argument overrides them: popularity ranking and all types.
     */
    private var style = Contract.MS_POPULAR
    private var carType = CarType.ALL
    private lateinit var presenter: MotorStyleSubRankListPresenter
    override var rvRankingList: RecyclerView? = null
    private var tabRv: RecyclerView? = null
    private var hintView: TextView? = null

    override val lifecycleOwner: LifecycleOwner
        get() = this
    override val hintText: String
        get() = Contract.hintMap[style] ?: ""

    override fun setContentViewId() = R.layout.app_fragment_rank_style_sub

    override fun getIntentInfo() {
        style = arguments?.getInt(KEY_STYLE) ?: Contract.MS_POPULAR
        carType = arguments?.getString(KEY_TYPE) ?: CarType.ALL
    }

    override fun initView() {
        rvRankingList = rootView.findViewById(R.id.vRankRv)
        tabRv = rootView.findViewById(R.id.vTypeTabRv)
        hintView = rootView.findViewById(R.id.vHintTV)
        // The views must be found first, because both mount methods return early when their
        // RecyclerView is null.
        initPresenter()
        onTabDataSetMounted(presenter.tabDataSet)
        onDataSetMounted(presenter.dataSet)
    }

    override fun initPresenter() {
        presenter = MotorStyleSubRankListPresenter(this, style)
    }

    override fun initData() {
        load(carType)
    }

    override fun initListener() {}

    private fun load(type: String) {
        carType = type
        // The field and the presenter are updated before the fetch, so both agree on the type
        // being shown.
        presenter.currentType = type
        // Every tab is rebuilt and only the one equal to type is selected; a type whose name comes
        // out empty gets the all label.
        presenter.tabDataSet.setData(CarType.Helper.types.map { t ->
            CarportPickPresenter.OptionVO((CarType.Helper.transferName(t).ifEmpty { "全部" }), t == type) { load(t) }
        })
        presenter.tabDataSet.notifyChanged()
        presenter.fetchRankingList(type)
    }

    fun changeTabAll() {
        // Reloads only when another type is shown and the presenter exists; a call before initView
        // does nothing.
        if (carType != CarType.ALL && ::presenter.isInitialized) load(CarType.ALL)
    }

    fun scroll2Top() {
        rvRankingList?.scrollToPosition(0)
    }

    override fun onDataSetMounted(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        val rv = rvRankingList ?: return
        // The state row is given a fixed height of 300 dp so the empty or error view has room.
        dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(ViewGroup.LayoutParams.MATCH_PARENT, Utility.dip2px(300f)))
        dataSet.registerDVRelation(CarPortRankViewedItemVO2.Impl::class.java, CarPortRankViewedItemVHCreator(object : CarPortRankViewedItemItemInteract {
            override fun navigate2DetailActivity(carId: String) = MotorDetailRoute.start(context, carId)
        }))
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
        // The ad presenter works on the same list and data set as the ranking.
        presenter.adListPresenter.bindRecyclerView(rv, dataSet)
    }

    override fun onTabDataSetMounted(tabDataSet: PandoraRealRvDataSet<DataSet.Data>) {
        val rv = tabRv ?: return
        tabDataSet.registerDVRelation(CarportPickPresenter.OptionVO::class.java, CarportPickPresenter.OptionVH.Creator())
        val adapter = RvAdapter2(tabDataSet)
        Pandora.bind2RecyclerViewAdapter(tabDataSet.realDataSet, adapter)
        rv.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        rv.adapter = adapter
    }

    override fun rankingHintStr(format: String) {
        hintView?.text = format
    }

    override fun onStyleChanged(style: Int) {
        this.style = style
        // The old presenter is destroyed before its replacement is built.
        presenter.onDestroy()
        initPresenter()
        // The adapters are rebound because the new presenter brings new data sets.
        onTabDataSetMounted(presenter.tabDataSet)
        onDataSetMounted(presenter.dataSet)
        load(carType)
    }

    override fun applyDefaultStyle(style: Int) {
        // Only the field changes; nothing is reloaded until the next load or style change.
        this.style = style
    }

    companion object {
        private const val KEY_STYLE = "style"
        private const val KEY_TYPE = "car_type"

        fun newInstance(@Contract.MotorStyleRankingType style: Int, @CarType carType: String?) = MotorStyleSubRankListFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_STYLE, style)
                // A null car type, or the literal string "null", falls back to all types.
                putString(KEY_TYPE, carType.takeUnless { it == null || it == "null" } ?: CarType.ALL)
            }
        }
    }
}
