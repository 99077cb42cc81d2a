/*
 * Builds the permission row in code from a LocationPermissionErrorView and wires its click to the
 * screen's interact once per holder. The holder it returns writes the item's title and description
 * into the view's two text fields.
 */
package com.ralrarix.motorfans.common.base.adapter.vh;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.ui.LocationPermissionErrorView;
import com.ralrarix.motorfans.ui.R;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class LocationPermissionErrorVHCreator extends ViewHolderCreator {
    private final LocationPermissionErrorItemInteract interact;

    public LocationPermissionErrorVHCreator(LocationPermissionErrorItemInteract interact) {
        this.interact = interact;
    }

    @Override
    public AbsViewHolder2<LocationPermissionErrorVO2> createViewHolder(ViewGroup parent) {
        LocationPermissionErrorView view = new LocationPermissionErrorView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // With a null interact the click listener stays in place but does nothing.
        view.bindClickListener(v -> {
            if (interact != null) {
                interact.onOpenLocationPermissionClick();
            }
        });
        // The holder looks up both text views on every bind; they are expected inside
        // LocationPermissionErrorView under these ids.
        return new AbsViewHolder2<LocationPermissionErrorVO2>(view) {
            @Override
            public void setData(LocationPermissionErrorVO2 data) {
                ((TextView) itemView.findViewById(R.id.tv_title)).setText(data.getTitle());
                ((TextView) itemView.findViewById(R.id.tv_desc)).setText(data.getDesc());
            }
        };
    }
}
