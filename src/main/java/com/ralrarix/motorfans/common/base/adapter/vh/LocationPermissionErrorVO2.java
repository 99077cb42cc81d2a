/*
 * Gives the permission row its two texts; Impl fixes them at construction and passes itself to the
 * holder.
 */
package com.ralrarix.motorfans.common.base.adapter.vh;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A list row asking for the location permission: why, and what it is needed for.
 */
public interface LocationPermissionErrorVO2 extends DataSet.Data {
    String getTitle();

    String getDesc();

    class Impl implements LocationPermissionErrorVO2 {
        private final String title, desc;

        public Impl(String title, String desc) {
            this.title = title;
            this.desc = desc;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDesc() {
            return desc;
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
            // Passes itself as it is; LocationPermissionErrorVHCreator's holder then reads
            // getTitle and getDesc.
            holder.setData(this);
        }
    }
}
