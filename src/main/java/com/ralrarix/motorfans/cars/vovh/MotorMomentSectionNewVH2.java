/*
 * Shows one zone row and reports taps to the screen. The Creator holds the screen's listener and
 * passes it to every holder it inflates. Each holder sets a single click handler in its
 * constructor and keeps the last bound item in a field, so the handler reports whichever item the
 * row shows at that moment. The logo, name and hint views are looked up in bindViews and filled in
 * setData.
 */
package com.ralrarix.motorfans.cars.vovh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.cars.vo.MotorMomentSectionVoImpl;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.ralrarix.motorfans.common.utils.ImageLoader;

import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

/** The zone row: logo, name and counts; a tap opens the zone through the creator's listener. */
public class MotorMomentSectionNewVH2 extends AbsViewHolder2<MotorMomentSectionVoImpl> {

    public interface OnZoneClickListener {
        void onZoneClick(String topicId, String title);
    }

    public static class Creator extends ViewHolderCreator {
        private final OnZoneClickListener listener;

        public Creator(OnZoneClickListener listener) {
            this.listener = listener;
        }

        @Override
        public IViewHolder<?> createViewHolder(ViewGroup parent) {
            return new MotorMomentSectionNewVH2(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_motor_moment_section_new, parent, false), listener);
        }
    }

    private ImageView ivLogo;
    private TextView tvName;
    private TextView tvHint;
    private MotorMomentSectionVoImpl data;

    public MotorMomentSectionNewVH2(View itemView, OnZoneClickListener listener) {
        super(itemView);
        // The handler reads the data field at tap time, not at creation, because the holder is
        // recycled across rows; before the first bind, after a null bind, or without a listener, a
        // tap does nothing.
        itemView.setOnClickListener(v -> {
            if (data != null && listener != null) listener.onZoneClick(data.shortTopicId, data.topicName);
        });
    }

    @Override
    public void bindViews() {
        ivLogo = itemView.findViewById(R.id.ivZoneLogo);
        tvName = itemView.findViewById(R.id.tvZoneName);
        tvHint = itemView.findViewById(R.id.tvZoneHint);
    }

    @Override
    public void setData(MotorMomentSectionVoImpl data) {
        // The field is updated even for null, so a tap can never report the previous row's zone.
        this.data = data;
        if (data == null) return;
        tvName.setText(data.topicName);
        tvHint.setText(data.hintInfo);
        ImageLoader.adapterLoadImg(ivLogo, data.logo);
    }
}
