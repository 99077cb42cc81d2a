/*
 * Carries one letter header of the brand list together with the on-sale switch state. alpha is
 * fixed per header, while isSwitchCheck can change in place.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/** A section title row (a letter of the brand list) with the on-sale switch state. */
public class SubSectionVO implements DataSet.Data {
    public final String alpha;
    public boolean isSwitchCheck;

    public SubSectionVO(String alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }
}
