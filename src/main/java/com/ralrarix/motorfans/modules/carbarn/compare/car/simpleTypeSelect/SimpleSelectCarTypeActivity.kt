/*
 * Shows the models of one publishing activity in a list and returns the tapped one as JSON. The
 * caller uses SimpleSelectCarTypeActivityResultContracts, which puts the activity id into
 * EXTRA_ACTIVITY_ID. initView binds the state view, then creates and starts the presenter. The
 * presenter reads the id back through obtainUGCActivityId, hands its data set to bindRVAdapter,
 * and ends with finishActivity. parseResult then turns the returned JSON back into a
 * MotorInfoVoImpl, or into null when nothing was picked.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car.simpleTypeSelect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl
import com.ralrarix.motorfans.util.JsonUtils
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/** 选择机型 of a publishing activity: its models; picking one hands it back. */
class SimpleSelectCarTypeActivity : CommonActivity(), SimpleSelectCarTypeContract.View {
    /**
     * Created in initView, not at construction, so it can still be unset when onDestroy runs.
     */
    private lateinit var presenter: SimpleSelectCarTypePresenter

    override fun setContentViewId() = R.layout.app_activity_brand_search

    override fun initPresenter() {
        presenter = SimpleSelectCarTypePresenter(this)
    }

    override fun initView() {
        findViewById<android.view.View>(R.id.vBackIV)!!.setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.vSearchET)!!.visibility = android.view.View.GONE
        stateView = StateView.bind(findViewById(R.id.vListFL))
        // The presenter is created and started only after stateView is bound, so the state views
        // it may ask for already have a container.
        initPresenter()
        presenter.onCreate()
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initListener() {}

    /**
     * Returns "" when the caller sent no id.
     */
    override fun obtainUGCActivityId(): String = intent.getStringExtra(EXTRA_ACTIVITY_ID) ?: ""

    override fun bindRVAdapter(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        val rv = findViewById<RecyclerView>(R.id.vListRv)!!
        val adapter = RvAdapter2(dataSet)
        // Links the data set's backing list to the adapter, so later changes to the presenter's
        // data set reach the list.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
    }

    override fun finishActivity(json: String) {
        // An empty json means nothing was chosen, so RESULT_CANCELED is sent, still with the ""
        // extra. parseResult maps both a cancel and "" to null.
        setResult(if (json.isEmpty()) Activity.RESULT_CANCELED else Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, json))
        finish()
    }

    override fun onDestroy() {
        // Guards the case where the screen is destroyed before initView has created the presenter;
        // calling it unset would throw.
        if (::presenter.isInitialized) presenter.onDestroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_ACTIVITY_ID = "ugc_activity_id"
        const val EXTRA_RESULT = "motor_info_json"
    }
}

/** Picks a model of a publishing activity (its id as input). */
class SimpleSelectCarTypeActivityResultContracts : ActivityResultContract<String, MotorInfoVoImpl?>() {
    /**
     * The activity id is the only input and travels as a string extra.
     */
    override fun createIntent(context: Context, input: String): Intent =
        Intent(context, SimpleSelectCarTypeActivity::class.java).putExtra(SimpleSelectCarTypeActivity.EXTRA_ACTIVITY_ID, input)

    /**
     * Gives null when there is no intent or extra, when the result is not OK, or when the JSON is
     * empty. Only a non-empty JSON on RESULT_OK is parsed. For example, finishActivity("") yields
     * RESULT_CANCELED, so the result is null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): MotorInfoVoImpl? =
        intent?.getStringExtra(SimpleSelectCarTypeActivity.EXTRA_RESULT)?.takeIf { resultCode == Activity.RESULT_OK && it.isNotEmpty() }
            ?.let { JsonUtils.complexJsonToObj(it, MotorInfoVoImpl::class.java) }
}
