/*
 * After a chained login succeeds, tags the collect data with the bottom location label, then
 * follows or unfollows through the activity's presenter; a cancelled login does nothing.
 */
package com.ralrarix.motorfans.cars.style

import android.util.Pair
import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack
import youth.lee.ssp.SSPCore

internal class BottomFollowLoginCallback(private val activity: HaloStyleDetailActivity) : OnChainLoginCallBack {

    override fun chainLoginSuccess() {

        SSPCore.getInstance().replaceKeyData(activity
                ,"key_collect"
                ,listOf(Pair.create("location","底部关注")))

        // A followType of 0 removes the favourite, and any other value adds it; both calls pass
        // false.
        if (activity.followType == 0) {
            activity.presenter?.actionDeleteFav(false)
        } else {
            activity.presenter?.actionFav(false)
        }
    }

    override fun chainLoginCancel() {
    }
}
