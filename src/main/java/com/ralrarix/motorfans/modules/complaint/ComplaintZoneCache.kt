/*
 * Keeps and offers complaint-zone membership. hasJoined answers from a per-account flag in private
 * SharedPreferences, showJoinDialog asks the user and calls join, and join sends the join request
 * and sets the flag once it succeeds. The same zone id is what PostComplaintActivity posts to.
 */
package com.ralrarix.motorfans.modules.complaint

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.ApplicationContext
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Complaints are posts of the complaint zone (投诉圈): only its members post them. Whether the
 * user joined is kept per account once a join succeeded.
 */
object ComplaintZoneCache {
    const val COMPLAINT_ZONE_ID = "399"
    private const val SP = "complaint_zone"

    /**
     * One flag per uid: uid 12 reads "joined_12", so switching accounts reads another flag.
     */
    private fun key() = "joined_" + IUserInfoHolder.userInfo.uid

    /**
     * Null when no application context is set; then hasJoined reports false and a successful join
     * stores nothing.
     */
    private val prefs get() = ApplicationContext.getApplicationContext()?.getSharedPreferences(SP, Context.MODE_PRIVATE)

    /** Tells whether the user is a member; the returned disposable cancels the check. */
    fun hasJoined(result: (Boolean) -> Unit): Disposable {
        // Answers at once, before returning; the disposable comes back already disposed since
        // there is nothing to cancel.
        result(prefs?.getBoolean(key(), false) == true)
        return Disposables.disposed()
    }

    /** Offers to join; result(true) once the join succeeded, result(false) when declined or failed. */
    fun showJoinDialog(activity: Activity, result: (Boolean) -> Unit) {
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(activity)
            // Not logged in: the login screen opens and result(false) comes at once, with nothing
            // stored.
            result(false)
            return
        }
        AlertDialog.Builder(activity)
            .setMessage("发布投诉需先加入投诉圈，是否加入？")
            .setPositiveButton("加入") { _, _ -> join(result) }
            .setNegativeButton("取消") { _, _ -> result(false) }
            .setOnCancelListener { result(false) }
            .show()
    }

    private fun join(result: (Boolean) -> Unit) {
        ZoneApi.Factory.getApi().requestJoinZone(IUserInfoHolder.userInfo.uid.toString(), COMPLAINT_ZONE_ID)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribe(object : CommonRetrofitSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    // The flag is written before result(true), so a hasJoined call made from the
                    // callback already sees it.
                    prefs?.edit()?.putBoolean(key(), true)?.apply()
                    result(true)
                }

                override fun onFailure(e: com.zenderen.android.http.RetrofitException?) {
                    super.onFailure(e)
                    result(false)
                }
            })
    }
}
