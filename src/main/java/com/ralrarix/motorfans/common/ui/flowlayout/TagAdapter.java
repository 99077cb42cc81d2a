package com.ralrarix.motorfans.common.ui.flowlayout;

import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The tags of an XFlowLayout: one view per item, and an optional view that opens the rest.
 */
public abstract class TagAdapter<T> {
    private final List<T> data;
    @Nullable
    XFlowLayout layout;

    public TagAdapter(@Nullable List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public abstract View getView(XFlowLayout parent, int position, T item);

    /**
     * Shown after the last tag that fits when the layout is limited; null for none.
     */
    @Nullable
    public View getMoreView(XFlowLayout parent) {
        return null;
    }

    /**
     * Rebuilds the tags from the list as it is now.
     */
    public void notifyDataChanged() {
        if (layout != null) {
            layout.rebuild();
        }
    }

    T getItem(int position) {
        return data.get(position);
    }
}
