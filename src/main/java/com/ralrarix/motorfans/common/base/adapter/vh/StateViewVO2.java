/*
 * Declares a state row for StateViewVH2. Impl holds a mutable state plus the per-row options
 * StateViewVH2 reads on each bind: a size that overrides the holder creator's, a colour resource,
 * a retry listener and a StyleDecorator. Changing the state only updates the field, so the row
 * must be bound again to show it.
 */
package com.ralrarix.motorfans.common.base.adapter.vh;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.zenderen.android.ui.StateView;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

/**
 * A list row that shows a state page: 1 error (tap to retry), 2 empty, 4 loading, as StateView.
 */
public interface StateViewVO2 extends DataSet.Data {

    @StateView.State
    int getState();

    /**
     * Restyles the shown page, given with its state.
     */
    class StyleDecorator {
        /**
         * Does nothing unless a subclass overrides it; view is null unless the state is error or
         * empty.
         */
        public void decor(View view, int state) {
        }
    }

    class Impl implements StateViewVO2 {
        private int state;
        /**
         * Row size in pixels; 0 leaves the holder creator's size.
         */
        public final int width, height;
        @ColorRes
        public int backgroundColor;
        @Nullable
        public final StyleDecorator decorator;
        @Nullable
        public View.OnClickListener retryClickListener;

        public Impl(@StateView.State int state) {
            this(state, 0, 0, null);
        }

        public Impl(@StateView.State int state, int width, int height) {
            this(state, width, height, null);
        }

        /**
         * Every shorter constructor ends here, and backgroundColor and retryClickListener start
         * unset.
         */
        public Impl(@StateView.State int state, int width, int height, @Nullable StyleDecorator decorator) {
            this.state = state;
            this.width = width;
            this.height = height;
            this.decorator = decorator;
        }

        /**
         * Size first, then the state and a background colour.
         */
        public Impl(int width, int height, @StateView.State int state, @ColorRes int backgroundColor) {
            // The arguments are reordered for the main constructor, so a call such as Impl(0, 0,
            // StateView.STATE_ERROR, colour) keeps the creator's size and shows the error page.
            this(state, width, height, null);
            this.backgroundColor = backgroundColor;
        }

        @Override
        public int getState() {
            return state;
        }

        public void setState(@StateView.State int state) {
            this.state = state;
        }

        public void setOnRetryClickListener(@Nullable View.OnClickListener listener) {
            this.retryClickListener = listener;
        }

        public void setBackgroundColor(@ColorRes int color) {
            this.backgroundColor = color;
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
            holder.setData(this);
        }
    }
}
