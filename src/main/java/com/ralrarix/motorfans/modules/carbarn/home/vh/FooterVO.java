/*
 * Marks the end of the home list; it carries no data and only hands itself to its holder.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/** The end of the home list. */
public class FooterVO implements DataSet.Data {
    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }
}
