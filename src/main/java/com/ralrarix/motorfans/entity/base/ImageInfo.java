/*
 * An image record with URL, media code, width and height, read through getters.
 */
package com.ralrarix.motorfans.entity.base;

import java.io.Serializable;

/** An image of a post as the server sends it. */
public class ImageInfo implements Serializable {
    private String imgUrl;
    private String mediaCode;
    /**
     * Width and height have no setters here, so they stay 0 unless filled by other means.
     */
    private int width;
    private int height;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getMediaCode() {
        return mediaCode;
    }

    public void setMediaCode(String mediaCode) {
        this.mediaCode = mediaCode;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
