/*
 * Shows a horizontal row of kind tabs above a vertical model list. load(kind) is the only path: it
 * records the kind, rebuilds the tabs with that kind picked, and queries models through a
 * MotorFilterDto. Tapping a tab calls load again, and a failed request offers a retry of the last
 * kind.
 */
package com.ralrarix.motorfans.modules.carbarn.sub

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.halo.base.ui.CommonFragment
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.modules.carbarn.MotorDetailRoute
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.CarType
import com.ralrarix.motorfans.modules.carbarn.pick.activity.CarportPickPresenter
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.MotorFilterDto
import com.ralrarix.motorfans.modules.carbarn.vh.MotorInfoBarVH
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/** 机型大全: every model, by kind (a tab per kind). */
class SubHomeMotorBarnFragment : CommonFragment() {
    private val tabSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private val listSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * The last kind asked for, read by the retry after a failure.
     */
    private var type = CarType.ALL

    override fun setContentViewId() = R.layout.app_fragment_rank_style_sub

    override fun initView() {
        // The !! calls throw if the layout lacks these views.
        rootView.findViewById<android.widget.TextView>(R.id.vHintTV)!!.text = "机型大全"
        stateView = StateView.bind(rootView.findViewById(R.id.vRankFL))
        tabSet.registerDVRelation(CarportPickPresenter.OptionVO::class.java, CarportPickPresenter.OptionVH.Creator())
        // Tapping a model row opens its detail page by goodId.
        listSet.registerDVRelation(MotorInfoVoImpl::class.java, MotorInfoBarVH.Creator3 { vo, _ ->
            MotorDetailRoute.start(context, vo.goodId.toString())
        })
        bind(rootView.findViewById(R.id.vTypeTabRv)!!, tabSet, RecyclerView.HORIZONTAL)
        bind(rootView.findViewById(R.id.vRankRv)!!, listSet, RecyclerView.VERTICAL)
    }

    private fun bind(rv: RecyclerView, set: PandoraRealRvDataSet<DataSet.Data>, orientation: Int) {
        val adapter = RvAdapter2(set)
        Pandora.bind2RecyclerViewAdapter(set.realDataSet, adapter)
        rv.layoutManager = LinearLayoutManager(context, orientation, false)
        rv.adapter = adapter
    }

    override fun initData() = load(CarType.ALL)

    private fun load(t: String) {
        type = t
        // One tab per kind, with an empty name labelled 全部; a tab is picked only when its key
        // equals t.
        tabSet.setData(CarType.Helper.types.map { k -> CarportPickPresenter.OptionVO((CarType.Helper.transferName(k).ifEmpty { "全部" }), k == t) { load(k) } })
        tabSet.notifyChanged()
        val dto = MotorFilterDto().apply {
            // Only one request is made, for the first page with up to 100 rows; later pages are
            // never asked for.
            rows = 100
            // An empty kind sends no kind condition; any other key must parse as an integer.
            if (t.isNotEmpty()) addCondition(IdCondition.goodType(t.toInt(), (CarType.Helper.transferName(t).ifEmpty { "全部" })))
        }
        CarportApi.Factory.getApi().queryMotorsByConditions(dto.toParams()).compose(RxSchedulers.applyFlowableIo())
            .subscribe(object : CommonRetrofitSubscriber<List<MotorInfoVoImpl>>() {
                override fun onSuccess(data: List<MotorInfoVoImpl>?) {
                    listSet.setData(data.orEmpty())
                    listSet.notifyChanged()
                    // Null or empty data shows the empty view over the list area.
                    if (data.isNullOrEmpty()) showEmptyView() else dismissStateView()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // Retries with type, the last kind recorded by load.
                    showErrorView { load(type) }
                }
            })
    }

    override fun initListener() {}

    override fun initPresenter() {}
}
