/*
 * Builds its list in code: a RecyclerView with a group-title creator and the style-row creator,
 * filled by showStyles from the detail argument. showStyles reads the compare pool each time it
 * runs. Calling notifyUpdateCarModelCompareState after the pool changes therefore refreshes every
 * style's added flag. Style rows call back here for add-to-compare, open and ask price, and scroll
 * deltas go to every registered OnScroll.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.cars.price.AskPriceLaunch
import com.ralrarix.motorfans.cars.vovh.CarModelItemVH2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory
import com.ralrarix.motorfans.modules.carbarn.compare.pool.CarCompareCandidatesDaoImpl
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity
import com.sankuai.waimai.router.Router
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator

/** The 机型 tab of a model's page: its styles by group, with price, compare and ask price. */
class KtMotorIndexFragment : Fragment(), CarModelItemVH2.ItemInteract {
    /**
     * A fun interface, so Kotlin callers can pass a lambda.
     */
    fun interface OnScroll {
        fun onScroll(dy: Int)
    }

    /** A style group's title row. */
    class GroupVO(val name: String?) : DataSet.Data {
        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            holder?.setData(this)
        }
    }

    private val scrolls = mutableListOf<OnScroll>()
    /**
     * Read from the arguments on each onCreateView; null leaves the list empty.
     */
    private var detail: CarDetailEntity? = null
    val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    fun addOnRecyclerViewScroll(l: OnScroll) {
        scrolls.add(l)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        detail = arguments?.getSerializable(ARG_DETAIL) as? CarDetailEntity
        val rv = RecyclerView(inflater.context)
        rv.layoutManager = LinearLayoutManager(inflater.context)
        dataSet.registerDVRelation(GroupVO::class.java, object : ViewHolderCreator() {
            override fun createViewHolder(parent: ViewGroup): AbsViewHolder2<GroupVO> {
                // setPadding takes pixels, not dp.
                val tv = TextView(parent.context).apply { setPadding(40, 24, 40, 8) }
                return object : AbsViewHolder2<GroupVO>(tv) {
                    override fun setData(data: GroupVO) {
                        tv.text = data.name
                    }
                }
            }
        })
        // Style rows use CarModelItemVH2, with this fragment receiving their taps.
        dataSet.registerDVRelation(CarModelInfoEntity::class.java, CarModelItemVH2.Creator(this))
        rv.adapter = RvAdapter2(dataSet)
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrolls.forEach { it.onScroll(dy) }
            }
        })
        // Filled before the view is returned, so the list is complete when it is first laid out.
        showStyles()
        return rv
    }

    /** Group titles, each followed by its styles; a style in the PK pool shows as added. */
    fun showStyles() {
        val rows = mutableListOf<DataSet.Data>()
        // Read fresh from the compare pool each time, as a set of carIds.
        val inPool = CarCompareCandidatesDaoImpl.getInstance().fetchAllCandidates().map { it.carId }.toSet()
        // A group's title is added even when the group has no styles, and null styles are skipped.
        detail?.carList?.forEach { group ->
            rows.add(GroupVO(group.name))
            group.carInfoList?.filterNotNull()?.forEach {
                // Set on every row, so a style removed from the pool shows as not added again.
                it.isAddIntoCompare = inPool.contains(it.carId)
                rows.add(it)
            }
        }
        // Replaces all rows: groups A (styles 1, 2) with 2 in the pool give [A, 1 not added, 2
        // added].
        dataSet.setData(rows)
        dataSet.notifyChanged()
    }

    fun notifyUpdateCarModelCompareState() {
        // Skipped when there is no view, since onCreateView builds the rows anyway.
        if (view != null) showStyles()
    }

    fun handleActivityAppBarLayoutScrollEvent(verticalOffset: Int) {
    }

    override fun onAddCompareClick(tv: TextView?, data: MotorStyleModelEntity?) {
        val d = detail ?: return
        // CarModelItemVH2 sets isAddIntoCompare as it hands the tap on: the flag marks this add, not an earlier one.
        if (data == null) return
        // Saved with the model's detail and the style wrapped as a history entry.
        CarCompareCandidatesDaoImpl.getInstance().saveOrUpdate2(d, MotorStyleCompareHistory(data))
    }

    override fun onItemClick(motorStyleModelEntity: MotorStyleModelEntity?) {
        val id = motorStyleModelEntity?.carId ?: return
        // A null style or carId does nothing.
        Router.startUri(requireContext(), "/garage/modeDetail/$id")
    }

    override fun onAskClick(dat: CarModelInfoEntity?) {
        // A null row opens nothing.
        dat ?: return
        AskPriceLaunch.launch(context, dat.paras2AskExtraConfig())
    }

    companion object {
        const val ARG_DETAIL = "detail"

        @JvmStatic
        fun newInstance(detail: CarDetailEntity?, local: LatAndLonEntity?, cityLatLon: LatAndLonEntity?): KtMotorIndexFragment =
            KtMotorIndexFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_DETAIL, detail)
                    putSerializable("local", local)
                    putSerializable("city", cityLatLon)
                }
            }
    }
}
