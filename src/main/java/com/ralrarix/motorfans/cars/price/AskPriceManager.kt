/*
 * Finds a phone number and name to prefill an ask-price form. When the user is logged in, it asks
 * the server for a cached mobile through AskApi. It falls back to the mobile and username held in
 * IUserInfoHolder when the server returns no mobile, when the request fails, or when nobody is
 * logged in. Results reach the caller only through the optional callback. The running request is
 * kept in disposable so onDestroy can cancel it.
 */
package com.ralrarix.motorfans.cars.price

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.common.utils.SharePrefrenceUtil
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import io.reactivex.disposables.Disposable

class AskPriceManager {
    /**
     * 请求的网络操作
     */
    var disposable: Disposable? = null

    /**
     * 获取缓存的手机号
     */
    fun fetchCacheMobileInfo(callback: ((mobile: AskMobileEntity) -> Unit)?) {
        // The same uid string goes into both parameters, and the request runs on the IO scheduler.
        // Each call overwrites disposable, so onDestroy can cancel only the latest request.
        disposable = AskApi.Factory.getInstance()
            .fetchCacheMobile(
                IUserInfoHolder.userInfo.uid.toString(),
                IUserInfoHolder.userInfo.uid.toString()
            )
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<AskMobileEntity>() {
                override fun onSuccess(result: AskMobileEntity?) {
                    super.onSuccess(result)
                    // A null result and a null or empty mobile both count as no cached number. For
                    // example, a mobile of "" falls through to the logged-in user's own data.
                    if (result?.mobile.isNullOrEmpty()) {
                        callback?.invoke(getMobileAndNameInfo())
                    } else {
                        result?.let { callback?.invoke(it) }
                    }
                }

                override fun onFailure(error: RetrofitException?) {
                    super.onFailure(error)
                    callback?.invoke(getMobileAndNameInfo())
                }

                override fun needInterceptFailureMsg(code: Int): Boolean = true
            })
    }

    /**
     * 登录后再去获取新车手机号
     */
    fun fetchCacheMobileInfoWithoutLogin(callback: ((mobile: AskMobileEntity) -> Unit)?) {
        // Logged-out users never hit the network; they get the locally held mobile and username,
        // which may both be empty strings.
        IUserInfoHolder.userInfo.run {
            if (hasLogin()) fetchCacheMobileInfo(callback)
            else callback?.invoke(getMobileAndNameInfo())
        }
    }

    /**
     * 获取登录过的手机号和用户名
     */
    fun getMobileAndNameInfo(): AskMobileEntity {
        return getLogin()
    }

    /** 获取登录过手机号和用户名*/
    fun getLogin() = AskMobileEntity().apply {
        // A null mobile or username becomes "", so these two fields of the returned entity are
        // never null.
        val getLoginInfoMobile = getLoginInfoMobile()
        val loginInfoName = getLoginInfoName()
        mobile = getLoginInfoMobile
        realName = loginInfoName
    }

    /**
     * 存入历史记录的手机号
     */
    fun saveNameAndMobile(name: String?, mobile: String?) {
        // Null or empty values are skipped, so a previously stored name or phone is not
        // overwritten with a blank.
        if (!name.isNullOrEmpty()) {
            SharePrefrenceUtil.getInstance().keep("car_key_ask_name", name)
        }
        if (!mobile.isNullOrEmpty()) {
            SharePrefrenceUtil.getInstance().keep("car_key_ask_phone", mobile)
        }
    }
    /**
     * 获取登录过的手机号
     */
    fun getLoginInfoMobile(): String = IUserInfoHolder.userInfo.mobile ?: ""


    /**
     * 获取登录过的用户昵称
     */
    fun getLoginInfoName(): String = IUserInfoHolder.userInfo.username ?: ""


    /**
     * Cancels a pending fetch so its callback does not fire after the owner is gone; it does
     * nothing if no fetch was started, because disposable is still null.
     */
    fun onDestroy() {
        this.disposable?.dispose()
    }
}
