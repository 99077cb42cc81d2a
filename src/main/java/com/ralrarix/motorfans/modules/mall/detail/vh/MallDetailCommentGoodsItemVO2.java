/*
 * Row model for one review reply, plus a flag that marks the final reply row. The flag is fixed at
 * construction by whoever builds the rows. The model never works out its own position, so the
 * builder must set the flag on exactly the row it places last.
 */
package com.ralrarix.motorfans.modules.mall.detail.vh;

import com.ralrarix.motorfans.modules.mall.detail.CommentGoodResultEntity;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * One review of a goods.
 */
public interface MallDetailCommentGoodsItemVO2 extends DataSet.Data {
    CommentGoodResultEntity.Reply getReply();

    boolean isLast();

    @Override
    default void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

    class Impl implements MallDetailCommentGoodsItemVO2 {
        private final CommentGoodResultEntity.Reply reply;
        private final boolean last;

        public Impl(CommentGoodResultEntity.Reply reply, boolean last) {
            this.reply = reply;
            this.last = last;
        }

        @Override
        public CommentGoodResultEntity.Reply getReply() {
            return reply;
        }

        @Override
        public boolean isLast() {
            return last;
        }
    }
}
