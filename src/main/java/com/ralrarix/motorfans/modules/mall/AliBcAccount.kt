/*
 * Asks the account API whether a user has bound a Taobao account, runs the request on the shared
 * IO schedulers and passes the answer to a callback; the returned Disposable lets the caller
 * cancel it.
 */
package com.ralrarix.motorfans.modules.mall

import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import io.reactivex.disposables.Disposable

object AliBcAccount {

    fun hasBindAccount(uid: String, callback: (bind: Boolean) -> Unit) =
            loadBindStatus(uid, callback)

    /**查询绑定状态*/
    private fun loadBindStatus(uid: String, function: (Boolean) -> Unit): Disposable {
        return AccountApi.Manager.api.hasBindTaobao(uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object: CommonRetrofitSubscriber<Boolean?>() {
                    override fun onSuccess(entity: Boolean?) {
                        super.onSuccess(entity)
                        // A null response body counts as not bound, so the callback always
                        // receives a non-null Boolean.
                        val b = entity ?: false
                        function(b)
                    }
                })
    }
}
