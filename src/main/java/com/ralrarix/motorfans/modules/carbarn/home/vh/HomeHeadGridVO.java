/*
 * Holds the function grid entries for HomeHeadGridVH, which draws one cell per item in list order.
 * The list is final, so it is filled in place.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import com.ralrarix.motorfans.modules.home.top.entity.HomeTopItem;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/** The function grid at the top of the model database home. */
public class HomeHeadGridVO implements DataSet.Data {
    public final List<HomeTopItem> items = new ArrayList<>();

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }
}
