/*
 * Shows one scoring field as a name and value pair and forwards taps on the whole row to
 * ItemInteract, together with the bound data and the adapter position. Taps have no effect until
 * setData has stored an item, because the click listener drops them while data is null.
 */
package com.ralrarix.motorfans.cars.grade.vovh;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zenderen.android.util.OnSingleClickListener;
import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

public class ScoreMotorVH2 extends AbsViewHolder2<ScoreMotorVO2> {

    public final ItemInteract interact;
    public TextView nameView;
    public TextView valueView;

    public ScoreMotorVO2 data;

    public ScoreMotorVH2(View itemView, ItemInteract interact) {
        super(itemView);
        this.nameView=itemView.findViewById(R.id.tv_name);
        this.valueView=itemView.findViewById(R.id.tv_value);

        this.interact=interact;

        itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onClicked(View v) {
                // Taps are ignored while no item is bound or no interact was supplied.
                if(getInteract()==null||getData()==null) return;
                getInteract().onItemClick(getData(),getAdapterPosition());
            }
        });
    }

    private ScoreMotorVO2 getData() {
        return data;
    }

    private ItemInteract getInteract() {
        return interact;
    }

    @Override
    public void setData(ScoreMotorVO2 vo) {
        data=vo;
        if(vo.isNecessary()) {
            // mark required items with a colored trailing "*"
            SpannableString spannable = new SpannableString(data.getName() + "*");
            // The span covers only the last character, the appended "*", so a required name
            // "Brand" shows as "Brand*" with only the star colored.
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), com.mdd.robotbaodian.R.color.ce5332c)),
                    spannable.length() - 1, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            nameView.setText(spannable);
        }else {
            nameView.setText(vo.getName());
        }
        // The hint stays visible while the value text is empty.
        valueView.setHint(data.getHint());

        if(TextUtils.isEmpty(data.getValue())){
            // Clearing the text explicitly removes a value left by the previous item when a reused
            // row is bound to an item without one, so the hint shows again.
            valueView.setText("");
        }else {
            valueView.setText(data.getValue());
        }

    }

    public static final class Creator extends ViewHolderCreator {
        public final ItemInteract interact;

        public Creator(ItemInteract interact) {
            this.interact = interact;
        }

        @Override
        public AbsViewHolder2<ScoreMotorVO2> createViewHolder(ViewGroup viewGroup) {
            View itemView= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.app_vh_score_motor,viewGroup,false);
            return new ScoreMotorVH2(itemView,this.interact);
        }
    }

    public interface ItemInteract {
        void onItemClick(ScoreMotorVO2 data,int position);
    }

}
