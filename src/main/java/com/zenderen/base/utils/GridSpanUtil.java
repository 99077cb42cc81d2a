/*
 * Sets a row's full-span flag in staggered grids, using a Kotlin lambda.
 */
package com.zenderen.base.utils;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.functions.Function0;

public class GridSpanUtil {

    /**
     * In a staggered grid, lets the holder's row span all columns when fullSpan says so.
     */
    public static void makeStaggeredGridFullSpan(RecyclerView.ViewHolder holder, Function0<Boolean> fullSpan) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // fullSpan is asked only when the layout params are staggered ones; in other layouts
        // nothing changes and the lambda never runs.
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(fullSpan.invoke());
        }
    }
}
