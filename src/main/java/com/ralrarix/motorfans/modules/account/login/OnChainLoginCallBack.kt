package com.ralrarix.motorfans.modules.account.login

/** What runs after LoginChainLaunch.launch: the user is (now) signed in, or left the login. */
interface OnChainLoginCallBack {
    fun chainLoginSuccess()
    fun chainLoginCancel()
}
