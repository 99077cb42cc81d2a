/*
 * Lists the condition sets saved by PickConditionHistoryStore, one text row per set, and returns
 * the tapped set to the caller. launch starts the screen for a result. initView wires the toolbar,
 * the state view and a list whose rows call pick, and initData fills that list from the store.
 * pick sets RESULT_OK with the set and finishes, while backing out leaves the caller with no data.
 */
package com.ralrarix.motorfans.modules.carbarn.pickhis

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.databinding.ActivityPickConditionHistoryBinding
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper

/** 选车历史: the condition sets of the last picks; choosing one hands it back ("EXTRA_PARLIST_CONDITIONS"). */
class PickConditionHistoryActivity : DataBindingActivity<ActivityPickConditionHistoryBinding>() {
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    override fun setContentViewId() = R.layout.activity_pick_condition_history

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun bindBuryPointContext() {}

    override fun initPresenter() {}

    override fun initView() {
        // Without a binding, nothing is set up.
        val b = binding ?: return
        b.toolBar.displayLeft(com.zenderen.android.R.drawable.ic_back) { finish() }
        b.toolBar.setTitle("选车历史")
        stateView = StateView.bind(b.stateViewStub)
        // Every row is a HistoryVO shown by HistoryVH, and a tap on a row calls pick with that
        // row's conditions.
        dataSet.registerDVRelation(HistoryVO::class.java, HistoryVH.Creator { pick(it) })
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
        b.recyclerView.layoutManager = LinearLayoutManager(this)
        b.recyclerView.adapter = adapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        val all = PickConditionHistoryStore.all(this)
        dataSet.setData(all.map { HistoryVO(it) })
        dataSet.notifyChanged()
        // The list is set even when it is empty; only in that case is the empty view shown.
        if (all.isEmpty()) showEmptyView()
    }

    override fun initListener() {}

    private fun pick(conditions: ArrayList<BaseCondition>) {
        // The extra requires BaseCondition to be Parcelable; the caller reads the list back under
        // this key.
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("EXTRA_PARLIST_CONDITIONS", conditions))
        finish()
    }

    /**
     * Wraps one saved set as a list item.
     */
    class HistoryVO(val conditions: ArrayList<BaseCondition>) : DataSet.Data {
        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            holder?.setData(this)
        }
    }

    class HistoryVH(itemView: View, private val onPick: (ArrayList<BaseCondition>) -> Unit) : AbsViewHolder2<HistoryVO>(itemView) {
        override fun setData(data: HistoryVO) {
            (itemView as TextView).text = data.conditions.joinToString(" / ") { it.displayText ?: "" }
            itemView.setOnClickListener { onPick(data.conditions) }
        }

        class Creator(private val onPick: (ArrayList<BaseCondition>) -> Unit) : ViewHolderCreator() {
            override fun createViewHolder(parent: ViewGroup) = HistoryVH(LayoutInflater.from(parent.context)
                .inflate(R.layout.app_vh_carport_filter_nav, parent, false), onPick)
        }
    }

    companion object {
        @JvmStatic
        fun launch(activity: Activity, requestCode: Int) {
            // The caller gets the picked set back through onActivityResult with this requestCode.
            activity.startActivityForResult(Intent(activity, PickConditionHistoryActivity::class.java), requestCode)
        }
    }
}
