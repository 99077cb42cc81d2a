/*
 * Carries the followed models to FavMotorCardSectionVH. list may be null, and that holder treats
 * null as empty.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import com.ralrarix.motorfans.modules.carbarn.bean.CollectedMotorBean;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/** The models the user follows. */
public class CollectedMotorSectionVO implements DataSet.Data {
    public List<CollectedMotorBean> list;

    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }
}
