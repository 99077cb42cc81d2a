/*
 * Binds a StateViewVO2 item to a StateView that was bound once to the holder's frame. Each bind
 * resizes the row, resets the retry action, sets the background when one is given and sets the
 * state, then lets the item's decorator restyle the page just shown. Only StateViewVO2.Impl
 * carries size, colour, retry and decorator; any other item gets the creator's size and just its
 * state.
 */
package com.ralrarix.motorfans.common.base.adapter.vh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2;
import com.zenderen.android.ui.StateView;

import osp.leobert.android.pandora.rv.ViewHolderCreator;

/**
 * Shows a StateViewVO2 row with a StateView.
 */
public class StateViewVH2 extends AbsViewHolder2<StateViewVO2> {
    private final StateView stateView;
    private final int width, height;

    public StateViewVH2(FrameLayout itemView, int width, int height) {
        super(itemView);
        this.width = width;
        this.height = height;
        stateView = StateView.bind(itemView);
    }

    @Override
    public void setData(StateViewVO2 data) {
        // Items that are not Impl are handled as an Impl with every option unset.
        StateViewVO2.Impl impl = data instanceof StateViewVO2.Impl ? (StateViewVO2.Impl) data : null;
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        // 0 in the item means it has no size of its own, so Impl(StateView.STATE_EMPTY) from
        // Creator gets MATCH_PARENT width and WRAP_CONTENT height.
        lp.width = impl != null && impl.width != 0 ? impl.width : width;
        lp.height = impl != null && impl.height != 0 ? impl.height : height;
        itemView.setLayoutParams(lp);
        View.OnClickListener retry = impl == null ? null : impl.retryClickListener;
        // Set on every bind, including to null, so a recycled holder drops the previous row's
        // retry action.
        stateView.setOnRetryClickListener(retry == null ? null : () -> retry.onClick(itemView));
        // 0 means no colour resource was given, so the StateView's current background is left as
        // it is.
        if (impl != null && impl.backgroundColor != 0) {
            stateView.setBackgroundRes(impl.backgroundColor);
        }
        stateView.setState(data.getState());
        // The decorator runs after setState so that it restyles the page that state shows; for
        // states other than error and empty it gets a null view.
        if (impl != null && impl.decorator != null) {
            int state = data.getState();
            View page = state == StateView.STATE_ERROR ? stateView.getErrorView()
                    : state == StateView.STATE_EMPTY ? stateView.getEmptyView() : null;
            impl.decorator.decor(page, state);
        }
    }

    /**
     * Rows as wide as the list and as high as their content.
     */
    public static class Creator extends Creator2 {
        public Creator() {
            super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Rows of the given size, unless a row gives its own.
     */
    public static class Creator2 extends ViewHolderCreator {
        private final int width, height;

        public Creator2(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public StateViewVH2 createViewHolder(ViewGroup parent) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(width, height));
            return new StateViewVH2(frame, width, height);
        }
    }
}
