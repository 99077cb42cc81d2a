/*
 * Both factories only capture user, scene and callback, and they ignore the context and dialog
 * config. Nothing runs until start(), which reports its outcome through the callback, either from
 * a local check or from the server's answer.
 */
package com.ralrarix.motorfans.modules.account.realperson

import android.content.Context
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers

/**
 * A real-person check of the account for a scene (bind phone "1", withdraw "9", ...). The face and
 * ID verification service can't be had here, so the server's record of the account's verified
 * identity is the result; without an account the check fails with CODE_UNAVAILABLE.
 */
class RealPersonRequest private constructor(private val user: UserInfoEntity?, private val scene: String, private val callback: CommonIdentityCallback) {
    /** How the check's explanation dialog looks. */
    class DialogConfig(val title: String, val message: String)

    fun start() {
        /**
         * A missing user or a uid of 0 or below fails at once, with no network call; returning the
         * Unit result ends the method.
         */
        if (user == null || user.uid <= 0) return callback.onFailed(CODE_UNAVAILABLE, "实人认证暂不可用", null)
        AccountApi.Manager.getApi().checkRealPerson(user.uid.toString(), scene)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribe(object : CommonRetrofitSubscriber<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    // Only an explicit true passes; false or null fails with CODE_UNAVAILABLE.
                    if (data == true) callback.onSuccess() else callback.onFailed(CODE_UNAVAILABLE, "请先完成实名认证", null)
                }

                override fun onFailure(e: RetrofitException?) {
                    // A failure keeps its code when there is one; with a null exception the code
                    // falls back to -1 and the message is null.
                    callback.onFailed(e?.code ?: CODE_UNAVAILABLE, e?.msg, null)
                }
            })
    }

    companion object {
        /**
         * Used for every failure that carries no server code.
         */
        const val CODE_UNAVAILABLE = -1

        /**
         * Default config that callers pass to createFullVerify2.
         */
        val normalDialogConfig = DialogConfig("实人认证", "为保障账户安全，请完成实人认证")

        @JvmStatic
        fun createFullVerify2(context: Context, config: DialogConfig, user: UserInfoEntity?, scene: String,
                              callback: CommonIdentityCallback) = RealPersonRequest(user, scene, callback)

        @JvmStatic
        fun checkFaceAndIdCard(context: Context?, user: UserInfoEntity?, scene: String, callback: CommonIdentityCallback) =
            RealPersonRequest(user, scene, callback)
    }
}
