/*
 * Shows one statement list for the signed-in user. initView binds the state view and wires the
 * data set to the list's adapter. initData then requests the statement once, for the type passed
 * in the intent, and fills the set. The creator subclass only adds a launcher that sets the type
 * and reuses every other step.
 */
package com.ralrarix.motorfans.modules.mall.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.StateView
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * 明细: the statement of the mall account (type "1") or of the creator profit ("2").
 */
open class MallAccountNewListActivity : CommonActivity() {
    companion object {
        /**
         * Without this extra the type falls back to "1", so the base actionStart always opens the
         * mall account's statement.
         */
        const val EXTRA_TYPE = "extra_type"

        fun actionStart(context: Context?) {
            context?.startActivity(Intent(context, MallAccountNewListActivity::class.java))
        }
    }

    /**
     * Created with the activity, so it exists before initView registers row types on it.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    override fun setContentViewId() = R.layout.mall_activity_goods_list

    override fun initView() {
        findViewById<TextView>(R.id.vGoodsTitleTV)!!.text = "明细"
        stateView = StateView.bind(findViewById(R.id.vGoodsContentFL))
        // The row type must be registered before any data is set, or the adapter has no creator
        // for those rows.
        dataSet.registerDVRelation(MallAccountItemVO2.Impl::class.java, MallAccountItemVHCreator(null))
        findViewById<RecyclerView>(R.id.vGoodsRV)!!.apply {
            layoutManager = LinearLayoutManager(context)
            // Binding the real data set to the adapter makes the later setData calls refresh the
            // list.
            adapter = RvAdapter2(dataSet).also { Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, it) }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        showLoadingView()
        MallApi.Factory.getApi().queryAccountFlow(IUserInfoHolder.userInfo.uid.toString(), intent.getStringExtra(EXTRA_TYPE) ?: "1", 1)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<MallAccountFlowEntity>>() {
                override fun onSuccess(data: List<MallAccountFlowEntity>?) {
                    // A null or empty result shows the empty view; the data set is still replaced,
                    // so old rows are cleared either way.
                    if (data.isNullOrEmpty()) showEmptyView() else dismissStateView()
                    dataSet.setData(data.orEmpty().map { MallAccountItemVO2.Impl(it) })
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // Retry runs initData again, which shows the loading view and repeats the same
                    // request.
                    showErrorView { initData(null) }
                }
            })
    }

    override fun initListener() {
        findViewById<android.view.View>(R.id.vGoodsBackIV)!!.setOnClickListener { finish() }
    }

    override fun initPresenter() {}
}

/** 收益明细: the creator profit's statement. */
class MallCreatorAccountNewListActivity : MallAccountNewListActivity() {
    companion object {
        fun actionStart(context: Context?, type: String) {
            context?.startActivity(Intent(context, MallCreatorAccountNewListActivity::class.java).putExtra(EXTRA_TYPE, type))
        }
    }
}
