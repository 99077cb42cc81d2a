/*
 * Pairs the view and presenter for phone-code and WeChat login: the presenter takes a phone
 * number, a code or a WeChat auth result, and reports back through the view's success, code-sent
 * and envelop-account callbacks.
 */
package com.ralrarix.motorfans.modules.account.login

import com.zenderen.android.mvp.IBasePresenter
import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.account.wx.bean.WxAuthResBean

interface Contract {

    interface PhoneFastLoginView : ICommonView {
        fun onBusinessSuccess(success:Boolean=false)

        /**
         * 获取验证码成功回调
         */
        fun onFetchCodeSuccess()

        fun onEnvelopAccount(msg:String)
    }

    interface PhoneFastLoginPresenter : IBasePresenter<PhoneFastLoginView> {

        /**
         * 通过手机验证码登录
         */
        fun loginViaPhoneAndCode(phone: String, code: String)

        fun fetchVerifyCode(phone: String)

        fun weChatSuccess(resBean:WxAuthResBean?)
    }

}
