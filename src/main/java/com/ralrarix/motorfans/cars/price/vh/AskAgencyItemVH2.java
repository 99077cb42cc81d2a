/*
 * Binds one Agency into a dealer row. Creator inflates the row and gives every holder the same
 * ItemInteract and checkable flag; bindViews finds the views, and setData fills them and sets the
 * click handler. A click reports the position and, on a checkable row that is not yet ticked, asks
 * the listener to tick it. The holder never changes the agency's check state itself, so the screen
 * must update the data and rebind for the tick to change.
 */
package com.ralrarix.motorfans.cars.price.vh;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/** A dealer to ask: tick (single choice, kept by the screen), name, address and distance. */
public class AskAgencyItemVH2 extends AbsViewHolder2<Agency> {
    public ImageView checkIcon;
    public TextView nameText;
    public TextView addressText;
    public TextView distanceText;
    /**
     * May be null, and then clicks do nothing.
     */
    public final ItemInteract interact;
    /**
     * False hides the tick and stops clicks from requesting a check.
     */
    public final boolean checkable;

    @Override
    public void bindViews() {
        checkIcon = itemView.findViewById(R.id.iv_ask_agency_check);
        nameText = itemView.findViewById(R.id.tv_ask_agency_name);
        addressText = itemView.findViewById(R.id.tv_ask_agency_address);
        distanceText = itemView.findViewById(R.id.tv_ask_agency_distance);
    }

    public AskAgencyItemVH2(View itemView, ItemInteract interact, boolean checkable) {
        super(itemView);
        this.interact = interact;
        this.checkable = checkable;
    }

    @Override
    public void setData(Agency data) {
        nameText.setText(data.getShopName());
        addressText.setText(data.getAddress());
        // A null or empty distance shows nothing; otherwise "3.2" becomes "3.2km".
        distanceText.setText(TextUtils.isEmpty(data.getDistance()) ? "" : data.getDistance() + "km");
        // The tick shows only on checkable rows whose agency has display set.
        checkIcon.setVisibility(checkable && data.display ? View.VISIBLE : View.GONE);
        checkIcon.setImageResource(data.isCheck() ? R.drawable.button_gouxuan_selection2 : R.drawable.button_gouxuan_default2);
        // The position is read with getAdapterPosition when the click happens, not when the row is
        // bound.
        itemView.setOnClickListener(v -> {
            if (interact == null) return;
            interact.onItemClickListener(getAdapterPosition());
            // Only a change to true is ever requested, so clicking a ticked row never unticks it.
            if (checkable && !data.isCheck()) interact.onCheckedChangedListener(getAdapterPosition(), true);
        });
    }

    public interface ItemInteract {
        void onItemClickListener(int position);

        void onCheckedChangedListener(int position, boolean isCheck);
    }

    /**
     * Carries one interact and checkable flag into every holder it creates.
     */
    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;
        public final boolean checkable;

        public Creator(ItemInteract interact, boolean checkable) {
            this.interact = interact;
            this.checkable = checkable;
        }

        @Override
        public AbsViewHolder2<Agency> createViewHolder(ViewGroup parent) {
            // Inflated with attachToRoot false, since the list attaches the row itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_ask_agency_item, parent, false);
            return new AskAgencyItemVH2(v, interact, checkable);
        }
    }
}
