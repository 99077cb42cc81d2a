package com.ralrarix.motorfans.modules.account.realperson

import android.content.Context
import com.ralrarix.motorfans.modules.account.UserInfoEntity

/**
 * A real-person check of the account for a scene (bind phone "1", withdraw "9", ...). The face and
 * ID verification service can't be had here: a started request fails with CODE_UNAVAILABLE.
 */
class RealPersonRequest private constructor(private val callback: CommonIdentityCallback) {
    /** How the check's explanation dialog looks. */
    class DialogConfig(val title: String, val message: String)

    fun start() {
        callback.onFailed(CODE_UNAVAILABLE, "实人认证暂不可用", null)
    }

    companion object {
        const val CODE_UNAVAILABLE = -1

        val normalDialogConfig = DialogConfig("实人认证", "为保障账户安全，请完成实人认证")

        @JvmStatic
        fun createFullVerify2(context: Context, config: DialogConfig, user: UserInfoEntity?, scene: String,
                              callback: CommonIdentityCallback) = RealPersonRequest(callback)

        @JvmStatic
        fun checkFaceAndIdCard(context: Context?, user: UserInfoEntity?, scene: String, callback: CommonIdentityCallback) =
            RealPersonRequest(callback)
    }
}
