/*
 * Declares the calls between the model detail page and its presenter. Each Presenter2 method
 * starts a load or a favourite change, keyed by a goods or business id. View2 receives the
 * results, one method per kind of answer. HostActivity lets content inside a page ask its host to
 * start publishing, anchored at a given view.
 */
package com.ralrarix.motorfans.cars.mvp;

import android.widget.ImageView;

import com.ralrarix.motorfans.api.zone.bean.MotorRelatedZoneEntity;
import com.ralrarix.motorfans.business.bean.AdInfoBean;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;
import com.zenderen.android.mvp.ICommonView;

import java.util.List;

/** The model detail page (MotorDetailActivity2) and its presenter. */
public interface MotorDetailContract {

    /** A page hosting model content that can start a publish (pattern: what to publish). */
    interface HostActivity {
        void clickPublish(int pattern, ImageView anchor);
    }

    interface View2 extends ICommonView {
        /**
         * The base info arrives together with its ads in one call.
         */
        void showMotorBaseInfo(CarDetailEntity entity, List<AdInfoBean> ads);

        void showMotorBaseInfoFailed();

        void showCityInfo(String city);

        void showPromotionAdInfo(List<AdInfoBean> ads);

        void isMyFavorite(boolean isMyFavorite);

        void addMyFavoriteSuccess(boolean onSwitch);

        void removeMyFavoriteSuccess(boolean onSwitch);

        String getMotorName();

        void displayZoneInfo(MotorRelatedZoneEntity entity);

        void joinZoneSuccess();

        /**
         * The score labels come with the related zone, so the view can show both at once.
         */
        void onGetMotorScoreLabels(com.ralrarix.motorfans.cars.vo.MotorScore score, MotorRelatedZoneEntity zone);

        void showPublishView(String zoneId, String zoneName, String carId, String carName, ImageView iconView);
    }

    interface Presenter2 {
        void getAdBannerInfo(String goodsId);

        void getMotorBaseInfo(String goodsId);

        void getMotorScoreLabels(String goodsId);

        void getTvBannerInfo(String goodsId);

        void addMyFavorite(String businessId, boolean favorite);

        void isFavorite(String businessId);

        void removeMyFavorite(String businessId, boolean favorite);
    }
}
