/*
 * A plain ViewHolder base; HeaderFooterAdapter passes every holder of this type to its
 * makeStaggeredGridFullSpan hook.
 */
package com.zenderen.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
