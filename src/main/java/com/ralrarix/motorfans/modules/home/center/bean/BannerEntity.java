/*
 * Copies the ad's cover, link and name into the banner fields at construction and keeps the ad
 * itself; the ad passed in must not be null.
 */
package com.ralrarix.motorfans.modules.home.center.bean;

import com.ralrarix.motorfans.business.bean.AdInfoBean;

import java.io.Serializable;

/** A banner picture and where it leads (an ad, here). */
public class BannerEntity implements Serializable {
    public String imgUrl;
    public String link;
    public String title;
    public AdInfoBean adInfoBean;

    public BannerEntity(AdInfoBean ad) {
        this.adInfoBean = ad;
        this.imgUrl = ad.coverImage;
        this.link = ad.linkUrl;
        this.title = ad.adName;
    }
}
