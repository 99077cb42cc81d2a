/*
 * Row model for the recommended-goods block: the list of MallItemEntity plus a recommend string,
 * both fixed at construction. The string stays as text. Nothing here turns it into a boolean, so
 * null or any other value passes to the reader unchanged for it to compare.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import com.ralrarix.motorfans.entity.mall.MallItemEntity;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * Goods recommended with a self-run goods ("1" when personal recommendation is on).
 */
public interface MallRecommendVO2 extends DataSet.Data {
    List<MallItemEntity> getList();

    String getRecommend();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements MallRecommendVO2 {
        private final List<MallItemEntity> list;
        private final String recommend;

        public Impl(List<MallItemEntity> list, String recommend) {
            this.list = list;
            this.recommend = recommend;
        }

        @Override
        public List<MallItemEntity> getList() {
            return list;
        }

        @Override
        public String getRecommend() {
            return recommend;
        }
    }
}
