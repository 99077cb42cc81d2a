/*
 * Checks phone and code, calls AccountApi on the IO scheduler and hands results back to the view.
 * Subscriptions go through addDisposable, so they are tied to the presenter. A successful login
 * copies the returned account into the shared holder and saves it before the view is told, so
 * anything reacting to the success already sees the new account.
 */
package com.ralrarix.motorfans.modules.account.login

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.api.uic.AccountApi
import com.ralrarix.motorfans.common.utils.AESUtils
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.UserInfoEntity
import com.ralrarix.motorfans.modules.account.wx.bean.WxAuthResBean

/** Phone + SMS code login: the code comes from the account service, a right one gives the account. */
class PhoneFastLoginPresenterImpl(view: Contract.PhoneFastLoginView) :
    BasePresenter<Contract.PhoneFastLoginView>(view), Contract.PhoneFastLoginPresenter {

    override fun fetchVerifyCode(phone: String) {
        // Requires exactly 11 digits starting with 1: 10000000000 passes, 20000000000 and 1000
        // fail. Nothing is sent when the check fails.
        if (!phone.matches(Regex("1\\d{10}"))) {
            view.showToastMessage("请输入正确的手机号")
            return
        }
        // The phone is encrypted with AESUtils before it is sent.
        addDisposable(AccountApi.Manager.getApi().sendVerifyCode(AESUtils.encrypt(phone), "2")
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    view?.onFetchCodeSuccess()
                }
            }))
    }

    override fun loginViaPhoneAndCode(phone: String, code: String) {
        // Only the code is checked here; the phone is sent as typed.
        if (code.isBlank()) {
            view.showToastMessage("请输入验证码")
            return
        }
        view.showLoadingDialog()
        addDisposable(AccountApi.Manager.getApi().loginViaPhone(AESUtils.encrypt(phone), code)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<UserInfoEntity>() {
                override fun onSuccess(data: UserInfoEntity?) {
                    view?.dismissLoadingDialog()
                    // A null body leaves the holder unchanged, and the view gets the no-argument
                    // callback.
                    if (data == null) {
                        view?.onBusinessSuccess()
                        return
                    }
                    // Copies and saves before notifying, so login handlers read the new uid and
                    // token.
                    UserInfoEntity.copyUserInfo(data, IUserInfoHolder.userInfo, true)
                    view?.onBusinessSuccess(true)
                }

                // Uses the same EnvelopAccountDialog.check test that onFailure uses to open the
                // dialog.
                override fun needInterceptFailureMsg(code: Int) = EnvelopAccountDialog.check(code)

                override fun onFailure(e: RetrofitException) {
                    super.onFailure(e)
                    view?.dismissLoadingDialog()
                    // e.msg may be null, so an empty message is passed to the dialog instead.
                    if (EnvelopAccountDialog.check(e.code)) view?.onEnvelopAccount(e.msg ?: "") else view?.onBusinessSuccess()
                }
            }))
    }

    override fun weChatSuccess(resBean: WxAuthResBean?) {
        // WeChat login is not offered: a null code reports an authorisation failure, and any code
        // still ends in a hint to use the phone.
        view.showToastMessage(if (resBean?.code == null) "微信授权失败" else "暂不支持微信登录，请使用手机号登录")
    }
}
