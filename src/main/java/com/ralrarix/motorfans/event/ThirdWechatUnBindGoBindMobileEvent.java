package com.ralrarix.motorfans.event;

/** Posted when the phone is bound after a WeChat login that had none. */
public class ThirdWechatUnBindGoBindMobileEvent {
}
