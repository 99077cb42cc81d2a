/*
 * Forwards every RecyclerView call to the V2 methods of a Pandora data set. The adapter keeps no
 * rows of its own, and tag is stored but never read here.
 */
package com.ralrarix.motorfans.common.base.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import osp.leobert.android.pandora.Pandora;
import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * RecyclerView adapter over a Pandora data set: the data set gives the rows, their view types and
 * holders, and binds each item to its holder. The data set's box is bound to this adapter, so that
 * the data set's changes show.
 */
public class RvAdapter2<T extends DataSet> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final T dataSet;
    public final String tag;

    public RvAdapter2(@NonNull T dataSet) {
        this(dataSet, "RvAdapter2");
    }

    public RvAdapter2(@NonNull T dataSet, String tag) {
        this.dataSet = dataSet;
        this.tag = tag;
        Pandora.bind2RecyclerViewAdapter(dataSet.getDataSet(), this);
    }

    @Override
    public int getItemViewType(int position) {
        return dataSet.getItemViewTypeV2(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast needs each creator's holder to also be a RecyclerView.ViewHolder; otherwise
        // creating the row throws ClassCastException.
        return (RecyclerView.ViewHolder) dataSet.createViewHolderV2(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The reverse cast: every holder made above comes back here, so it is also an IViewHolder.
        dataSet.bindViewHolderV2((IViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return dataSet.getCount();
    }
}
