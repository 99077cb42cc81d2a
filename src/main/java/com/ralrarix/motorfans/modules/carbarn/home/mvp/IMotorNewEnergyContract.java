/*
 * Declares the contract between the new-energy vehicle screen and its presenter. The view receives
 * recommendation cards, hot search keywords, hot and full brand lists, banners and collection data
 * through callbacks. It also exposes its lifecycle owner so that ad presenters can be tied to it.
 */
package com.ralrarix.motorfans.modules.carbarn.home.mvp;

import androidx.lifecycle.LifecycleOwner;

import com.zenderen.android.mvp.ICommonView;
import com.ralrarix.motorfans.business.ad.AdListPresenter;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.modules.carbarn.bean.CollectedMotorBean;
import com.ralrarix.motorfans.modules.carbarn.home.vh.MotorCardVO;

import java.util.List;

public interface IMotorNewEnergyContract {

    /**
     * getLifecycleOwner is read while the presenter's fields are initialised, so it must already
     * work when the presenter is constructed.
     */
    interface IView extends ICommonView {

        void onGetRecommendationList(List<MotorCardVO> list);

        void onGetRecommendationListFailed();

        void displayHotSearchKey(String hotKey);

        void onGetHotBrandList(List<BrandEntity> list);

        void onGetMyCollectionsList(List<CollectedMotorBean> list);

        void onGetCount(String count);

        void onGetAllBrandsFromLocal(List<BrandEntity> list);

        void onGetAllBrandsFromNet(List<BrandEntity> list);

        void getCacheBrand();

        void showBanner(List<AdInfoBean> list);

        void onBindAdPresenter(AdListPresenter adListPresenter);

        void showMoreGuide();

        LifecycleOwner getLifecycleOwner();
    }

    interface Presenter{
    }

}
