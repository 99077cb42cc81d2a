/*
 * A plain serializable image record with three URL fields; all are public, and only two have
 * setters.
 */
package com.ralrarix.motorfans.entity.base;

import java.io.Serializable;

public class ImageEntity implements Serializable {
    public String imgUrl;
    public String imgOrgUrl;
    public String imgUrl600;

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgOrgUrl(String imgOrgUrl) {
        this.imgOrgUrl = imgOrgUrl;
    }
}
