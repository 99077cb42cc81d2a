/*
 * Drives a zone's page. initData fetches the zone, and showZone stores it in zone and paints the
 * head; the join and publish buttons act on that stored entity. The posts live in a single-tab
 * pager built in initView. Every request goes into disposables, which onDestroy disposes as it
 * leaves the event bus. A join or leave event for this zone, or a login, fetches the zone again so
 * the head follows the server.
 */
package com.ralrarix.motorfans.modules.zone.detail.real

import android.graphics.Color
import android.os.Bundle
import com.halo.base.ui.BaseDataBindingFragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppFgZoneDetail2Binding
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.event.LoginEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.zone.ZoneJoinStatus
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import com.ralrarix.motorfans.modules.zone.index.widget.requestJoinZone
import com.ralrarix.motorfans.modules.zone.index.widget.requestLeaveZone
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import com.zenderen.android.http.RxSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * A zone's page: its head (logo, name, members, posts, introduction), joining and leaving it, its
 * posts (a [ZonePostsFragment] page of [ZoneTabAdapter]) and publishing a moment into it.
 */
class ZoneDetailFragment2 : BaseDataBindingFragment<AppFgZoneDetail2Binding>() {
    private val disposables = CompositeDisposable()
    /**
     * Read lazily from the arguments set by newInstance; missing arguments give an empty id.
     */
    private val hoopId by lazy { arguments?.getString(ARG_HOOP_ID) ?: "" }
    /**
     * Null until the first fetch succeeds, so taps on join or publish before then do nothing.
     */
    private var zone: ZoneEntity? = null

    override fun setContentViewId(): Int = R.layout.app_fg_zone_detail2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so events reach the fragment for
        // its whole life, including while it has no view.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        disposables.dispose()
        super.onDestroy()
    }

    override fun initPresenter() {}

    override fun initView() {
        binding?.let {
            // One tab titled 最新 holds this zone's posts; childFragmentManager keeps that page
            // inside this fragment.
            it.viewPager.adapter = ZoneTabAdapter(childFragmentManager, listOf("最新"), listOf(ZonePostsFragment.newInstance(hoopId)))
            it.tabLayout.setViewPager(it.viewPager)
        }
    }

    override fun initData() = fetchZone()

    override fun initListener() {
        binding?.vBackIV?.setOnClickListener { activity?.finish() }
        binding?.joinBtn?.setOnClickListener {
            // The stored join state picks the call: a member leaves and anyone else joins. The
            // disposable is tracked so onDestroy can cancel the request.
            zone?.let { z ->
                if (z.joinStatus == ZoneJoinStatus.JOINED) requestLeaveZone(context, z) { disposables.add(it) }
                else requestJoinZone(context, z) { disposables.add(it) }
            }
        }
        binding?.publishBtn?.setOnClickListener {
            zone?.let { QuickPublishActivity.newPublishEmptyFromZone(requireContext(), it.hoopId, it.name) }
        }
    }

    private fun fetchZone() {
        // A uid of zero or below is sent as null, so a logged-out user's request carries no uid.
        val uid = IUserInfoHolder.userInfo.uid.takeIf { it > 0 }?.toString()
        disposables.add(ZoneApi.Factory.getApi().zoneDetail(hoopId, uid)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<ZoneEntity>() {
                override fun onSuccess(data: ZoneEntity?) {
                    // An empty body leaves the page as it was.
                    data?.let { showZone(it) }
                }
            }))
    }

    private fun showZone(z: ZoneEntity) {
        // The zone is stored before the binding check, so the buttons work even if the view is
        // gone when the answer arrives.
        zone = z
        val b = binding ?: return
        ImageLoader.adapterLoadImg(b.zoneLogo, z.logo)
        b.titleTv.text = z.name
        b.zoneName.text = z.name
        b.memberTv.text = "成员 ${z.memberCnt}"
        b.postTv.text = "帖子 ${z.momentNum}"
        b.introTv.text = z.labelDesc
        // When joined, the button shows 已加入 in grey on the followed background; otherwise it shows
        // 加入 in white on the other background.
        val joined = z.joinStatus == ZoneJoinStatus.JOINED
        b.joinBtn.text = if (joined) "已加入" else "加入"
        b.joinBtn.setTextColor(if (joined) Color.parseColor("#999999") else Color.WHITE)
        b.joinBtn.setBackgroundResource(if (joined) R.drawable.bg_followed_btn else R.drawable.bg_ff3c08_radius_45)
    }

    /** A join or leave (here or elsewhere) changes the head's state and member count. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZoneJoinOrLeaveChangedEvent(event: ZoneJoinOrLeaveChangedEvent) {
        // Events for other zones are ignored.
        if (event.hoopId == hoopId) fetchZone()
    }

    /**
     * Logging in changes the uid that is sent, so the zone is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event: LoginEvent) = fetchZone()

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun bindBuryPointContext() {}

    companion object {
        private const val ARG_HOOP_ID = "hoop_id"

        fun newInstance(hoopId: String) = ZoneDetailFragment2().apply {
            arguments = Bundle().apply { putString(ARG_HOOP_ID, hoopId) }
        }
    }
}
