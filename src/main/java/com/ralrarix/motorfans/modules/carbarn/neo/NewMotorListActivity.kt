/*
 * Shows one list of motor models fetched with the new-on-market condition; tapping a row opens
 * that model's detail. initView wires the PandoraRealRvDataSet to a RecyclerView through
 * RvAdapter2 and Pandora's binding. load then fills that data set from CarportApi and switches the
 * StateView to the list, to the empty view, or to an error view whose retry runs load again. The
 * screen borrows the brand search layout and hides its search field.
 */
package com.ralrarix.motorfans.modules.carbarn.neo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.modules.carbarn.MotorDetailRoute
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.vh.MotorInfoBarVH
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/** 新车上市: the models new on the market and coming soon. */
class NewMotorListActivity : CommonActivity() {
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    override fun setContentViewId() = R.layout.app_activity_brand_search

    override fun initPresenter() {}

    override fun initView() {
        findViewById<android.view.View>(R.id.vBackIV)!!.setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.vSearchET)!!.visibility = android.view.View.GONE
        // Each MotorInfoVoImpl item is drawn by MotorInfoBarVH.Creator3, and its click passes the
        // item's goodId, as a string, to MotorDetailRoute.
        dataSet.registerDVRelation(MotorInfoVoImpl::class.java, MotorInfoBarVH.Creator3 { vo, _ ->
            MotorDetailRoute.start(this, vo.goodId.toString())
        })
        val rv = findViewById<RecyclerView>(R.id.vListRv)!!
        stateView = StateView.bind(findViewById(R.id.vListFL))
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
    }

    override fun initData(savedInstanceState: Bundle?) = load()

    private fun load() {
        // The request asks for up to 50 rows in a single call, and the screen makes no further
        // page requests.
        CarportApi.Factory.getApi().queryMotorsByConditions(mapOf("newOnMarket" to "1", "rows" to "50"))
            .compose(RxSchedulers.applyFlowableIo())
            .subscribe(object : CommonRetrofitSubscriber<List<MotorInfoVoImpl>>() {
                override fun onSuccess(data: List<MotorInfoVoImpl>?) {
                    // setData replaces the whole list, and a null body becomes an empty list, so a
                    // reload after an error does not duplicate rows.
                    dataSet.setData(data.orEmpty())
                    dataSet.notifyChanged()
                    if (data.isNullOrEmpty()) showEmptyView() else dismissStateView()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    showErrorView { load() }
                }
            })
    }

    override fun initListener() {}

    companion object {
        @JvmStatic
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, NewMotorListActivity::class.java))
        }
    }
}
