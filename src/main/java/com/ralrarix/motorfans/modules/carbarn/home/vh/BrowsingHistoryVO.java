/*
 * Holds the browsing history cards for BrowsingHistoryVH, which maps each one to a picture, name
 * and id. The list is final, so callers fill it in place rather than replace it.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import com.ralrarix.motorfans.modules.carbarn.home.vo.HistoryCardVO2;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/** The models looked at lately. */
public class BrowsingHistoryVO implements DataSet.Data {
    public final List<HistoryCardVO2> list = new ArrayList<>();

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }
}
