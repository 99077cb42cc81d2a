/*
 * Wraps LinearLayoutManager's layout pass so that an IndexOutOfBoundsException is logged and that
 * pass is skipped.
 */
package com.ralrarix.motorfans.common;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list manager for lists under a collapsing app bar: a bad index after the data
 * changed under a running layout is dropped instead of crashing.
 */
public class FixedForAppBarLayoutManager extends LinearLayoutManager {
    public FixedForAppBarLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            com.zenderen.android.log.L.e(e);
        }
    }
}
