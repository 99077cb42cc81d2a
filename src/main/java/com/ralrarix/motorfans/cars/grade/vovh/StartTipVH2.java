/*
 * Shows a tip text row with a divider line that is hidden when the item's isIgnoreDisplayDivider
 * flag is set and shown otherwise. The bound item is kept in the data field, and ItemInteract
 * declares no methods, so the row reports nothing back.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class StartTipVH2 extends AbsViewHolder2<StartTipVO2> {

    public final ItemInteract interact;
    public TextView tipView;
    public View lineView;
    public StartTipVO2 data;
    public StartTipVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.tipView=itemView.findViewById(R.id.tv_tip);
        this.lineView=itemView.findViewById(R.id.view_line);

        this.interact=interact;
    }

    @Override
    public void setData(StartTipVO2 vo) {
        this.data=vo;
        tipView.setText(data.getTip());
        // Visibility is set on every bind so that a reused row does not keep the previous item's
        // divider state.
        lineView.setVisibility(data.isIgnoreDisplayDivider()?View.GONE:View.VISIBLE);

    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<StartTipVO2> createViewHolder(ViewGroup viewGroup) {
            // Inflated with attachToRoot false because the RecyclerView attaches the row view
            // itself.
            View itemView= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_vh_start_tip,viewGroup,false);
            return new StartTipVH2(itemView,this.interact);
        }
    }

    public interface ItemInteract {

    }

}
