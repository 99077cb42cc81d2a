/*
 * Draws the fixed end-of-list row. It has nothing to bind, so setData is empty and the only
 * behaviour is the click listener passed in through Creator.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrarix.motorfans.R;
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/** The end of the home list: "没有更多了"; a tap is handed on when there is a listener. */
public class FooterVH extends AbsViewHolder2<FooterVO> {
    public FooterVH(View itemView, View.OnClickListener listener) {
        super(itemView);
        // The same listener, possibly null, is attached to every footer this Creator builds.
        itemView.setOnClickListener(listener);
    }

    @Override
    public void setData(FooterVO data) {
    }

    public static final class Creator extends ViewHolderCreator {
        public final View.OnClickListener listener;

        public Creator(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public FooterVH createViewHolder(ViewGroup parent) {
            return new FooterVH(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_vh_carport_footer, parent, false), listener);
        }
    }
}
