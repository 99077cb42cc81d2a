/*
 * Lists the styles in the comparison pool and lets the user pick which to compare. The selection
 * is a set of carIds, kept apart from the pool. The screen registers as a pool listener, so every
 * save or delete re-runs show, which re-reads the pool, drops selections no longer in it, and
 * redraws the list and buttons. New styles come from the brand chooser through onActivityResult
 * and are saved to the pool, which triggers the redraw. Comparing passes the selected carIds in
 * pool order.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pool

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.ActivityWatchCompareSelectorBinding
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.MotorsCompareV3Activity
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * The PK pool: the styles kept for comparing (CarCompareCandidatesDao, newest first; the first 3
 * selected on opening). A tap selects; 添加款型 picks one more through the brand chooser, selected;
 * 编辑 removes the selected ones; 开始对比 compares the selected (2 to 9).
 */
class CompareSelectActivity : DataBindingActivity<ActivityWatchCompareSelectorBinding>(), CarCompareCandidatesDao.StateChangedListener {
    private val dao: CarCompareCandidatesDao = CarCompareCandidatesDaoImpl.getInstance()
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /** The selected styles' carIds. */
    private val selected = LinkedHashSet<Int>()
    /**
     * The last pool snapshot from show; delete, selectAll and compare all work on it.
     */
    private var candidates: List<MotorStyleCompareHistory> = emptyList()
    /**
     * Only switches which buttons are shown; tapping rows does the same thing in both modes.
     */
    private var editMode = false

    override fun setContentViewId() = R.layout.activity_watch_compare_selector

    override fun initPresenter() {}

    override fun initView() {
        binding?.let {
            it.ivBack.setOnClickListener { finish() }
            it.tvEdit.setOnClickListener { toggleEditMode() }
            it.tvEditSelectAll.setOnClickListener { selectAll() }
            it.tvEditDel.setOnClickListener { delete() }
            it.tvSubmit.setOnClickListener { compare() }
            it.tvAddWatch.setOnClickListener { add() }
            // An empty pool shows one state row 300dp high, filling the list.
            dataSet.registerDVRelation(StateViewVO2.Impl::class.java, StateViewVH2.Creator2(ViewGroup.LayoutParams.MATCH_PARENT, Utility.dip2px(300f)))
            // A tap toggles the row's carId and redraws.
            dataSet.registerDVRelation(CandidateVO::class.java, CandidateVH.Creator { vo -> toggle(vo.history.carId) })
            val adapter = RvAdapter2(dataSet)
            Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
            it.rvPattenContent.layoutManager = LinearLayoutManager(this)
            it.rvPattenContent.adapter = adapter
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registered before the first show, so no change is missed.
        dao.addStateChangedListener(this)
        // Preselects the newest 3 in the pool, or fewer when it holds fewer.
        selected.addAll(dao.fetchAllCandidates().take(3).map { it.carId })
        show()
    }

    override fun initListener() {}

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun bindBuryPointContext() {}

    override fun onStateChanged(dao: CarCompareCandidatesDao) = show()

    private fun show() {
        candidates = dao.fetchAllCandidates()
        // Drops carIds whose style has left the pool, so counts and actions match the list.
        selected.retainAll(candidates.map { it.carId }.toSet())
        dataSet.setData(if (candidates.isEmpty()) listOf(StateViewVO2.Impl(2)) else candidates.map { CandidateVO(it, it.carId in selected) })
        dataSet.notifyChanged()
        binding?.let {
            // The dark background shows from 2 selected upward, the minimum compare accepts.
            it.tvSubmit.setBackgroundResource(if (selected.size > 1) R.drawable.bg_2c2c2c_radius_2 else R.drawable.bg_cccccc_radius_2)
            it.tvSubmit.text = if (selected.isNotEmpty()) "开始对比（${selected.size}）" else "开始对比"
            it.tvEditDel.isEnabled = selected.isNotEmpty()
            // Says 取消全选 only when every listed style is selected, and never for an empty pool.
            it.tvEditSelectAll.text = if (candidates.isNotEmpty() && selected.size == candidates.size) "取消全选" else "全选"
        }
    }

    private fun toggle(carId: Int) {
        // remove returns false when the id was absent; then it is added instead.
        if (!selected.remove(carId)) selected.add(carId)
        show()
    }

    private fun selectAll() {
        // Selection is always a subset of candidates after show, so equal size means everything is
        // selected and a second press clears it.
        if (selected.size == candidates.size) selected.clear() else selected.addAll(candidates.map { it.carId })
        show()
    }

    private fun toggleEditMode() {
        editMode = !editMode
        binding?.let {
            it.tvEdit.text = if (editMode) "完成" else "编辑"
            if (editMode) {
                gone(it.tvSubmit)
                gone(it.tvAddWatch)
                visible(it.clEditParent)
            } else {
                visible(it.tvSubmit)
                visible(it.tvAddWatch)
                gone(it.clEditParent)
            }
        }
    }

    private fun delete() {
        // The deletion notifies this listener, and show then drops the removed carIds from
        // selected.
        dao.delete(candidates.filter { it.carId in selected })
    }

    private fun compare() {
        // Only 2 to 9 selected can be compared; anything outside that only shows a toast.
        if (selected.size > 9) {
            CenterToast.showToast("最多可对比9款")
            return
        }
        if (selected.size < 2) {
            CenterToast.showToast("最少选中2款")
            return
        }
        // Ids are passed in pool order (newest first), not in the order they were tapped.
        MotorsCompareV3Activity.startByIdsForCompare(this, ArrayList(candidates.map { it.carId }.filter { it in selected }))
    }

    private fun add() {
        // Runs all three steps, brand, model and style, and returns under REQUEST_ADD.
        BrandChooseActivity.Starter.start(this, "添加对比款型", REQUEST_ADD, MotorChooseConfig(
            MotorChooseConfig.BrandChooseConfig.newBuilder().withEnable(true).withFrom("车辆对比").build(),
            MotorChooseConfig.ModelChooseConfig.newBuilder().withEnable(true).build(),
            MotorChooseConfig.PatternChooseConfig.newBuilder().withEnable(true).build()))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_ADD || resultCode != Activity.RESULT_OK) return
        val style = BrandChooseActivity.Starter.parseResp(data) ?: return
        // A result without a positive carId is ignored.
        if (style.carId <= 0) return
        // Selected before saving, because the save's notification runs show, which then draws the
        // new row already checked.
        selected.add(style.carId)
        dao.saveOrUpdate(MotorStyleCompareHistory(style))
    }

    override fun onDestroy() {
        // The pool is a shared single instance holding this listener strongly, so it must be
        // removed here.
        dao.removeStateChangedListener(this)
        super.onDestroy()
    }

    /** A style of the pool and whether it is selected. */
    class CandidateVO(val history: MotorStyleCompareHistory, val checked: Boolean) : DataSet.Data {
        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            holder?.setData(this)
        }
    }

    class CandidateVH(itemView: View, private val onClick: (CandidateVO) -> Unit) : AbsViewHolder2<CandidateVO>(itemView) {
        override fun setData(data: CandidateVO) {
            val h = data.history
            val tv = itemView as TextView
            // Skips null name parts; the price gets a ¥ only when it is non-empty.
            tv.text = (if (data.checked) "☑ " else "☐ ") + listOfNotNull(h.brandName, h.goodName, h.goodsCarName).joinToString(" ") +
                (if (h.goodPrice.isNullOrEmpty()) "" else "  ¥" + h.goodPrice)
            tv.gravity = Gravity.CENTER_VERTICAL
            tv.setPadding(40, 0, 40, 0)
            tv.setOnClickListener { onClick(data) }
        }

        class Creator(private val onClick: (CandidateVO) -> Unit) : ViewHolderCreator() {
            override fun createViewHolder(parent: ViewGroup) = CandidateVH(LayoutInflater.from(parent.context)
                .inflate(R.layout.app_vh_carport_filter_nav, parent, false), onClick)
        }
    }

    companion object {
        /**
         * Only the add flow uses it; onActivityResult ignores other codes.
         */
        private const val REQUEST_ADD = 3101

        @JvmStatic
        fun newInstance(context: Context?) {
            context?.startActivity(Intent(context, CompareSelectActivity::class.java))
        }
    }
}
