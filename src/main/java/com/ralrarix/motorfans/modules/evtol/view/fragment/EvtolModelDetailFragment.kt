/*
 * Shows the detail of one eVTOL model as a single RecyclerView list whose contents and scroll
 * position are driven by EvtolModelDetailFragmentPresenter. initData fetches the activity-scoped
 * EvtolModelDetailVM, reads the id argument, creates the presenter with this fragment as its view
 * and calls onCreate. The presenter receives the fragment through the contract, so it can call
 * bindRVAdapter, rvScrollToPosition and updateTabSelected on it. Scroll events report the first
 * visible position to the presenter. Tab taps in the host activity come back in through
 * handleTabSelectedEvent.
 */
package com.ralrarix.motorfans.modules.evtol.view.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.halo.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.vo.MotorMomentSectionVoImpl
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.FragmentEvtolDetailBinding
import com.ralrarix.motorfans.modules.evtol.EvtolModelDetail
import com.ralrarix.motorfans.modules.evtol.contract.EvtolModelDetailFragmentContract
import com.ralrarix.motorfans.modules.evtol.presenter.EvtolModelDetailFragmentPresenter
import com.ralrarix.motorfans.modules.evtol.view.EvtolModelDetailActivity
import com.ralrarix.motorfans.modules.evtol.view.EvtolModelDetailVM
import com.ralrarix.motorfans.modules.evtol.view.vovh.ClickSpaceVO
import com.ralrarix.motorfans.modules.evtol.view.vovh.EvtolModelDetailInfoFooterVO
import com.ralrarix.motorfans.modules.evtol.view.vovh.EvtolModelDetailInfoTitleVO
import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class EvtolModelDetailFragment : BaseDataBindingFragment<FragmentEvtolDetailBinding>(),
    EvtolModelDetailFragmentContract.View {

    /**
     * Stays null until initData runs, so every presenter?. call made earlier does nothing.
     */
    private var presenter: EvtolModelDetailFragmentContract.Presenter? = null
    /**
     * Obtained from the host activity's ViewModelProvider, so it is the same instance the activity
     * and any sibling fragment get; obtainCarList reads its detail.
     */
    private var viewModel: EvtolModelDetailVM? = null
    /**
     * Becomes an empty string when no id argument was supplied.
     */
    private var goodId: String = ""

    /**
     * Wraps the presenter's data set in an RvAdapter2 and binds the Pandora data set to it, so
     * later data set changes reach the adapter; if the binding is already gone, nothing is
     * attached.
     */
    override fun bindRVAdapter(dataSet: PandoraWrapperRvDataSet<DataSet.Data>) {
        binding?.let {
            val adapter = RvAdapter2(dataSet)
            Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
            it.rvContent
                .apply {
                    val manager = LinearLayoutManager(attachedContext)
                    layoutManager = manager
                }
            it.rvContent.setAdapter(adapter)

            // Draws a 1-unit divider between rows, except where isNoDividerItem says the row at
            // that position must not have one.
            it.rvContent
                .addItemDecoration(
                    Divider.generalRvDividerM14(
                        attachedContext,
                        1
                    ) { position -> isNoDividerItem(dataSet, position) })
        }
    }

    override fun initData() {
        // requireActivity throws when the fragment is not attached.
        viewModel = ViewModelProvider(requireActivity()).get(EvtolModelDetailVM::class.java)
        goodId = arguments?.getString(KEY_WATCH_MODEL_ID) ?: ""
        presenter = EvtolModelDetailFragmentPresenter(this)
        // Runs last so that the presenter can already read obtainGoodId and obtainCarList during
        // onCreate.
        presenter?.onCreate()
    }

    override fun initListener() {
    }

    override fun initPresenter() {
    }

    override fun initView() {
        binding?.let {
            // Fires for user scrolls and for programmatic ones from rvScrollToPosition alike, so
            // each reports its first visible row to the presenter.
            it.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager
                    val linearLayoutManager = layoutManager as? LinearLayoutManager
                    linearLayoutManager?.apply {
                        // Can be RecyclerView.NO_POSITION (-1) when no row is laid out; the value
                        // is passed on unchanged.
                        val firstVisible = linearLayoutManager.findFirstVisibleItemPosition()
                        presenter?.handleRVScrolledEvent(firstVisible)
                    }
                }
            })
        }
    }

    override fun onDestroyView() {
        // The presenter is torn down before super.onDestroyView, while the binding still exists.
        presenter?.onDestroy()
        super.onDestroyView()
    }

    override fun rvScrollToPosition(position: Int) {
        binding?.let {
            val layoutManager = it.rvContent.layoutManager
            val linearLayoutManager = layoutManager as? LinearLayoutManager
            linearLayoutManager?.apply {
                // Offset 0 puts the target row's top at the list's top, unlike a plain
                // scrollToPosition, which only makes the row visible.
                scrollToPositionWithOffset(position, 0)
            }
        }
    }

    override fun bindBuryPointContext() {

    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }


    override fun setContentViewId(): Int {
        return R.layout.fragment_evtol_detail
    }

    override fun obtainGoodId(): String {
        return goodId
    }

    override fun obtainCarList(): List<EvtolModelDetail> {
        // Falls back to an empty list when either the view model or its detail is null.
        return viewModel?.detail?.obtainCarList() ?: mutableListOf()
    }

    override fun obtainFragmentManager(): FragmentManager {
        // Child manager, so any fragments the presenter adds belong to this fragment's lifecycle.
        return childFragmentManager
    }

    /**
     * Passes false as the second argument; if the host is not an EvtolModelDetailActivity, the
     * call is silently dropped.
     */
    override fun updateTabSelected(index: Int) {
        (requireActivity() as? EvtolModelDetailActivity)
            ?.handleTabSelectedEvent(index, false)
    }

    /**
     * Entry point for the activity to forward a tab tap to the presenter.
     */
    fun handleTabSelectedEvent(index: Int) {
        presenter?.handleTabSelectedEvent(index)
    }

    companion object {
        const val KEY_WATCH_MODEL_ID = "k_watch_model_id"
        /**
         * A null id is stored as an empty string, so initData never reads null from the bundle.
         */
        fun newI(goodId: String?): EvtolModelDetailFragment {
            return EvtolModelDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_WATCH_MODEL_ID, goodId ?: "")
                }
            }
        }

        /**
         * True for title, footer, moment section and ClickSpaceVO rows, the four types that get no
         * divider; the index is looked up again for each check.
         */
        fun isNoDividerItem(dataSet: PandoraWrapperRvDataSet<*>, position: Int): Boolean {
            return (dataSet.dataSet.getDataByIndex(position) is EvtolModelDetailInfoTitleVO.Impl)
                    || (dataSet.dataSet.getDataByIndex(position) is EvtolModelDetailInfoFooterVO.Impl)
                    || (dataSet.dataSet.getDataByIndex(
                position
            ) is MotorMomentSectionVoImpl)
                    || (dataSet.dataSet.getDataByIndex(
                position
            ) is ClickSpaceVO.Impl)
        }

    }

}
