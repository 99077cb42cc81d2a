/*
 * A fragment that lists date rides for one type string taken from its arguments, handing loading
 * and the RecyclerView to a DateRideListPresenter. The presenter is built in initData, and every
 * reload path (pull-to-refresh, first visibility, a main-thread DateRideUpdateEvent, resume) first
 * copies type into it, then calls notifyData. Refresh and the event also ask a DateRideHost
 * activity to recount tabs; resume writes the host's city into the presenter request first.
 */
package com.ralrarix.motorfans.modules.zone.ride

import android.os.Bundle

import androidx.lifecycle.LifecycleOwner

import com.halo.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.FragmentDateRideListBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import osp.leobert.android.tracker.BuryPointContextWrapper

class DateRideListFragment : BaseDataBindingFragment<FragmentDateRideListBinding>(),
    DateRideListContract.View {
    companion object {
        const val EXTRA_TYPE = "date_ride_type"

        /**
         * The type is stored in arguments so typeLazy can read it back after the fragment is
         * recreated.
         */
        fun newInstance(type: String): DateRideListFragment = DateRideListFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_TYPE, type)
            }
        }

        @JvmStatic
        private fun refreshData(frag: DateRideListFragment) {
            frag.presenter?.type = frag.type
            frag.notifyTabCount()
            frag.presenter?.notifyData()
            frag.binding?.refreshLayout?.isRefreshing = false
        }
    }

    var presenter: DateRideListPresenter? = null
    private val typeLazy by lazy {
        // Missing arguments yield an empty type rather than null.
        arguments?.getString(EXTRA_TYPE) ?: ""
    }

    private var defaultCity: String = "全国"

    val type: String get() = typeLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so events are received for the
        // whole lifetime, even while hidden.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun setContentViewId(): Int {
        return R.layout.fragment_date_ride_list
    }

    override fun initData() {
        initPresenter()
    }

    override fun initPresenter() {
        // Until this runs presenter is null, so every presenter?. call before it does nothing.
        presenter = DateRideListPresenter(this)
        binding?.recyclerview?.let {
            presenter?.initRecycler(it)
        }
    }

    override fun initView() {

    }

    override fun initListener() {
        binding?.refreshLayout?.run {
            setOnRefreshListener {
                refreshData(this@DateRideListFragment)
            }
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        presenter?.type = type
        presenter?.notifyData()
    }

    /**
     * Does nothing when the activity is not a DateRideHost.
     */
    override fun notifyTabCount() {
        (activity as? DateRideHost)?.notifyTabCount()
    }

    override fun obtainLifecycleOwner(): LifecycleOwner = this

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLicenseEvent(event: DateRideUpdateEvent) {
        presenter?.type = type
        notifyTabCount()
        presenter?.notifyData(false)
    }

    override fun onResume() {
        super.onResume()
        (activity as? DateRideHost)?.getCity {
            presenter?.type = type
            presenter?.requset?.cityName = it
            presenter?.notifyData()
        }
    }

    override fun getCityName(): String {
        return (activity as? DateRideHost)?.getCityStr() ?: ""
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {}

}
