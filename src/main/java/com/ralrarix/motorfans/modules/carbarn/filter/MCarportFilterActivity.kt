/*
 * Shows the model-pick filter. initView reads the earlier conditions, order and brands from the
 * launching intent and marks them on the condition groups that MCarportFilterDataFactory builds.
 * It then shows those groups and a side nav in two RecyclerViews backed by Pandora data sets. The
 * nav items and the factory share one ObservableField<NavWindow>, which a nav click replaces
 * before scrolling the group list to the matching group. Reset clears every group in place.
 * Confirm gathers the selected options in list order and returns them, with the order value, as an
 * Activity result that parseResult reads back.
 */
package com.ralrarix.motorfans.modules.carbarn.filter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.zenderen.android.framework.CommonActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.modules.carbarn.filter.factory.MCarportFilterDataFactory
import com.ralrarix.motorfans.modules.carbarn.filter.widget.ConditionGroupVO
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterNavigationVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.NavWindow
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.vo.BrandConditionsVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * 筛选: every condition group of the model pick, a side nav to jump between them; 确定 hands the
 * picked conditions back, 重置 clears them.
 */
class MCarportFilterActivity : CommonActivity() {
    /**
     * Handed to the factory. FilterNavigationVO2.Impl reads its selected flag from such a field on
     * every access, so replacing the value moves the highlight. It starts at group index 7.
     */
    private val navWindow = ObservableField(NavWindow(7))
    private val factory = MCarportFilterDataFactory(navWindow)
    private val navSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private val groupSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Carried through unchanged: initView reads it from the intent and onConfirm writes it back.
     */
    private var orderBy = 0
    private lateinit var groupRv: RecyclerView

    override fun setContentViewId() = R.layout.app_activity_carport_filter

    override fun initPresenter() {}

    override fun initView() {
        orderBy = intent.getIntExtra(EXTRA_ORDER_BY, 0)
        // An absent extra becomes an empty list, so applyConditions then leaves every group with
        // nothing picked.
        val conditions = intent.getParcelableArrayListExtra<BaseCondition>(EXTRA_CONDITIONS) ?: arrayListOf()
        @Suppress("UNCHECKED_CAST")
        val brands = intent.getSerializableExtra(EXTRA_BRANDS) as? ArrayList<BrandEntity>
        // Only the pair's first list becomes the group rows.
        val groups = factory.createRightData().first
        groups.forEach { g ->
            if (g is BrandConditionsVO2.Impl) {
                g.offer(brands)
                conditions.filter { it.groupIndex == 10 }.forEach { g.offer(it) }
            }
            (g as? ConditionGroupVO)?.applyConditions(conditions)
        }
        navSet.registerDVRelation(FilterNavigationVO2.Impl::class.java, NavVH.Creator { onNavClick(it) })
        groupSet.registerDVRelation(ConditionGroupVO::class.java, GroupVH.Creator())
        bind(findViewById(R.id.vNavRv)!!, navSet)
        groupRv = findViewById(R.id.vGroupRv)!!
        bind(groupRv, groupSet)
        navSet.setData(factory.createNavData())
        groupSet.setData(groups)
        findViewById<View>(R.id.vBackIV)!!.setOnClickListener { finish() }
        findViewById<View>(R.id.vResetTV)!!.setOnClickListener { onReset() }
        findViewById<View>(R.id.vConfirmTV)!!.setOnClickListener { onConfirm() }
    }

    /**
     * Registers the adapter on the set's real data set through Pandora, so later setData and
     * notifyChanged calls reach the RecyclerView. Both lists are vertical.
     */
    private fun bind(rv: RecyclerView, set: PandoraRealRvDataSet<DataSet.Data>) {
        val adapter = RvAdapter2(set)
        Pandora.bind2RecyclerViewAdapter(set.realDataSet, adapter)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
    }

    private fun onNavClick(nav: FilterNavigationVO2) {
        // A new NavWindow replaces the value, and notifyChanged then rebinds the nav rows so each
        // one re-reads selected.
        navWindow.set(NavWindow(nav.groupIndex))
        navSet.notifyChanged()
        // Finds the first row whose group matches. With groups at indexes 2, 3 and 5, nav index 3
        // gives row 1, which is scrolled to the top. When nothing matches, the list does not
        // scroll, but the highlight still moves.
        val index = (0 until groupSet.count).firstOrNull { (groupSet.getItem(it) as? ConditionGroupVO)?.groupIndex == nav.groupIndex }
        if (index != null) (groupRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
    }

    private fun onReset() {
        (0 until groupSet.count).forEach { (groupSet.getItem(it) as? ConditionGroupVO)?.clearData() }
        // Clearing only changes option flags, so the list has to be told to redraw.
        groupSet.notifyChanged()
    }

    /** The picked conditions, in group order. */
    fun pickedConditions(): ArrayList<BaseCondition> =
        ArrayList((0 until groupSet.count).flatMap { (groupSet.getItem(it) as? ConditionGroupVO)?.selected().orEmpty() })

    /**
     * Returns the picks under the same key the launch used, with orderBy as received. parseResult
     * reads back only the conditions.
     */
    private fun onConfirm() {
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(EXTRA_CONDITIONS, pickedConditions())
            .putExtra(EXTRA_ORDER_BY, orderBy))
        finish()
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initListener() {}

    /**
     * Keeps the last bound item, so the listener set once per holder reports what the holder shows
     * now. A click before any bind does nothing.
     */
    class NavVH(itemView: View, private val onClick: (FilterNavigationVO2) -> Unit) : AbsViewHolder2<FilterNavigationVO2>(itemView) {
        private var data: FilterNavigationVO2? = null

        init {
            itemView.setOnClickListener { data?.let(onClick) }
        }

        override fun setData(data: FilterNavigationVO2) {
            this.data = data
            (itemView as TextView).text = data.title
            itemView.setBackgroundColor(if (data.selected) Color.WHITE else Color.parseColor("#F5F6F8"))
        }

        class Creator(private val onClick: (FilterNavigationVO2) -> Unit) : ViewHolderCreator() {
            override fun createViewHolder(parent: ViewGroup) = NavVH(LayoutInflater.from(parent.context)
                .inflate(R.layout.app_vh_carport_filter_nav, parent, false), onClick)
        }
    }

    class GroupVH(itemView: View) : AbsViewHolder2<ConditionGroupVO>(itemView) {
        private val title: TextView = itemView.findViewById(R.id.vTitleTV)!!
        private val options: FlexboxLayout = itemView.findViewById(R.id.vOptionsFL)!!

        override fun setData(data: ConditionGroupVO) {
            title.text = data.title
            // Old chips are removed first, so a recycled holder never keeps another group's
            // options.
            options.removeAllViews()
            data.options.forEach { option ->
                val chip = LayoutInflater.from(context).inflate(R.layout.app_vh_carport_filter_option, options, false) as TextView
                chip.text = option.displayText
                chip.isSelected = option.hasSelected()
                // A click toggles through the group, which drops the other options in a
                // single-choice group. It then rebinds this holder so every chip shows the new
                // state; the data set is not notified.
                chip.setOnClickListener {
                    data.toggle(option)
                    setData(data)
                }
                options.addView(chip)
            }
        }

        class Creator : ViewHolderCreator() {
            override fun createViewHolder(parent: ViewGroup) = GroupVH(LayoutInflater.from(parent.context)
                .inflate(R.layout.app_vh_carport_filter_group, parent, false))
        }
    }

    companion object {
        /**
         * actionStart launches with this code and parseResult checks it, so the caller's
         * onActivityResult has to pass results through parseResult.
         */
        const val REQUEST_CODE = 10009
        private const val EXTRA_CONDITIONS = "EXTRA_PARLIST_CONDITIONS"
        private const val EXTRA_ORDER_BY = "EXTRA_ORDER_BY"
        private const val EXTRA_BRANDS = "EXTRA_BRANDS"
        private const val EXTRA_FROM = "EXTRA_FROM"

        /** Opens the filter for a result (REQUEST_CODE) from an activity. */
        @JvmStatic
        fun actionStart(context: Context?, from: Int, orderBy: Int?, conditions: ArrayList<BaseCondition>?, brands: ArrayList<BrandEntity>?) {
            // Starting for a result needs an Activity, so any other Context, or null, returns
            // without launching.
            val activity = context as? Activity ?: return
            // A null orderBy is sent as 0, the same default that initView reads.
            activity.startActivityForResult(Intent(activity, MCarportFilterActivity::class.java)
                .putExtra(EXTRA_FROM, from).putExtra(EXTRA_ORDER_BY, orderBy ?: 0)
                .putParcelableArrayListExtra(EXTRA_CONDITIONS, conditions).putExtra(EXTRA_BRANDS, brands), REQUEST_CODE)
        }

        /** The conditions picked, or null when it is not this screen's result. */
        @JvmStatic
        fun parseResult(requestCode: Int, resultCode: Int, data: Intent?): ArrayList<BaseCondition>? =
            if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) data?.getParcelableArrayListExtra(EXTRA_CONDITIONS) else null
    }
}
