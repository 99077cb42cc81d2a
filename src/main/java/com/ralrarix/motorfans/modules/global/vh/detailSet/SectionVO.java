package com.ralrarix.motorfans.modules.global.vh.detailSet;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/** A section title row. */
public class SectionVO implements DataSet.Data {
    public final String title;

    public SectionVO(String title) {
        this.title = title;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }
}
