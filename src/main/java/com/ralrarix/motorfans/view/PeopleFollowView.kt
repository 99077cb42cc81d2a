/*
 * Wires a FollowStatusView to the follow and unfollow endpoints. addPeopleListener sets the
 * starting status and installs a click handler whose requests run through
 * RxSchedulers.applyFlowableIo. Only onSuccess is overridden, so only a successful response
 * changes the status. Both requests send the target user's id and the signed-in user's uid from
 * IUserInfoHolder.
 */
package com.ralrarix.motorfans.view

import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * A follow button that follows and unfollows a user itself (followType 0/1: followed, else not),
 * reporting each change under its tracking context.
 */
class PeopleFollowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FollowStatusView(context, attrs) {
    private var bp: BuryPointContextWrapper? = null

    fun setBuryPointContext(bp: BuryPointContextWrapper) {
        this.bp = bp
    }

    fun addPeopleListener(userId: Int, position: Int, followType: Int, type: String, extra: String?, showToast: Boolean) {
        // Statuses 0 and 1 pass through, and any other followType shows as 2; for example,
        // followType 5 shows status 2.
        setStatus(if (followType == 0 || followType == 1) followType else 2)
        setOnViewClickListener(object : FollowStatusView.OnViewClickListener {
            override fun onFollowClicked(view: FollowStatusView) {
                AccountApi.Manager.getApi().followSomeone(userId.toString(), IUserInfoHolder.userInfo.uid.toString())
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribe(object : CommonRetrofitSubscriber<Int>() {
                            override fun onSuccess(data: Int?) {
                                // A server result of 1 gives status 1, and any other value, or
                                // null, gives 0. Only a follow is tracked, with the type and the
                                // user id.
                                setStatus(if (data == 1) 1 else 0)
                                MotorLogManager.track("A_10000000001", Pair("reality_type", type), Pair("reality_id", userId.toString()))
                            }
                        })
            }

            override fun onUnFollowClicked(view: FollowStatusView) {
                AccountApi.Manager.getApi().unFollowSomeone(userId.toString(), IUserInfoHolder.userInfo.uid.toString())
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribe(object : CommonRetrofitSubscriber<String>() {
                            // Any successful unfollow shows status 2, whatever the response body
                            // holds.
                            override fun onSuccess(data: String?) = setStatus(2)
                        })
            }

            override fun onBeforeFollowActionEvent() {}
        })
    }
}
