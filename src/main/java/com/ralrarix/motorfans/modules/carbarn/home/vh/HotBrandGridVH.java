/*
 * Lays the hot brands out as equal-width cells in one LinearLayout row and sends taps to
 * ItemInteract.onBrandClick. setData clears the row and inflates a fresh cell per brand on every
 * bind, so no cell is reused. The row holds as many cells as brandList has, all fitted into its
 * width.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.entity.base.BrandEntity;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/** The hot brands: logo and name each, in one row. */
public class HotBrandGridVH extends AbsViewHolder2<BrandListVo> {
    public LinearLayout row;
    public final ItemInteract interact;

    public HotBrandGridVH(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
    }

    @Override
    public void bindViews() {
        row = itemView.findViewById(R.id.vBrandsLL);
    }

    @Override
    public void setData(BrandListVo data) {
        // Clearing first stops a rebind from adding cells to those of the earlier brand list.
        row.removeAllViews();
        // A null brandList leaves the row empty.
        if (data.brandList != null) for (BrandEntity brand : data.brandList) {
            View cell = LayoutInflater.from(getContext()).inflate(R.layout.app_vh_carport_head_grid_item, row, false);
            ImageLoader.loadImgQuick((ImageView) cell.findViewById(R.id.vIconIV), brand.brandLogo);
            ((TextView) cell.findViewById(R.id.vNameTV)).setText(brand.brandName);
            cell.setOnClickListener(v -> {
                // The lambda captures this iteration's brand, so each cell reports its own brand.
                if (interact != null) interact.onBrandClick(brand);
            });
            // Width 0 with weight 1 splits the row evenly; for example, four brands each get a
            // quarter.
            row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public interface ItemInteract {
        void onBrandClick(BrandEntity brand);
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public HotBrandGridVH createViewHolder(ViewGroup parent) {
            return new HotBrandGridVH(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_carport_hot_brand, parent, false), interact);
        }
    }
}
