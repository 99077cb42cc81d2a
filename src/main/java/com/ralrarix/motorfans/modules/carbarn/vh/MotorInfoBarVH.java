/*
 * Row holder for one MotorInfoVoImpl. setData loads its picture, writes the brand-plus-model name
 * styled by CarportHelper with the sale status and new-on-market flag, and shows the activity
 * price range when one exists, otherwise the normal price. A tap hands the bound row and its
 * adapter position to ItemInteract.navigate2Detail; before setData has run, data is null and taps
 * are ignored. Creator3 carries the interact and the select mode into each holder it makes.
 */
package com.ralrarix.motorfans.modules.carbarn.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;
import com.ralrarix.motorfans.modules.carbarn.CarportHelper;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/** A model row: picture, name with its sale state, price; in select mode a tap picks it. */
public class MotorInfoBarVH extends AbsViewHolder2<MotorInfoVoImpl> {
    public ImageView pic;
    public TextView name, price, action;
    public MotorInfoVoImpl data;

    public MotorInfoBarVH(View itemView, ItemInteract interact, boolean selectMode) {
        super(itemView);
        // The action view's visibility is set once here, from the mode the creator held at
        // creation; a later setSelectMode reaches only holders made after it.
        action.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        itemView.setOnClickListener(v -> {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
            // removed or laid out.
            if (interact != null && data != null) interact.navigate2Detail(data, getAdapterPosition());
        });
    }

    @Override
    public void bindViews() {
        pic = itemView.findViewById(R.id.vPicIV);
        name = itemView.findViewById(R.id.vNameTV);
        price = itemView.findViewById(R.id.vPriceTV);
        action = itemView.findViewById(R.id.vActionTV);
    }

    @Override
    public void setData(MotorInfoVoImpl data) {
        this.data = data;
        ImageLoader.loadImgQuick(pic, data.goodPic);
        name.setText(CarportHelper.INSTANCE.spanCarNameWithSaleStatus(getContext(), data.getBrandAndMotorName(), data.saleStatus, data.isNewOnMarket()));
        // Example: activity prices 0 and 9800 make isSupportActPrice true, so the activity string
        // is shown even when list prices are set.
        price.setText(data.isSupportActPrice() ? data.getActPriceString() : data.getPriceString());
    }

    public interface ItemInteract {
        void navigate2Detail(com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVo vo, int adapterPosition);
    }

    public static final class Creator3 extends ViewHolderCreator {
        public final ItemInteract interact;
        public boolean selectMode;

        public Creator3(ItemInteract interact) {
            this.interact = interact;
        }

        public void setSelectMode(boolean selectMode) {
            this.selectMode = selectMode;
        }

        @Override
        public MotorInfoBarVH createViewHolder(ViewGroup parent) {
            return new MotorInfoBarVH(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_motor_info_bar, parent, false), interact, selectMode);
        }
    }
}
