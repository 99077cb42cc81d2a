/*
 * Models one media grid cell. Impl stores url, cover and the video flag as given. isImage is
 * derived, so a video never counts as a picture, and a non-video with a null or empty url is the
 * add cell. setToViewHolder passes the cell itself to the holder, which is how Pandora binds it.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import android.text.TextUtils;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/** A cell of the 口碑 form's media grid: a picture, a video (with its cover) or, with neither, the "add" cell. */
public interface ScoreMediaVO2 extends DataSet.Data {
    boolean isVideo();

    boolean isImage();

    String getUrl();

    String getCover();

    class Impl implements ScoreMediaVO2 {
        public final String url, cover;
        public final boolean video;

        public Impl(String url, String cover, boolean video) {
            this.url = url;
            this.cover = cover;
            this.video = video;
        }

        @Override
        public boolean isVideo() {
            return video;
        }

        @Override
        public boolean isImage() {
            // Impl("a.jpg", null, false) is a picture and Impl(null, null, false) is the add cell;
            // any Impl with video true is a video, whatever its url.
            return !video && !TextUtils.isEmpty(url);
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public String getCover() {
            return cover;
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
            holder.setData(this);
        }
    }
}
