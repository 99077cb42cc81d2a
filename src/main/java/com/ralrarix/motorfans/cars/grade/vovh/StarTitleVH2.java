/*
 * Shows a section title row whose divider line is shown only when the title equals one fixed
 * string and is hidden for any other title. ItemInteract declares no methods, so the row has no
 * callbacks and the Creator only passes the interact along.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class StarTitleVH2 extends AbsViewHolder2<StarTitleVO2> {

    public final ItemInteract interact;
    public TextView titleView;
    public View lineView;

    public StarTitleVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.titleView=itemView.findViewById(R.id.tv_title);
        this.lineView=itemView.findViewById(R.id.line_view);
        this.interact=interact;
    }

    @Override
    public void setData(StarTitleVO2 vo) {
        titleView.setText(vo.getTitle());
        // TextUtils.equals treats a null title as not equal, so the line is hidden in that case.
        lineView.setVisibility(TextUtils.equals("细节评分",vo.getTitle())?View.VISIBLE:View.GONE);
    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<StarTitleVO2> createViewHolder(ViewGroup viewGroup) {
            // Inflated with attachToRoot false because the RecyclerView attaches the row view
            // itself.
            View itemView= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_vh_star_title,viewGroup,false);
            return new StarTitleVH2(itemView,this.interact);
        }
    }

    public interface ItemInteract {
    }

}
