/*
 * Defines the MVP contract for the carport home screen. View lists the callbacks
 * CarportHomePresenter invokes with each loaded section: ad rows, hot search keys, hot brands,
 * banners, counts, collections, recommendations and locally stored brands.
 */
package com.ralrarix.motorfans.modules.carbarn.home.mvp;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.CollectedMotorBean;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO;
import com.ralrarix.motorfans.modules.home.top.entity.HomeTopItem;

import java.util.List;

public interface CarportHomeContract {

    interface View extends ICommonView {

        void displayKingInfo(List<HomeTopItem> targetList);

        void displayHotSearchKey(String key);

        void onGetHotBrandList(List<BrandEntity> pData);

        void showBanner(List<AdInfoBean> data);

        void startLoadConditionData();

        void onGetCount(String count);

        void onGetMyCollectionsList(List<CollectedMotorBean> pData);

        void onGetMyCollectionsListFailed();

        /**
         * The presenter reads this as soon as it is built, for its ad presenters and for the
         * lifecycle scope of the banner request.
         */
        LifecycleOwner getLifecycleOwner();

        void onBindAdPresenter(AdListPresenter recommendPresenter);

        void onGetRecommendationList(List<MotorCardVO> recommendList);

        void onGetRecommendationListFailed();

        void onGetAllBrandsFromLocal(List<BrandEntity> localBrands);

        void showMoreGuide();
    }

    /**
     * Declares nothing; CarportHomePresenter extends BasePresenter with this View instead of
     * implementing it.
     */
    interface Presenter {

    }
}
