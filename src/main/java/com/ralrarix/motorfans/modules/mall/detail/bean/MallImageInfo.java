/*
 * Holds the two links of one image page, both fixed at construction, and hands the thumbnail to
 * the pager.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean;

import java.io.Serializable;

/**
 * An image page of a goods detail's media pager: its thumbnail and its full-size picture.
 */
public class MallImageInfo implements MallGoodDetailMediaPagerItem, Serializable {
    public final String imgUrl;
    public final String imgOrgUrl;

    public MallImageInfo(String imgUrl, String imgOrgUrl) {
        this.imgUrl = imgUrl;
        this.imgOrgUrl = imgOrgUrl;
    }

    /**
     * The pager's cover is the thumbnail imgUrl, not the full-size imgOrgUrl.
     */
    @Override
    public String getCover() {
        return imgUrl;
    }
}
