/*
 * Shows a DataSet.StateViewData row as a StateView empty page inside a FrameLayout. The creator
 * sizes that frame, and the holder binds StateView to it once at construction.
 */
package com.ralrarix.motorfans.common.base.adapter.vh;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.common.base.adapter.data.DataSet;
import com.zenderen.android.ui.StateView;

/**
 * Shows the empty page of a StateView as a list row, with the row's empty text.
 */
public class StateViewHolder extends AbsViewHolder<DataSet.StateViewData> {
    private final StateView stateView;

    public StateViewHolder(FrameLayout itemView) {
        super(itemView);
        stateView = StateView.bind(itemView);
    }

    @Override
    public void setData(DataSet.StateViewData data) {
        stateView.setEmptyViewText(data.emptyStr);
        // Every bind shows the empty page; this holder never shows any other state.
        stateView.showEmpty();
    }

    public static class Creator extends ViewHolderCreator {
        @Override
        public AbsViewHolder createViewHolder(ViewGroup parent) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            // The frame takes the list's current height, so the empty page fills the visible list.
            // Before the list is measured its height is 0, and the frame wraps its content
            // instead.
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getHeight() > 0 ? parent.getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT));
            return new StateViewHolder(frame);
        }
    }
}
