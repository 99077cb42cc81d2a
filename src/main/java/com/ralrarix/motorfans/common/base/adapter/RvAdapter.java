/*
 * Lets the older DataSet drive a RecyclerView. Each adapter call is forwarded to the data set, and
 * the constructor binds the data set back to this adapter so that its notifyChanged refreshes the
 * list.
 */
package com.ralrarix.motorfans.common.base.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.common.base.adapter.data.DataSet;
import com.ralrarix.motorfans.common.base.adapter.vh.AbsViewHolder;

/**
 * RecyclerView adapter over an older DataSet, which it binds itself to.
 */
public class RvAdapter<T extends DataSet> extends RecyclerView.Adapter<AbsViewHolder> {
    public final T dataSet;

    public RvAdapter(@NonNull T dataSet) {
        this.dataSet = dataSet;
        // Binding replaces any adapter the data set held before, so notifyChanged refreshes only
        // the latest adapter.
        dataSet.bindAdapter(this);
    }

    @Override
    public int getItemViewType(int position) {
        return dataSet.getItemViewType(position);
    }

    @NonNull
    @Override
    public AbsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return dataSet.createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull AbsViewHolder holder, int position) {
        dataSet.bindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return dataSet.getCount();
    }
}
