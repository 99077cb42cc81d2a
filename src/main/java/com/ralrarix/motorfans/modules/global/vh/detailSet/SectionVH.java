package com.ralrarix.motorfans.modules.global.vh.detailSet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/** A section title row; the creator may show a divider above it and style its text. */
public class SectionVH extends AbsViewHolder2<SectionVO> {
    public TextView sectionText;

    public SectionVH(View itemView, boolean showDivider, TextStyler styler) {
        super(itemView);
        itemView.findViewById(R.id.vDivider).setVisibility(showDivider ? View.VISIBLE : View.GONE);
        if (styler != null) styler.style(sectionText);
    }

    @Override
    public void bindViews() {
        sectionText = itemView.findViewById(R.id.tv_section);
    }

    @Override
    public void setData(SectionVO data) {
        sectionText.setText(data.title);
    }

    public interface TextStyler {
        void style(TextView sectionTV);
    }

    public static final class Creator extends ViewHolderCreator {
        public final boolean showDivider;
        public final TextStyler styler;

        public Creator(Boolean showDivider, TextStyler styler) {
            this.showDivider = Boolean.TRUE.equals(showDivider);
            this.styler = styler;
        }

        @Override
        public SectionVH createViewHolder(ViewGroup parent) {
            return new SectionVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_vh_global_section, parent, false),
                    showDivider, styler);
        }
    }
}
