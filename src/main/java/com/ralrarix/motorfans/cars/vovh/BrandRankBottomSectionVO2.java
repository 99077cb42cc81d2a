/*
 * Marker item with no fields for a bottom section in a brand-rank list. Impl hands binding to the
 * static DefaultImpls helper, which passes the item itself to the view holder and does nothing
 * when the holder is null.
 */
package com.ralrarix.motorfans.cars.vovh;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface BrandRankBottomSectionVO2 extends DataSet.Data {

    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class Impl implements BrandRankBottomSectionVO2 {

        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            BrandRankBottomSectionVO2.DefaultImpls.setToViewHolder(this, viewHolder);
        }
    }

    final class DefaultImpls {

        public static void setToViewHolder(@NotNull BrandRankBottomSectionVO2 self,
                                            @Nullable IViewHolder<DataSet.Data> viewHolder) {
            if (null != viewHolder) {
                viewHolder.setData(self);
            }
        }
    }
}
