/*
 * Lets a list item data object place itself into a view holder. Impl forwards setToViewHolder to
 * the static DefaultImpls helper, which holds the shared body any implementer can call.
 */
package com.ralrarix.motorfans.modules.detail.widget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface CautionTipVO2 extends DataSet.Data {
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder);

    final class Impl implements CautionTipVO2 {
        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> viewHolder) {
            DefaultImpls.setToViewHolder(this, viewHolder);
        }
    }

    final class DefaultImpls {
        public static void setToViewHolder(@NotNull CautionTipVO2 cautionTipVO2, @Nullable IViewHolder<DataSet.Data> viewHolder) {
            // A null holder is ignored, so callers may pass a holder that is not there yet.
            if (viewHolder != null) {
                viewHolder.setData(cautionTipVO2);
            }
        }
    }
}
