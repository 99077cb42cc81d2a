/*
 * Ties a brand page's model list fragment, its presenter and the hosting activity together. The
 * presenter pushes the brand, the models and the recommendations into View. HostView lets pages
 * register with the activity and ask it to load its brand again, and Presenter is what the
 * fragment drives, page by page.
 */
package com.ralrarix.motorfans.modules.carbarn.brand;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.event.LoginEvent;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandInfo;
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MotorsQueryDTO;
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl;
import com.ralrarix.motorfans.modules.global.OnRetryClickListener;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/** A brand page's model list (OnSaleMotorFbbFragment) and the activity hosting it. */
public interface Contract {
    interface View extends ICommonView {
        void displayBrandInfo(@Nullable BrandInfo brandInfo);

        void displayRecommendMotors(List<DataSet.Data> data);

        /**
         * page is the page that was requested; for an empty first page BrandPresenter passes an
         * empty list, never null.
         */
        void displayMotors(int page, List<MotorInfoVoImpl> data);

        /** The brand has no model on sale. */
        void showDefaultEmptyForSale();

        /**
         * The listener may be null; when it isn't, BrandPresenter has already set its page to the
         * one that failed.
         */
        void onLoadMoreError(OnRetryClickListener listener);

        void onLoginEvent(LoginEvent event);

        LifecycleOwner getLifecycleOwner();

        /**
         * BrandPresenter uses this on page 1 to choose between the full-screen loading and error
         * states and the load-more ones.
         */
        boolean hasData();
    }

    interface HostView {
        void onBrandPageAttach(Fragment page);

        void onBrandPageDetach(Fragment page);

        @Nullable
        BrandInfo getBrandInfo();

        /** Loads again what the host failed to load (its brand). */
        void retryIfNecessary(int brandId);
    }

    interface Presenter {
        void fetchMotorList(int brandId, MotorsQueryDTO queryDto, @Nullable OnRetryClickListener listener);

        /** Loads again what failed: the brand, then the list. */
        void retryIfNecessary(int brandId, MotorsQueryDTO queryDto, @Nullable OnRetryClickListener listener);

        void fetchRecommendMotors(int brandId);

        void onDestroy();
    }
}
