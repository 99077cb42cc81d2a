/*
 * Two app-wide constants: a fallback share picture address and a debug switch, fixed at false at
 * compile time.
 */
package com.ralrarix.motorfans.common.utils;

public class ConstantUtil {
    /**
     * Picture shared when the content has none of its own.
     */
    public static final String SHARE_LOGO_URL = "https://m.moto-portal.example/static/share_logo.png";
    /**
     * Debug aid: the web views show the address they load.
     */
    public static final boolean SHOW_WEB_URL = false;
}
