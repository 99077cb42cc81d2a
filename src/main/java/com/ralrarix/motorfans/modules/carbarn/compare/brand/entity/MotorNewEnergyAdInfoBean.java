/*
 * Holds a brand's ad with the same fields as CarBrandAdInfoBean, but as a separate LitePal table
 * for the new-energy brand list. Rows are joined to brands by brandId.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand.entity;

import org.litepal.crud.LitePalSupport;

/** A brand's ad, kept beside the cached brands (new energy) and matched to them by brandId. */
public class MotorNewEnergyAdInfoBean extends LitePalSupport {
    /**
     * The brand this ad belongs to, matched against the cached brand's brandId.
     */
    private int brandId;
    private String adId;
    private String adName;
    private String badge;
    private String extAdvertId;
    private String linkUrl;
    private String linkTypeDetail;
    public int advertStyle;

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    /**
     * Reads adId, mirroring CarBrandAdInfoBean; the two tables do not share rows.
     */
    public String getId() {
        return adId;
    }

    public void setId(String id) {
        this.adId = id;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getExtAdvertId() {
        return extAdvertId;
    }

    public void setExtAdvertId(String extAdvertId) {
        this.extAdvertId = extAdvertId;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getLinkTypeDetail() {
        return linkTypeDetail;
    }

    public void setLinkTypeDetail(String linkTypeDetail) {
        this.linkTypeDetail = linkTypeDetail;
    }
}
