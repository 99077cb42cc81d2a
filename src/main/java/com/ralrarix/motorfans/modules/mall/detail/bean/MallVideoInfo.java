/*
 * Holds the goods video's play link, cover and duration text; the pager shows coverUrl as the page
 * picture.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean;

import java.io.Serializable;

/**
 * The goods video: link to play, cover picture and duration (seconds).
 */
public class MallVideoInfo implements MallGoodDetailMediaPagerItem, Serializable {
    public String link;
    public String coverUrl;
    public String duration;

    @Override
    public String getCover() {
        return coverUrl;
    }
}
