/*
 * Declares the link row's item; its only implementation has no fields and is shown by
 * CarPortBottomSectionVHCreator's holder.
 */
package com.ralrarix.motorfans.cars.vovh;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/** The ranking sheet's last row: a link to the whole ranking. */
public interface CarPortBottomSectionVO2 extends DataSet.Data {

    final class Impl implements CarPortBottomSectionVO2 {
        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
            // A null holder is skipped instead of being dereferenced.
            if (null != viewHolder) viewHolder.setData(this);
        }
    }
}
