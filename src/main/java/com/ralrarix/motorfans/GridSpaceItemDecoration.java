/*
 * Puts the same pixel inset on all four sides of every RecyclerView item. Neighbouring insets add
 * up, so a spacing of 8 leaves 16 px between two items and 8 px at the outer edges.
 */
package com.ralrarix.motorfans;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Dimension;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int spacing = 0;

    public GridSpaceItemDecoration(@Dimension(unit = Dimension.PX) int itemSpacing) {
        this.spacing = itemSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
