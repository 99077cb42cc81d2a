/*
 * Starts login for a caller and reports the outcome through OnChainLoginCallBack. If a user is
 * already logged in, success is reported at once. Otherwise a SignInPipe built from the login
 * token gets the optional business ID and two aspect handlers, and is then passed to
 * Utility.startLogin.
 */
package com.ralrarix.motorfans.modules.account.login

import android.content.Context
import com.zenderen.android.TokenFactory
import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.SignInPipe

/**
 *
 *desc   :登录拉起的责任链
 * <pre>
 *
 *      将登录过程-划分为2部分。登录成功不一定是业务的尾声；
 *      这里是将登录按照顺序分开
 *      - 登录
 *      - 业务
 * </pre>
 *
 */
object LoginChainLaunch {

    /**
     * 拉登录
     * @param businessId  拉起登录的业务ID
     */
    fun launch(context: Context, onChainLoginCallBack :OnChainLoginCallBack,businessId:String?=null) {

        if (IUserInfoHolder.userInfo.hasLogin())
            // This is called synchronously, before launch returns.
            onChainLoginCallBack.chainLoginSuccess()
        else{
            // The handlers are registered before startLogin, so they are in place once the login
            // flow runs.
            TokenFactory.loginToken(context)
                    .let { SignInPipe.getInstance(it.token) }
                    .also { pipe ->
                        // 设置businessId
                        if (businessId!=null)pipe.setBusinessId(businessId)
                    }
                    .also { pipe ->
                        pipe.registerAspectHandler("ASPECT_LOGIN_SUCCESS", object :SignInPipe.AspectHandler{
                            override fun onAspect(pipe: SignInPipe) {
                                // Success is reported only while ApplicationContext can resolve an
                                // activity from context; otherwise the callback is dropped.
                                if (null!=ApplicationContext.getActivityContext(context)){
                                    onChainLoginCallBack.chainLoginSuccess()
                                }
                            }
                        })
                    }
                    .also { pipe ->
                        //登录中断
                        pipe.registerAspectHandler("ASPECT_LOGIN_OUT", object :SignInPipe.AspectHandler{
                            // Handles the interrupted-login aspect and applies the same activity
                            // check before it reports cancel.
                            override fun onAspect(pipe: SignInPipe) {
                                if (null!=ApplicationContext.getActivityContext(context)){
                                    //当前处于有效Activity
                                    onChainLoginCallBack.chainLoginCancel()
                                }
                            }
                        })
                    }
                    .also { Utility.startLogin(context, it) }
        }
    }

}
