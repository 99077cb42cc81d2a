/*
 * Describes one grid entry with an immutable name, icon resource or URL, type, link and badge;
 * only adInfoBean can be set after construction. The short constructor uses the name as the type
 * and leaves the URL, link and badge null.
 */
package com.ralrarix.motorfans.modules.home.top.entity;

import com.ralrarix.motorfans.business.bean.AdInfoBean;

/** An entry of a home grid: its name (also its type), icon, link and badge; or an ad shown as one. */
public class HomeTopItem {
    public final String name;
    public final int iconRes;
    public final String iconUrl;
    public final String type;
    public final String linkUrl;
    public final String badge;
    public AdInfoBean adInfoBean;

    public HomeTopItem(String name, int iconRes, String iconUrl, String type, String linkUrl, String badge) {
        this.name = name;
        this.iconRes = iconRes;
        this.iconUrl = iconUrl;
        this.type = type;
        this.linkUrl = linkUrl;
        this.badge = badge;
    }

    /** A fixed entry: its type is its name. */
    public HomeTopItem(String name, int iconRes) {
        this(name, iconRes, null, name, null, null);
    }

    /**
     * Never returns null: a null type reads as an empty string, so callers can compare it without
     * a null check.
     */
    public String getType() {
        return type == null ? "" : type;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
