package com.ralrarix.motorfans.modules.account.realperson

import android.content.Context
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers

/**
 * A face + ID check of the user before a sensitive step (scene "9": a withdrawal). The face service
 * is not available here, so the server's record of the user's verified identity is the result.
 */
class RealPersonRequest private constructor(private val user: UserInfoEntity, private val scene: String, private val callback: CommonIdentityCallback) {

    fun start() {
        AccountApi.Manager.getApi().checkRealPerson(user.uid.toString(), scene)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribe(object : CommonRetrofitSubscriber<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    if (data == true) callback.onSuccess() else callback.onFailed(-1, "请先完成实名认证", null)
                }

                override fun onFailure(e: RetrofitException?) {
                    callback.onFailed(e?.code ?: -1, e?.msg, null)
                }
            })
    }

    companion object {
        @JvmStatic
        fun checkFaceAndIdCard(context: Context?, user: UserInfoEntity, scene: String, callback: CommonIdentityCallback) = RealPersonRequest(user, scene, callback)
    }
}
