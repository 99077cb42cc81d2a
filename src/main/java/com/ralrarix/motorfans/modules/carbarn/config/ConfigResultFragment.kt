/*
 * Fetches the configs of the styles passed in its arguments and lays them out as a table. The
 * first row holds the style names, then each parameter group has a title row followed by one row
 * per parameter, with one cell per style. The host activity's filter switches between all styles
 * and those with saleStatus 1, and each switch rebuilds the rows from the styles already fetched.
 * Sharing builds a parameter link from the host's titles.
 */
package com.ralrarix.motorfans.modules.carbarn.config

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.halo.base.ui.CommonFragment
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.config.bean.StyleConfigEntity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * 参数配置: the styles side by side, a row per parameter under its group. The host's filter shows
 * only the styles on sale (0) or all of them (1).
 */
class ConfigResultFragment : CommonFragment(), MotorStyleConfigActivity.IFragmentBridge {
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private var styles: List<StyleConfigEntity> = emptyList()
    /**
     * False at first, so every style shows until the filter is clicked.
     */
    private var onSaleOnly = false

    override fun setContentViewId() = R.layout.app_fragment_config_result

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? MotorStyleConfigActivity)?.setResultFragmentBridge(this)
    }

    override fun initView() {
        stateView = StateView.bind(rootView.findViewById(R.id.vTableFL))
        dataSet.registerDVRelation(RowVO::class.java, RowVH.Creator())
        val rv = rootView.findViewById<RecyclerView>(R.id.vTableRv)!!
        val adapter = RvAdapter2(dataSet)
        // Binds the inner real data set to the adapter, so notifyChanged on dataSet reaches the
        // RecyclerView.
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
    }

    override fun initData() = load()

    private fun load() {
        showLoadingView()
        // Missing arguments give an empty id string.
        val ids = arguments?.getIntegerArrayList(KEY_IDS).orEmpty()
        CarportApiManager.getApi().getStyleConfigs(ids.joinToString(","))
            .compose(RxSchedulers.applyFlowableIo())
            .subscribe(object : CommonRetrofitSubscriber<List<StyleConfigEntity>>() {
                override fun onSuccess(data: List<StyleConfigEntity>?) {
                    styles = data.orEmpty()
                    // The state view is set from the whole list, before the filter is applied.
                    if (styles.isEmpty()) showEmptyView() else dismissStateView()
                    (activity as? MotorStyleConfigActivity)?.apply {
                        displayFilterView(true, true)
                        // The label names all styles, which matches onSaleOnly starting false.
                        displayUnSaleFilterStr("全部款型")
                    }
                    show()
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    showErrorView { load() }
                }
            })
    }

    /** Rows: the style names, then per group its title and its parameters' values. */
    fun rows(list: List<StyleConfigEntity>): List<RowVO> {
        // The first row always exists, even for an empty list, with one name per style.
        val rows = mutableListOf(RowVO("款型", list.map { it.head?.motorNameWithBrandAndGoodsCarName ?: "" }, true))
        // Groups are ordered by first appearance across the styles. A null group name makes an
        // empty title but still matches null groups in the lookup.
        val groupNames = list.flatMap { s -> s.groups.map { it.groupName } }.distinct()
        groupNames.forEach { g ->
            rows.add(RowVO(g ?: "", emptyList(), true))
            // Parameters are also ordered by first appearance and made distinct within a group. If
            // style A has Power = x under a group and style B lacks it, the row is Power: [x,
            // "-"]. A null value also shows as "-".
            val names = list.flatMap { s -> s.groups.filter { it.groupName == g }.flatMap { it.items.map { i -> i.name } } }.distinct()
            names.forEach { n ->
                rows.add(RowVO(n ?: "", list.map { s ->
                    s.groups.firstOrNull { it.groupName == g }?.items?.firstOrNull { it.name == n }?.value ?: "-"
                }, false))
            }
        }
        return rows
    }

    private fun show() {
        // When no style is on sale, only the style-name row remains, with no values, and it then
        // renders like a group title.
        dataSet.setData(rows(if (onSaleOnly) styles.filter { it.saleStatus == 1 } else styles))
        dataSet.notifyChanged()
    }

    override fun clickFilterView(index: Int) {
        // Index 0 means on sale only; any other index shows all styles.
        onSaleOnly = index == 0
        show()
    }

    /**
     * Never consumes a result, so the host passes it on to other bridges or to its default
     * handling.
     */
    override fun onActivityResultBridge(requestCode: Int, resultCode: Int, data: Intent?) = false

    override fun startShare(titleShare: String?, title1: String?, title2: String?, title3: String?, carIds: ArrayList<Int>?) {
        // title2 is used as the last path segment of the shared link.
        More.of(More.ShareConfig(titleShare, "参数配置", title1, "https://m.sampleapp.example/garage/parameter/$title2", "config", 0))
            .show(activity)
    }

    override fun onActivityPress() {}

    override fun initListener() {}

    override fun initPresenter() {}

    /** A row of the table: its name and a value per style (a title row when head). */
    class RowVO(val name: String, val values: List<String>, val head: Boolean) : DataSet.Data {
        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            holder?.setData(this)
        }
    }

    class RowVH(itemView: LinearLayout) : AbsViewHolder2<RowVO>(itemView) {
        override fun setData(data: RowVO) {
            val row = itemView as LinearLayout
            // Holders are reused, so the cells of the last row bound here are removed first.
            row.removeAllViews()
            (listOf(data.name) + data.values).forEachIndexed { i, text ->
                row.addView(TextView(context).apply {
                    this.text = text
                    setPadding(16, 12, 16, 12)
                    // Bold for title rows and for the first column of every row.
                    typeface = if (data.head || i == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                    // Only group titles (a head with no values) get the grey background; the
                    // style-name row has values, so it stays white.
                    setBackgroundColor(if (data.head && data.values.isEmpty()) 0xFFF5F6F8.toInt() else 0xFFFFFFFF.toInt())
                }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        }

        class Creator : ViewHolderCreator() {
            /**
             * A plain LinearLayout is horizontal by default, which puts the cells side by side.
             */
            override fun createViewHolder(parent: ViewGroup) = RowVH(LinearLayout(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        }
    }

    companion object {
        private const val KEY_IDS = "car_ids"

        fun newInstance(carIds: ArrayList<Int>) = ConfigResultFragment().apply {
            // The ids go in under KEY_IDS, which load() reads back.
            arguments = Bundle().apply { putIntegerArrayList(KEY_IDS, carIds) }
        }
    }
}
