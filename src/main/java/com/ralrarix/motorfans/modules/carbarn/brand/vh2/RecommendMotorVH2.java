/*
 * Builds the recommended-model grid cell. The Creator inflates the cell and passes its
 * ItemInteract to each holder. setData stores the bound item, loads its picture and name, and the
 * click listener set up once in the constructor reports that stored item with the adapter
 * position.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.vh2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/** A recommended model card: picture and name. */
public class RecommendMotorVH2 extends AbsViewHolder2<RecommendMotorVO2> {
    public ImageView pic;
    public TextView name;
    /**
     * Null until the first setData, which is why the click listener checks it.
     */
    public RecommendMotorVO2 data;

    public RecommendMotorVH2(View itemView, ItemInteract interact) {
        super(itemView);
        // One listener for the holder's lifetime; it reads data at tap time, so it always reports
        // the item bound last.
        itemView.setOnClickListener(v -> {
            if (interact != null && data != null) interact.onItemClick(getAdapterPosition(), data);
        });
    }

    @Override
    public void bindViews() {
        pic = itemView.findViewById(R.id.vIconIV);
        name = itemView.findViewById(R.id.vNameTV);
    }

    @Override
    public void setData(RecommendMotorVO2 data) {
        this.data = data;
        // pic and name are the views found in bindViews.
        ImageLoader.loadImgQuick(pic, data.getCarPic());
        name.setText(data.getCarName());
    }

    public interface ItemInteract {
        void onItemClick(int adapterPosition, RecommendMotorVO2 data);
    }

    /**
     * Shares one ItemInteract with every holder it creates; a null interact leaves taps doing
     * nothing.
     */
    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public RecommendMotorVH2 createViewHolder(ViewGroup parent) {
            // Uses the same grid-cell layout as the related-brand holder.
            return new RecommendMotorVH2(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_carport_head_grid_item, parent, false), interact);
        }
    }
}
