/*
 * List data item for an invite entry that carries no fields of its own. Impl binds itself to a
 * view holder by delegating to DefaultImpls, which calls setData and skips a null holder.
 */
package com.ralrarix.motorfans.modules.zone.member.widget;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface ZoneMemberInviteVO2 extends DataSet.Data {
    @Override
    void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder);

    final class DefaultImpls {
        /**
         * A null holder is a no-op; otherwise the holder receives this same item reference through
         * setData.
         */
        public static void setToViewHolder(@NotNull ZoneMemberInviteVO2 vo, @Nullable IViewHolder<DataSet.Data> holder) {
            if (holder != null) {
                holder.setData(vo);
            }
        }
    }

    final class Impl implements ZoneMemberInviteVO2{
        @Override
        public void setToViewHolder(@Nullable IViewHolder<DataSet.Data> holder) {
            ZoneMemberInviteVO2.DefaultImpls.setToViewHolder(this, holder);
        }
    }
}
