/*
 * After a chained login succeeds, tags the collect data with the popup location label, then
 * follows or unfollows through the presenter, passing true; a cancelled login does nothing.
 */
package com.ralrarix.motorfans.cars.style

import android.util.Pair
import com.ralrarix.motorfans.modules.account.login.OnChainLoginCallBack
import youth.lee.ssp.SSPCore

internal class PopupCollectLoginCallback(private val activity: HaloStyleDetailActivity) : OnChainLoginCallBack {

    override fun chainLoginSuccess() {

        SSPCore.getInstance().replaceKeyData(activity
                ,"key_collect"
                ,listOf(Pair.create("location","…弹窗")))

        // A followType of 0 removes the favourite; any other value adds it.
        if (activity.followType == 0) {
            activity.presenter?.actionDeleteFav(true)
        } else {
            activity.presenter?.actionFav(true)
        }
    }

    override fun chainLoginCancel() {
    }
}
