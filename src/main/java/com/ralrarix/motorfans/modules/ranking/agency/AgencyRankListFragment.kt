/*
 * Shows a ranked list of dealers, fetched once in initData. It reuses the brand ranking row holder
 * and the shared rank layout, with the layout's type tab row hidden. Each dealer becomes a
 * RankRowVO numbered from 1 in response order. Every row opens the same dealer list on tap rather
 * than a page for that dealer.
 */
package com.ralrarix.motorfans.modules.ranking.agency

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.halo.base.ui.CommonFragment
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.carbarn.MotorDetailRoute
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.hot.BrandRankingSubFragment.RankRowVH
import com.ralrarix.motorfans.modules.carbarn.hot.BrandRankingSubFragment.RankRowVO
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/** 商家榜: the dealers most asked for prices; a tap opens the dealer list. */
class AgencyRankListFragment : CommonFragment() {
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private var rv: RecyclerView? = null

    override fun setContentViewId() = R.layout.app_fragment_rank_style_sub

    override fun initView() {
        // The layout is shared with the model ranking, whose type tabs do not apply here.
        rootView.findViewById<View>(R.id.vTypeTabRv)!!.visibility = View.GONE
        rv = rootView.findViewById(R.id.vRankRv)
        dataSet.registerDVRelation(RankRowVO::class.java, RankRowVH.Creator())
        val adapter = RvAdapter2(dataSet)
        // Binding the real data set to the adapter lets the notifyChanged after loading redraw the
        // list.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
        rv?.layoutManager = LinearLayoutManager(context)
        rv?.adapter = adapter
    }

    override fun initData() {
        CarportApiManager.getApi().getAgencyRankList(mapOf("rows" to "-1"))
            .compose(RxSchedulers.applyFlowableIo())
            .subscribe(object : CommonRetrofitSubscriber<List<AgencyRankEntity>>() {
                override fun onSuccess(data: List<AgencyRankEntity>?) {
                    // A null response gives an empty list; the first dealer, at index 0, is shown
                    // as rank 1.
                    dataSet.setData(data.orEmpty().mapIndexed { i, a ->
                        RankRowVO(i + 1, a.shopName, a.cityName, null) { MotorDetailRoute.startAgencyList(context) }
                    })
                    dataSet.notifyChanged()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                }
            })
    }

    override fun initListener() {}

    override fun initPresenter() {}

    /**
     * Kept for callers that treat all ranking tabs alike; there are no type tabs here.
     */
    fun changeTabAll() {}

    fun scroll2Top() {
        rv?.scrollToPosition(0)
    }

    /** A dealer of 商家榜. */
    class AgencyRankEntity(val shopId: Int, val shopName: String?, val cityName: String?)
}
