/*
 * Shows one brand row and sends its three tap targets to an ItemInteract. The constructor attaches
 * listeners to tag and sale right after super, so those views must already be bound by then.
 * setData keeps the current entity in data, so each click reports the brand bound at tap time, not
 * the one bound when the holder was made. Creator inflates the layout and gives every holder the
 * same callback.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.entity.base.BrandEntity;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/** A brand of the A-Z list: logo, name, its ad badge (a tag) and whether it has models on sale. */
public class BrandCardVH extends AbsViewHolder2<BrandEntity> {
    public ImageView logo;
    public TextView name, tag, sale;
    public final ItemInteract interact;
    public BrandEntity data;

    public BrandCardVH(View itemView, ItemInteract interact) {
        super(itemView);
        this.interact = interact;
        // A click before the first setData, or with no callback, does nothing because data is
        // still null.
        itemView.setOnClickListener(v -> {
            if (interact != null && data != null) interact.onItemClick(data);
        });
        tag.setOnClickListener(v -> {
            if (interact != null && data != null) interact.onTAGClick(data);
        });
        sale.setOnClickListener(v -> {
            // The sale label reports brandId as text plus the name, not the entity.
            if (interact != null && data != null) interact.onItemSaleClick(String.valueOf(data.brandId), data.brandName);
        });
    }

    @Override
    public void bindViews() {
        logo = itemView.findViewById(R.id.vLogoIV);
        name = itemView.findViewById(R.id.vNameTV);
        tag = itemView.findViewById(R.id.vTagTV);
        sale = itemView.findViewById(R.id.vSaleTV);
    }

    @Override
    public void setData(BrandEntity data) {
        this.data = data;
        ImageLoader.loadImgQuick(logo, data.brandLogo);
        name.setText(data.brandName);
        // A missing ad and an ad with an empty badge both hide the tag. For example, a null
        // adInfoBean gives a null badge and View.GONE.
        String badge = data.adInfoBean == null ? null : data.adInfoBean.badge;
        tag.setVisibility(TextUtils.isEmpty(badge) ? View.GONE : View.VISIBLE);
        tag.setText(badge);
        // Only saleStatus 1 shows the sale label; 0 or any other value hides it.
        sale.setVisibility(data.saleStatus == 1 ? View.VISIBLE : View.GONE);
    }

    public interface ItemInteract {
        void onItemClick(BrandEntity data);

        void onItemSaleClick(String brandId, String brandName);

        void onTAGClick(BrandEntity data);
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public BrandCardVH createViewHolder(ViewGroup parent) {
            return new BrandCardVH(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_carport_brand_card, parent, false), interact);
        }
    }
}
