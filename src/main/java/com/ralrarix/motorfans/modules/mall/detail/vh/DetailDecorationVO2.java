/*
 * Marks the gap row in the detail list; it carries no data, so binding just hands the item itself
 * to the view holder.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A gap closing a goods detail's SKU rows.
 */
public interface DetailDecorationVO2 extends DataSet.Data {
    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements DetailDecorationVO2 {
    }
}
