/*
 * Fields have getters only. createTime is a boxed Long that is null when absent, and unboxing that
 * null throws NullPointerException.
 */
package com.ralrarix.motorfans.api.forum.bean;

/**
 * 用户/隐私协议：its title and text, and when it was published (epoch ms).
 */
public class SplashAgreementBean {
    private String title;
    private String content;
    private Long createTime;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Long getCreateTime() {
        return createTime;
    }
}
