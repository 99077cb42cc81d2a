package com.ralrarix.motorfans.modules.carbarn.home.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/** The quick pick of the new-energy home: its grid (price, battery, power, range, more); no robot filter row. */
public class PickConditionForNewEnergyVH extends PickConditionVH {
    public PickConditionForNewEnergyVH(View itemView, ItemInteract interact) {
        super(itemView, interact);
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
