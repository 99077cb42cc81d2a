/*
 * Row model for the review header. It pairs the review result entity with a flag that says whether
 * picture reviews exist. The caller that builds the row works out that flag. Both values are fixed
 * at construction, and the holder reads them through the getters after setToViewHolder passes it
 * the model.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import com.ralrarix.motorfans.modules.mall.detail.CommentGoodResultEntity;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * The title of a goods' reviews: how many.
 */
public interface MallCommentGoodsTitleVO2 extends DataSet.Data {
    CommentGoodResultEntity getEntity();

    boolean getHasPicData();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements MallCommentGoodsTitleVO2 {
        private final CommentGoodResultEntity entity;
        private final boolean hasPicData;

        public Impl(CommentGoodResultEntity entity, boolean hasPicData) {
            this.entity = entity;
            this.hasPicData = hasPicData;
        }

        @Override
        public CommentGoodResultEntity getEntity() {
            return entity;
        }

        @Override
        public boolean getHasPicData() {
            return hasPicData;
        }
    }
}
