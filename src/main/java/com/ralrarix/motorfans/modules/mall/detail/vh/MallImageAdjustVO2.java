/*
 * Row model holding one image URL string, stored as given. No size or ratio is kept here, so the
 * view must work out how to fit the picture.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A picture of a goods' description, shown at its own ratio.
 */
public interface MallImageAdjustVO2 extends DataSet.Data {
    String getImg();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements MallImageAdjustVO2 {
        private final String img;

        public Impl(String img) {
            this.img = img;
        }

        @Override
        public String getImg() {
            return img;
        }
    }
}
