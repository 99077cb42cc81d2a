/*
 * Lists a model's styles for picking several, with submit enabled only when the presenter allows
 * it. The caller passes a PattenMultiSelectConfig as JSON in EXTRA_CONFIG, which the presenter
 * reads through obtainConfigJsonStr. initView wires the back and submit buttons, disables submit,
 * and then starts the presenter. From there the presenter drives the screen: it binds the list,
 * sets the title, enables submit, shows empty, and finally calls setResultAndFinish with the
 * picked styles' JSON.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/** 选择款型 (several): a model's styles by year group, all or some; 确定 hands them back. */
class PattenMultiSelectActivity : CommonActivity(), PattenMultiSelectContract.View {
    private lateinit var presenter: PattenMultiSelectPresenter
    /**
     * Assigned in initView before setSubmitEnable is first called; calling it earlier would throw.
     */
    private lateinit var submit: TextView

    override fun setContentViewId() = R.layout.app_activity_patten_multi_select

    override fun initPresenter() {
        presenter = PattenMultiSelectPresenter(this)
    }

    override fun initView() {
        submit = findViewById(R.id.vSubmitTV)!!
        stateView = StateView.bind(findViewById(R.id.vContentFL))
        findViewById<android.view.View>(R.id.vBackIV)!!.setOnClickListener { finish() }
        submit.setOnClickListener { presenter.processSelectSubmitAction() }
        // Submit starts disabled, before the presenter runs, so it cannot be pressed until the
        // presenter enables it.
        setSubmitEnable(false)
        initPresenter()
        presenter.onCreate()
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initListener() {}

    /**
     * Returns "" when no config was sent.
     */
    override fun obtainConfigJsonStr(): String = intent.getStringExtra(EXTRA_CONFIG) ?: ""

    override fun bindRVAdapter(dataSet: PandoraRealRvDataSet<DataSet.Data>) {
        val rv = findViewById<RecyclerView>(R.id.vListRv)!!
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
    }

    override fun bindTitleStr(brandName: String?, typeName: String?) {
        // Skips null parts, so with both null the title is empty.
        findViewById<TextView>(R.id.vTitleTV)!!.text = listOfNotNull(brandName, typeName).joinToString(" ")
    }

    override fun setSubmitEnable(enable: Boolean) {
        submit.isEnabled = enable
        // Greys the button out at 40% opacity while disabled.
        submit.alpha = if (enable) 1f else 0.4f
    }

    override fun showEmptyViewBySelf() = showEmptyView()

    override fun setResultAndFinish(json: String) {
        // Always RESULT_OK. Here "" in the JSON means every style, not a cancel.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT, json))
        finish()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_CONFIG = "extra_config_json"
        const val EXTRA_RESULT = "flag_result_multi_patten_json_str"
    }
}
