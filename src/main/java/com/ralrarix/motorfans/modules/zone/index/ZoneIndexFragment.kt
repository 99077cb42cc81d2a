/*
 * Runs the zone tab as the view of ZoneIndexPresenter. initData creates the presenter, and
 * mountDataResource pairs each row type with its holder creator and binds the list to the
 * RecyclerView. onFirstVisible asks the presenter for the title row and a first refresh. The
 * fragment also answers tile taps, recording the visit before opening a zone or joining one. It
 * remembers the scroll offset and a chosen child position for the host to read back.
 */
package com.ralrarix.motorfans.modules.zone.index

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.halo.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.business.ad.vh.AdBannerConfig
import com.ralrarix.motorfans.business.ad.vh.AdBannerListItemInteract
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVHCreator
import com.ralrarix.motorfans.business.ad.vh.AdBannerListVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.FragmentZoneIndexBinding
import com.ralrarix.motorfans.entity.base.LocationCache
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.modules.home.near2.NearbyUserVHCreator
import com.ralrarix.motorfans.modules.home.near2.NearbyUserVO2
import com.ralrarix.motorfans.modules.zone.SaveZoneBrowseManager
import com.ralrarix.motorfans.modules.zone.all.AllZonePageActivity
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.index.widget.AllZoneTitleVHCreator
import com.ralrarix.motorfans.modules.zone.index.widget.AllZoneTitleVO2
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineVHCreator
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneIndexMineVO2
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneItemInteract
import com.ralrarix.motorfans.modules.zone.index.widget.requestJoinZone
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import com.ralrarix.motorfans.modules.zone.manage.bean.ZoneApplyEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * The 圈子 tab of the main screen: hot zones (open, join), the all-zones entry, banners and the
 * riders nearby, pulled to refresh; joins, leaves and logins elsewhere refresh it too.
 */
class ZoneIndexFragment : BaseDataBindingFragment<FragmentZoneIndexBinding>(), ZoneIndexContract.View, ZoneItemInteract {
    /**
     * Null until initData runs; every use goes through ?., so calls before then do nothing.
     */
    var presenter: ZoneIndexPresenter? = null
    /**
     * A running vertical offset summed from scroll deltas.
     */
    private var scrollOffset = 0
    private var chosenChild = 0

    override fun setContentViewId(): Int = R.layout.fragment_zone_index

    override fun initView() {}

    override fun initData() {
        initPresenter()
    }

    override fun initPresenter() {
        presenter = ZoneIndexPresenter(this)
    }

    override fun initListener() {
        binding?.refreshLayout?.setOnRefreshListener { newExecuteRefresh() }
        binding?.recyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Each delta is added to the stored total: at 120 px, scrolling down 30 px makes it
            // 150, and scrolling back up 50 px makes it 100.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = onScroll(scrollOffset + dy)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        // Leaves the bus before the presenter is destroyed, so no event can start a refresh on a
        // torn-down presenter.
        EventBus.getDefault().unregister(this)
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        bindTabInfo()
        newExecuteRefresh()
    }

    override fun mountDataResource(data: PandoraWrapperRvDataSet<DataSet.Data>) {
        // Rows are matched by their concrete Impl class, so only items of these Impl classes reach
        // these holders.
        data.registerDVRelation(ZoneIndexMineVO2.Impl::class.java, ZoneIndexMineVHCreator(this))
        // The title row's callback opens AllZonePageActivity.
        data.registerDVRelation(AllZoneTitleVO2.Impl::class.java, AllZoneTitleVHCreator { AllZonePageActivity.newInstance(requireContext()) })
        data.registerDVRelation(AdBannerListVO2.Impl::class.java, AdBannerListVHCreator(object : AdBannerListItemInteract.Impl() {}, AdBannerConfig.defaultValue(), this))
        data.registerDVRelation(NearbyUserVO2.Impl::class.java, NearbyUserVHCreator())
        val adapter = RvAdapter2(data)
        // Keeps the adapter in step with the data set, so the presenter's changes show without
        // further calls here.
        Pandora.bind2RecyclerViewAdapter(data.dataSet, adapter)
        binding?.recyclerview?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = adapter
        }
    }

    override fun onZoneClick(zone: ZoneEntity) {
        // The visit is recorded before the page opens.
        SaveZoneBrowseManager.saveZoneBrowse(zone.hoopId)
        ZoneDetailActivity.launch(context, zone.hoopId)
    }

    /**
     * The join request's disposable is handed to the presenter to hold.
     */
    override fun onJoinClick(zone: ZoneEntity) = requestJoinZone(context, zone) { presenter?.addDisposable(it) }

    override fun showSplitLineHotZones() {
        binding?.splitLine?.visibility = android.view.View.VISIBLE
    }

    override fun onRefreshComplete() {
        binding?.refreshLayout?.isRefreshing = false
    }

    override fun bindTabInfo() {
        presenter?.setAllZoneTitle()
    }

    /**
     * An application, a join or leave anywhere, and a login each reload the whole tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onZoneApplyEvent(event: ZoneApplyEvent) = newExecuteRefresh()

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onZoneJoinOrLeaveChangedEvent(event: ZoneJoinOrLeaveChangedEvent) = newExecuteRefresh()

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onLoginEvent(event: LoginEvent) = newExecuteRefresh()

    override fun selectedLocation(): LocationCache? = presenter?.location

    override fun newExecuteRefresh() {
        // onRefreshComplete runs as soon as executeRefresh returns, so the spinner stops then
        // rather than on the presenter's answer.
        presenter?.executeRefresh()
        onRefreshComplete()
    }

    override fun mfLifecycleOwner(): LifecycleOwner = this

    override fun setExpanded(expanded: Boolean) {
        // Only expanding acts, by jumping to the top; collapsing leaves the list where it is.
        if (expanded) binding?.recyclerview?.scrollToPosition(0)
    }

    override val scroll: Int get() = scrollOffset

    override val childChoose: Int get() = chosenChild

    override fun onScroll(offset: Int) {
        scrollOffset = offset
    }

    override fun onChildChoose(position: Int) {
        chosenChild = position
    }

    /**
     * Scrolls to the last position passed to onChildChoose, or to 0 if none was passed.
     */
    override fun setPage() {
        binding?.recyclerview?.scrollToPosition(chosenChild)
    }

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun bindBuryPointContext() {}

    companion object {
        fun newInstance() = ZoneIndexFragment()
    }
}
