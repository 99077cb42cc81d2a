package com.ralrarix.motorfans.modules.account.wx.bean

/** WeChat's answer to an authorisation request: the code to exchange for an account. */
class WxAuthResBean(val code: String?)
