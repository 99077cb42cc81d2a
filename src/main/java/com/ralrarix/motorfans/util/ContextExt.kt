/*
 * Both public extensions share fetchAgencyPhone, which builds the request, hands its Disposable to
 * track so the caller can dispose it, and runs then only for a non-empty number; getAgencyPhone
 * puts a confirm dialog between fetch and dial, the other dials at once. dial opens the dialer
 * with the number filled in rather than placing the call.
 */
package com.ralrarix.motorfans.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.zenderen.android.http.RetrofitClient
import com.zenderen.android.http.RxSchedulers
import io.reactivex.disposables.Disposable

private fun Context.fetchAgencyPhone(shopId: Int, track: (Disposable) -> Any?, then: (String) -> Unit) {
    track(RetrofitClient.createApi(AgencyPhoneApi::class.java).fetchPhone(shopId)
        .compose(RxSchedulers.applyFlowableIo())
        .subscribeWith(object : CommonRetrofitSubscriber<String>() {
            override fun onSuccess(data: String?) {
                // A null or empty number ends the flow silently: no dialog, no dial, and onCalled
                // does not run.
                if (!data.isNullOrEmpty()) then(data)
            }
        }))
}

private fun Context.dial(phone: String, onCalled: (() -> Any?)?) {
    try {
        // The new-task flag lets this start from a context that is not an activity.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // Runs only after startActivity returns, so a missing dialer skips it.
        onCalled?.invoke()
    } catch (ignored: ActivityNotFoundException) {
        // no phone app
    }
}

/** Asks the dealer's phone number (the request goes to track), then offers to call it. */
fun Context.getAgencyPhone(shopId: Int, track: (Disposable) -> Any?, onCalled: (() -> Any?)?) {
    fetchAgencyPhone(shopId, track) { phone ->
        AlertDialog.Builder(this).setMessage("拨打经销商电话 $phone ？")
            .setPositiveButton("拨打") { _, _ -> dial(phone, onCalled) }
            .setNegativeButton("取消", null)
            .show()
    }
}

/** Asks the dealer's phone number and calls it at once. */
fun Context.getAgencyPhoneWithOutDialog(shopId: Int, track: (Disposable) -> Any?, onCalled: (() -> Any?)?) {
    fetchAgencyPhone(shopId, track) { phone -> dial(phone, onCalled) }
}
