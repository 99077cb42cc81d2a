/*
 * Describes the fixed-title row that heads a goods detail's recommended goods; the holder receives
 * the row itself and reads its title from it.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.IReactiveViewHolder;
import osp.leobert.android.pandora.rv.ReactiveData;

/**
 * The "为你推荐" title above a goods detail's recommended goods.
 */
public interface MallDetailRecommendTitleSectionVO2 extends DataSet.Data, ReactiveData<MallDetailRecommendTitleSectionVO2> {
    default String getTitle() {
        return "为你推荐";
    }

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    /**
     * Both reactive hooks do nothing, so a bound holder is never told of a change; the title is a
     * constant anyway, and Impl holds no state.
     */
    @Override
    default void bindReactiveVh(IReactiveViewHolder<MallDetailRecommendTitleSectionVO2> reactiveVh) {
    }

    @Override
    default void unbindReactiveVh() {
    }

    class Impl implements MallDetailRecommendTitleSectionVO2 {
    }
}
