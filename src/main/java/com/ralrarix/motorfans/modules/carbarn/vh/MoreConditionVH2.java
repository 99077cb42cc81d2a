/*
 * Grid cell that shows a MoreConditionWrapper's display text and reports any tap through
 * ItemInteract.onMoreClick. The nested Creator inflates the same layout and text view that
 * RangePickConditionVH2 uses, so this cell looks like a range option, and it passes its interact
 * to every holder it makes. The click listener is set once per holder, takes no row data and does
 * nothing when interact is null.
 */
package com.ralrarix.motorfans.modules.carbarn.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.MoreConditionWrapper;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/** The "more conditions" cell of the quick pick grid. */
public class MoreConditionVH2 extends AbsViewHolder2<MoreConditionWrapper> {
    public TextView text;

    public MoreConditionVH2(View itemView, ItemInteract interact) {
        super(itemView);
        itemView.setOnClickListener(v -> {
            if (interact != null) interact.onMoreClick();
        });
    }

    @Override
    public void bindViews() {
        text = itemView.findViewById(R.id.vConditionTV);
    }

    @Override
    public void setData(MoreConditionWrapper data) {
        text.setText(data.getDisplayText());
    }

    public interface ItemInteract {
        void onMoreClick();
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public MoreConditionVH2 createViewHolder(ViewGroup parent) {
            // attachToRoot is false because the RecyclerView adds the item view itself.
            return new MoreConditionVH2(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_carport_range_pick, parent, false), interact);
        }
    }
}
