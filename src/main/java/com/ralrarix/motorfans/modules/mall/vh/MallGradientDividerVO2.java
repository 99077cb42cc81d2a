/*
 * Marks the stateless gradient gap row; MallGradientDividerVHCreator draws its layout and binds
 * nothing, so every Impl instance is alike.
 */
package com.ralrarix.motorfans.modules.mall.vh;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A gradient gap between the mall's header blocks and its goods.
 */
public interface MallGradientDividerVO2 extends DataSet.Data {
    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements MallGradientDividerVO2 {
    }
}
