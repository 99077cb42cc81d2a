/*
 * Shares zone-tile behaviour between lists. addZoneTile builds one tile and routes its taps to a
 * ZoneItemInteract, and the join and leave helpers both go through changeZoneMembership. When
 * nobody is logged in, that function opens the login page instead of sending a request. Otherwise
 * it calls the join or leave endpoint, records the new state in the given entity and posts it on
 * the event bus so listening screens reload.
 */
package com.ralrarix.motorfans.modules.zone.index.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import com.zenderen.android.http.RxSchedulers
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.databinding.AppVhZoneIndexMineItemBinding
import com.ralrarix.motorfans.modules.global.binding.setVisible
import com.ralrarix.motorfans.modules.zone.ZoneJoinStatus
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity

/** Taps on a zone tile: open it, or join it. */
interface ZoneItemInteract {
    fun onZoneClick(zone: ZoneEntity)

    fun onJoinClick(zone: ZoneEntity)
}

/** A zone tile (logo, name, members) added to parent; join shows while the user is not a member. */
fun addZoneTile(parent: ViewGroup, zone: ZoneEntity, interact: ZoneItemInteract?) {
    // Inflated with attach set, so the tile is already in parent; callers clear parent first when
    // rebinding.
    val b = DataBindingUtil.inflate<AppVhZoneIndexMineItemBinding>(LayoutInflater.from(parent.context), R.layout.app_vh_zone_index_mine_item, parent, true)
    ImageLoader.adapterLoadImg(b.logo, zone.logo)
    b.name.text = zone.name
    b.desc.text = "${zone.memberCnt}人加入"
    // The button shows only for the not-joined state; any other value hides it.
    b.joinBtn.setVisible(zone.joinStatus == ZoneJoinStatus.NOT_JOINED)
    // A null interaction makes both taps do nothing.
    b.root.setOnClickListener { interact?.onZoneClick(zone) }
    b.joinBtn.setOnClickListener { interact?.onJoinClick(zone) }
}

/** Joins the zone (login first); lists showing it refresh on the ZoneJoinOrLeaveChangedEvent posted. */
fun requestJoinZone(context: Context?, zone: ZoneEntity, track: (Disposable) -> Unit) =
    changeZoneMembership(context, zone, ZoneJoinStatus.JOINED, track)

/** Leaves the zone, as [requestJoinZone] joins it. */
fun requestLeaveZone(context: Context?, zone: ZoneEntity, track: (Disposable) -> Unit) =
    changeZoneMembership(context, zone, ZoneJoinStatus.NOT_JOINED, track)

private fun changeZoneMembership(context: Context?, zone: ZoneEntity, @ZoneJoinStatus status: Int, track: (Disposable) -> Unit) {
    // When not logged in, the login page opens, no request is made and track is never called.
    if (!Utility.checkHasLogin()) {
        Utility.startLogin(context)
        return
    }
    val uid = IUserInfoHolder.userInfo.uid.toString()
    val api = ZoneApi.Factory.getApi()
    // The wanted status picks the endpoint, and the Disposable goes to track so the caller can
    // cancel the request within its own lifetime.
    track((if (status == ZoneJoinStatus.JOINED) api.requestJoinZone(uid, zone.hoopId) else api.requestLeaveZone(uid, zone.hoopId))
        .compose(RxSchedulers.applyFlowableIo())
        .subscribeWith(object : CommonRetrofitSubscriber<String>() {
            override fun onSuccess(data: String?) {
                // Set only on success and before posting, so handlers that read this entity see
                // the new state.
                zone.joinStatus = status
                EventBus.getDefault().post(ZoneJoinOrLeaveChangedEvent(zone.hoopId, status, null))
            }
        }))
}
