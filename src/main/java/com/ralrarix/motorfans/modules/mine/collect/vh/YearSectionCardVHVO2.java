/*
 * Declares the head row of a year section. Any list item that can supply a year label implements
 * this interface, and VHCreator builds a bold 18sp dark TextView whose holder shows that label.
 * The top padding is full and the bottom padding is a third, so the head sits close to the rows
 * below it.
 */
package com.ralrarix.motorfans.modules.mine.collect.vh;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.zenderen.android.util.CommonUtil;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;
import osp.leobert.android.pandora.rv.ViewHolderCreator;

/** The head of a year's section in a time-ordered list ("2025年"). */
public interface YearSectionCardVHVO2 extends DataSet.Data {
    CharSequence getYearSection();

    class VHCreator extends ViewHolderCreator {
        @Override
        public IViewHolder<?> createViewHolder(ViewGroup parent) {
            TextView view = new TextView(parent.getContext());
            int pad = CommonUtil.dpToPx(parent.getContext(), 15);
            // Example: at 15dp top padding the bottom padding is pad / 3, i.e. 5dp, so the head
            // sits close to its section.
            view.setPadding(pad, pad, pad, pad / 3);
            view.setTextSize(18f);
            view.setTypeface(Typeface.DEFAULT_BOLD);
            view.setTextColor(0xFF111111);
            return new AbsViewHolder2<YearSectionCardVHVO2>(view) {
                @Override
                public void setData(YearSectionCardVHVO2 data) {
                    ((TextView) itemView).setText(data.getYearSection());
                }
            };
        }
    }
}
