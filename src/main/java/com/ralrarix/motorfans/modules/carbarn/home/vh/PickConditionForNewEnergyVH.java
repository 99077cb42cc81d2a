/*
 * Extends the shared quick-pick holder with two more cell kinds for its inner condition grid.
 * Range options reuse RangePickConditionVH2, and id options use the private IdConditionVH. Both
 * kinds send taps to the parent's openPickWithCondition, passing the cell's adapter position and
 * its condition. Creator inflates the shared pick condition layout and passes the callback
 * through.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.IdConditionWrapper;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.RangeConditionWrapper;
import com.ralrarix.motorfans.modules.carbarn.vh.RangePickConditionVH2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/** The quick pick of the new-energy home: its grid (price, battery, power, range, more); no robot filter row. */
public class PickConditionForNewEnergyVH extends PickConditionVH {
    public PickConditionForNewEnergyVH(View itemView, ItemInteract interact) {
        super(itemView, interact);
        // the grid's battery, power and range cells (PickConditionVH registers price and "more" only)
        conditionDataSet.registerDVRelation(RangeConditionWrapper.class, new RangePickConditionVH2.Creator(this::openPickWithCondition));
        // Id cells reuse the range cell layout, so they rely on its vConditionTV text view.
        conditionDataSet.registerDVRelation(IdConditionWrapper.class, new ViewHolderCreator() {
            @Override
            public AbsViewHolder2<IdConditionWrapper> createViewHolder(ViewGroup parent) {
                return new IdConditionVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_carport_range_pick, parent, false));
            }
        });
    }

    /** An id option cell of the grid (a battery type). */
    private final class IdConditionVH extends AbsViewHolder2<IdConditionWrapper> {
        /**
         * The wrapper bound last, which the click listener reads.
         */
        private IdConditionWrapper data;

        IdConditionVH(View itemView) {
            super(itemView);
            itemView.setOnClickListener(v -> {
                // Taps before the first bind are ignored. getAdapterPosition is read at tap time,
                // so it reflects moves and can be RecyclerView.NO_POSITION (-1) while the cell is
                // being removed.
                if (data != null) openPickWithCondition(getAdapterPosition(), data.condition);
            });
        }

        @Override
        public void setData(IdConditionWrapper data) {
            this.data = data;
            ((TextView) itemView.findViewById(R.id.vConditionTV)).setText(data.getDisplayText());
        }
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<PickConditionVO> createViewHolder(ViewGroup parent) {
            return new PickConditionForNewEnergyVH(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_carport_pick_condition, parent, false), interact);
        }
    }
}
