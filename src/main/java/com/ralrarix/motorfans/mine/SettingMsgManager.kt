/*
 * Reads and updates the user's private-message permission through UsedMotorApi and turns the
 * numeric type into a display label. Results reach callers only through the listeners passed in,
 * and nothing is kept between calls.
 */
package com.ralrarix.motorfans.mine

import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.usedmotor.UsedMotorApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber

class SettingMsgManager {
    fun settingMsgInfo(listener: (Int) -> Unit) {
        UsedMotorApi.Factory.getApi().messageSettingInfo()
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Int>() {

                override fun onSuccess(t: Int?) {
                    // A null result is reported as 0, which getMsgStr labels as the default.
                    listener(t ?: 0)
                }
            })
    }

    fun settingMsgUpdate(userMsgType: Int, listener: () -> Unit) {
        val map = hashMapOf<String, String>()
        map["messageType"] = userMsgType.toString()
        /*
        * 私信类型 0：默认 1：我关注的人 2:互相关注的人 3:禁止
        * */
        UsedMotorApi.Factory.getApi().messageSettingUpdate(map)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Boolean>() {
                override fun onSuccess(t: Boolean?) {
                    // The listener runs only when the server answers exactly true. False or null
                    // leaves it uncalled, so the caller shows no change.
                    if (t == true) {
                        listener()
                    }
                }
            })
    }

    fun getMsgStr(msgType: Int): String {
        // Any value outside 1..3, including 0 or a negative number, falls through to the default
        // label.
        return when (msgType) {
            1 -> "我关注的人"
            2 -> "互相关注的人"
            3 -> "禁止私信"
            else -> "默认"
        }
    }
}
