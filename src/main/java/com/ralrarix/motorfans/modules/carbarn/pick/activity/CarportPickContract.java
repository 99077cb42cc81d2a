/*
 * Declares what the model pick presenter needs from its screen. That covers the load-more helper
 * it sets and reads, the mask, the lifecycle, scrolling of the quick rows, and the match and
 * hidden-condition counts.
 */
package com.ralrarix.motorfans.modules.carbarn.pick.activity;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.zenderen.android.mvp.ICommonView;
import com.zenderen.base.LoadMoreSupport;

/** 条件选机. */
public interface CarportPickContract {
    interface View extends ICommonView {
        @Nullable
        LoadMoreSupport getMLoadMore();

        /**
         * The presenter sets this when it binds the model list and reads it after each load to
         * finish or fail the page.
         */
        void setMLoadMore(@Nullable LoadMoreSupport loadMore);

        void displayMaskView(boolean display);

        Lifecycle lifecycleCtr();

        void scrollTopLevelRV(int position);

        void scrollTopPriceRV(int position);

        void scrollTopTypeRV(int position);

        /** The count of models matching, null while unknown. */
        void displayFilterCnt(@Nullable Integer filterCnt);

        /** How many picked conditions the top rows don't show. */
        void displayFilterCntInfo(int count);
    }
}
