/*
 * Loads one style of model ranking for a chosen kind of model and fills dataSet with its rows. The
 * style, fixed at construction, picks both the ranking endpoint and the row format, so one
 * presenter serves one style only. fetchRankingList first shows a loading row, then routes the
 * request through adListPresenter, whose subscriber turns entities into ranked rows. An empty
 * result becomes an empty row, and a failure becomes an error row whose retry refetches
 * currentType.
 */
package com.ralrarix.motorfans.modules.ranking.style

import com.google.gson.JsonElement
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.ad.AdRetrofitSubscriber
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.modules.carbarn.CarType
import com.ralrarix.motorfans.modules.carbarn.hot.entity.BaseRankingEntity
import com.ralrarix.motorfans.modules.ranking.style.Contract.Companion.MS_ASK_PRICE
import com.ralrarix.motorfans.modules.ranking.style.Contract.Companion.MS_SCORE
import io.reactivex.Flowable
import com.zenderen.android.http.Result
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/** One model ranking (popularity, ask-price or review) of one kind of model; the kinds are tabs. */
class MotorStyleSubRankListPresenter(view: Contract.View, @Contract.MotorStyleRankingType private val style: Int) :
    BasePresenter<Contract.View>(view), Contract.Presenter {
    override val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    override val tabDataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    override val adListPresenter = AdListPresenter("10", view.lifecycleOwner)
    /**
     * Chosen once from style and shared by every row that rows builds; any style other than
     * ask-price or score falls back to the popularity format.
     */
    private val format = when (style) {
        MS_ASK_PRICE -> CarPortRankViewedItemVO2.getAskPriceFormat()
        MS_SCORE -> CarPortRankViewedItemVO2.getScoreFormat()
        else -> CarPortRankViewedItemVO2.getPopularFormat()
    }

    override fun fetchRankingList(@CarType carType: String) {
        val params = mutableMapOf("goodType" to carType, "rows" to "-1")
        val api = CarportApiManager.getApi()
        // The three endpoints are cast to one element type so a single subscriber serves every
        // style; the cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        val request = when (style) {
            MS_ASK_PRICE -> api.getAskPriceRankList(params)
            MS_SCORE -> api.getScoreRankList(params)
            else -> api.getPopularRankList(params)
        } as Flowable<Result<List<BaseRankingEntity>>>
        // The loading row replaces whatever list was showing until a response arrives.
        showState(4)
        addDisposable(adListPresenter.loadData(request, object : AdRetrofitSubscriber<List<BaseRankingEntity>>() {
            override fun onWashData(t: List<BaseRankingEntity>): List<DataSet.Data>? = rows(t)

            override fun dataWashFinished(dataList: List<DataSet.Data>, adResponse: List<AdInfoBean>?) = show(dataList)

            override fun onSuccess(t: List<BaseRankingEntity>?, result: JsonElement?) {
                super.onSuccess(t, result)
                // Null and empty lists both end in the empty row; otherwise the rows replace the
                // state row.
                if (t.isNullOrEmpty()) showState(2) else show(rows(t))
                // The hint prefers the response's dateMsg, then the view's own hintText, then an
                // empty string. runCatching turns a non-object response or a non-string dateMsg
                // into null, so the fallbacks apply.
                view?.rankingHintStr(runCatching { result?.asJsonObject?.get("dateMsg")?.asString }.getOrNull() ?: view?.hintText ?: "")
            }

            override fun onFailure(e: RetrofitException?) {
                super.onFailure(e)
                showState(1)
            }
        }))
    }

    /**
     * Positions are 0-based: the first entity gets index 0.
     */
    private fun rows(list: List<BaseRankingEntity>): List<DataSet.Data> =
        list.mapIndexed { i, e -> CarPortRankViewedItemVO2.Impl(i, e, format, style) }

    private fun show(list: List<DataSet.Data>) {
        view?.dismissStateView()
        dataSet.setData(list)
        dataSet.notifyChanged()
    }

    /** A state row: 1 error (retry), 2 empty, 4 loading. */
    private fun showState(type: Int) {
        val state = StateViewVO2.Impl(type)
        // Only the error row gets a retry, and it refetches currentType rather than the type last
        // passed in, so callers must keep currentType in step with fetchRankingList.
        if (type == 1) state.setOnRetryClickListener { fetchRankingList(currentType) }
        dataSet.setData(listOf(state))
        dataSet.notifyChanged()
    }

    var currentType: String = CarType.ALL
}
