package com.ralrarix.motorfans.modules.mall.detail.bean;

/**
 * One page of a goods detail's media pager: the goods video or an image.
 */
public interface MallGoodDetailMediaPagerItem {
    /** The picture the page shows (the video's cover for a video). */
    String getCover();
}
