/*
 * Grid cell for one range option. setData keeps the RangeConditionWrapper and shows its display
 * text, and a tap reports the adapter position together with the wrapper's condition through
 * ItemInteract.onConditionClick. The Creator passes one interact to all holders and inflates the
 * same cell layout as MoreConditionVH2.
 */
package com.ralrarix.motorfans.modules.carbarn.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.RangeConditionWrapper;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/** A range option cell of the quick pick grid. */
public class RangePickConditionVH2 extends AbsViewHolder2<RangeConditionWrapper> {
    public TextView text;
    /**
     * Held for the click listener; it is null until the first setData, so taps before binding are
     * dropped.
     */
    public RangeConditionWrapper data;

    public RangePickConditionVH2(View itemView, ItemInteract interact) {
        super(itemView);
        itemView.setOnClickListener(v -> {
            // The position is read at tap time, not at bind time, so it follows rows moved since
            // binding; it is NO_POSITION (-1) if the row is gone.
            if (interact != null && data != null) interact.onConditionClick(getAdapterPosition(), data.condition);
        });
    }

    @Override
    public void bindViews() {
        text = itemView.findViewById(R.id.vConditionTV);
    }

    @Override
    public void setData(RangeConditionWrapper data) {
        this.data = data;
        text.setText(data.getDisplayText());
    }

    public interface ItemInteract {
        void onConditionClick(int index, BaseCondition condition);
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public RangePickConditionVH2 createViewHolder(ViewGroup parent) {
            return new RangePickConditionVH2(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_carport_range_pick, parent, false), interact);
        }
    }
}
