package com.zenderen.base;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter whose rows are BaseRecyclerViewHolders.
 */
public abstract class BaseRecyclerViewAdapter<VH extends BaseRecyclerViewHolder> extends RecyclerView.Adapter<VH> {
}
