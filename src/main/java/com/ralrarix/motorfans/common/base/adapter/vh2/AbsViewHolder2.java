package com.ralrarix.motorfans.common.base.adapter.vh2;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenderen.base.BaseRecyclerViewHolder;

import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * Holder of one Pandora item. bindViews runs inside the constructor, so a subclass's view fields
 * are set before its own constructor body runs.
 */
public abstract class AbsViewHolder2<T> extends BaseRecyclerViewHolder implements IViewHolder<T> {

    public AbsViewHolder2(@NonNull View itemView) {
        super(itemView);
        bindViews();
    }

    public void bindViews() {
    }

    @Override
    public void setData(T data) {
    }

    public Context getContext() {
        return itemView.getContext();
    }
}
