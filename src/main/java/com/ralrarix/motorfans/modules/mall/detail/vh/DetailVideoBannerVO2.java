/*
 * Model of the media pager row in a goods detail list, built around a VideoFullScreenPagerHelper
 * and, optionally, the goods bean. The row keeps one SKU picture URL. Setting or clearing that URL
 * runs the onChanged callback, so the view bound to the row can redraw. The view must assign
 * onChanged itself; nothing here sets it.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean;
import com.ralrarix.motorfans.view.media.pager.VideoFullScreenPagerHelper;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The media pager at the top of a goods detail; a chosen SKU's picture can be shown over it.
 */
public interface DetailVideoBannerVO2 extends DataSet.Data {
    VideoFullScreenPagerHelper getHelper();

    GoodDetailBean getGoodBean();

    String getSingleSkuImage();

    void setSingleSkuImage(String url);

    void hideSingleSkuImage();

    /**
     * Hands autoplay to the shared helper; the model keeps no player state of its own.
     */
    default void tryAutoPlay() {
        getHelper().tryAutoPlay();
    }

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements DetailVideoBannerVO2 {
        private final VideoFullScreenPagerHelper helper;
        private final GoodDetailBean goodBean;
        /**
         * Null means no SKU picture is shown over the pager, which is also the starting state.
         */
        private String singleSkuImage;
        /** The view showing this banner, told when the SKU picture changes. */
        public Runnable onChanged;

        public Impl(VideoFullScreenPagerHelper helper) {
            // The one-argument form leaves the goods bean null, so callers of getGoodBean must
            // allow for that.
            this(helper, null);
        }

        public Impl(VideoFullScreenPagerHelper helper, GoodDetailBean goodBean) {
            this.helper = helper;
            this.goodBean = goodBean;
        }

        @Override
        public VideoFullScreenPagerHelper getHelper() {
            return helper;
        }

        @Override
        public GoodDetailBean getGoodBean() {
            return goodBean;
        }

        @Override
        public String getSingleSkuImage() {
            return singleSkuImage;
        }

        @Override
        public void setSingleSkuImage(String url) {
            singleSkuImage = url;
            // Runs after the field is set, so the callback reads the new URL. With no callback
            // bound, the change is only stored.
            if (onChanged != null) onChanged.run();
        }

        @Override
        public void hideSingleSkuImage() {
            setSingleSkuImage(null);
        }
    }
}
