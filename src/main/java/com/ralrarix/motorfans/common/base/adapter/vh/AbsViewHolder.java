/*
 * Base holder for the older DataSet. Subclasses fill the row in setData, which DataSet.Data items
 * call, and getContext returns the row view's context.
 */
package com.ralrarix.motorfans.common.base.adapter.vh;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenderen.base.BaseRecyclerViewHolder;

/**
 * Holder of one item of an older DataSet.
 */
public abstract class AbsViewHolder<T> extends BaseRecyclerViewHolder {

    public AbsViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void setData(T data);

    public Context getContext() {
        return itemView.getContext();
    }
}
