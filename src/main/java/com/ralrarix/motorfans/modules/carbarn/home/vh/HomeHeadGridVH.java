/*
 * Fills a GridLayout with one icon-and-name cell per HomeTopItem and reports taps through
 * ItemInteract. setData rebuilds the grid from scratch on every bind, so the cells always match
 * data.items in order. Each cell gets width 0 and a column weight of 1, so the cells in a row
 * share its width equally.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.modules.home.top.entity.HomeTopItem;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/** The function grid: an icon and name per entry, five a row. */
public class HomeHeadGridVH extends AbsViewHolder2<HomeHeadGridVO> {
    public GridLayout grid;
    public final ItemInteract interact;

    public HomeHeadGridVH(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
    }

    @Override
    public void bindViews() {
        grid = itemView.findViewById(R.id.vGrid);
    }

    @Override
    public void setData(HomeHeadGridVO data) {
        // Removing the old cells first stops a rebind from appending to the previous items.
        grid.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (HomeTopItem item : data.items) {
            View cell = inflater.inflate(R.layout.app_vh_carport_head_grid_item, grid, false);
            ImageView icon = cell.findViewById(R.id.vIconIV);
            // A nonzero iconRes wins, so the local drawable is used even when iconUrl is also set.
            // A value of 0 means no resource, and the URL is loaded instead.
            if (item.iconRes != 0) icon.setImageResource(item.iconRes);
            else ImageLoader.loadImgQuick(icon, item.iconUrl);
            ((TextView) cell.findViewById(R.id.vNameTV)).setText(item.name);
            cell.setOnClickListener(v -> {
                // A null interact makes the cell ignore taps; the lambda captures this iteration's
                // item.
                if (interact != null) interact.onItemClick(item);
            });
            // An undefined row lets GridLayout place the cells in order. The column weight of 1
            // together with width 0 makes every cell in a row the same width; for example, five
            // cells each take a fifth.
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            grid.addView(cell, lp);
        }
    }

    public interface ItemInteract {
        void onItemClick(HomeTopItem item);
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public HomeHeadGridVH createViewHolder(ViewGroup parent) {
            return new HomeHeadGridVH(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_carport_head_grid, parent, false), interact);
        }
    }
}
