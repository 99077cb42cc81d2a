/*
 * Wraps two phone verification-code requests, one that has the server send a code and one that
 * checks a code, as Rx flows run through RxSchedulers.applyFlowableIo and tied to a
 * LifecycleOwner. Each method returns early, calling onDestroyed, when the owner is already
 * destroyed; otherwise it encrypts the phone number with AESUtils and subscribes a
 * CommonRetrofitSubscriber. That subscriber builds an OnDestroyObserver from the lifecycle, itself
 * and onDestroyed, adds it in onStart and removes it in onSuccess and onError. So the observer
 * stays registered only while a request is pending, and the caller's onSuccess runs only after a
 * successful response.
 */
package com.ralrarix.motorfans.modules.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.cars.price.AskPriceManager
import com.ralrarix.motorfans.common.utils.AESUtils
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

object VerifyCodeStream {

    var askManage: AskPriceManager = AskPriceManager()

    /**
     * Sends the encrypted phone with the code as typed; on success the toast shows only when
     * showToast is true, but on error the failure toast shows whatever showToast says and
     * onSuccess is not called.
     */
    fun verifyCode(lifecycleOwner: LifecycleOwner,
                   phone:String,
                   code:String,
                   onSuccess: () -> Unit,
                   onDestroyed: (() -> Unit)? = null,
                   showToast:Boolean = true){
        // the owner is already destroyed: skip the request
        if (Lifecycle.State.DESTROYED>=lifecycleOwner.lifecycle.currentState){
            // DESTROYED is the lowest Lifecycle.State, so the comparison holds only when
            // currentState is DESTROYED; a null onDestroyed is simply skipped.
            onDestroyed?.invoke()
            return
        }
        AccountApi.Manager.getApi()
                        .verifyCode(AESUtils.encrypt(phone),code)
                        .compose(RxSchedulers.applyFlowableIo())
                        .subscribe(object : CommonRetrofitSubscriber<Any>() {
                            // Built once per request because it needs this subscriber, and kept as
                            // a field so the instance added in onStart is the same one removed
                            // later.
                            val onDestroyObserver = OnDestroyObserver(
                                lifecycleOwner.lifecycle,
                                this,
                                onDestroyed
                            )

                            override fun onStart() {
                                super.onStart()
                                lifecycleOwner.lifecycle.addObserver(onDestroyObserver)
                            }

                            override fun onSuccess(t: Any?) {
                                super.onSuccess(t)
                                lifecycleOwner.lifecycle.removeObserver(onDestroyObserver)
                                if (showToast){
                                    CenterToast.showToast("验证成功")
                                }
                                onSuccess()
                            }

                            override fun onError(e: Throwable?) {
                                super.onError(e)
                                CenterToast.showToast("验证码错误")
                                lifecycleOwner.lifecycle.removeObserver(onDestroyObserver)
                            }

                        })
    }

    /**
     * Asks the server to send a code to the phone; on error only the observer is removed, with no
     * toast here and no call to onSuccess.
     */
    fun fetchVerifyCode(lifecycleOwner: LifecycleOwner,
                        phone:String,
                        onSuccess: () -> Unit,
                        onDestroyed: (() -> Unit)? = null){
        // the owner is already destroyed: skip the request
        if (Lifecycle.State.DESTROYED>=lifecycleOwner.lifecycle.currentState){
            onDestroyed?.invoke()
            return
        }
        AccountApi.Manager.getApi()
                    .sendVerifyCode(AESUtils.encrypt(phone),"1")
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribe(object : CommonRetrofitSubscriber<String>(){
                        val onDestroyObserver = OnDestroyObserver(lifecycleOwner.lifecycle,this,onDestroyed)
                        override fun onStart() {
                            super.onStart()
                            lifecycleOwner.lifecycle.addObserver(onDestroyObserver)
                        }

                        override fun onSuccess(t: String?) {
                            super.onSuccess(t)
                            lifecycleOwner.lifecycle.removeObserver(onDestroyObserver)
                            CenterToast.showToast("获取验证码成功")
                            onSuccess()
                        }

                        override fun onError(e: Throwable?) {
                            super.onError(e)
                            lifecycleOwner.lifecycle.removeObserver(onDestroyObserver)
                        }
                    })
    }

}
