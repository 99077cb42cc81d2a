/*
 * Declares what the style page's presenter tells its view: city, style info, favourite state, zone
 * joining and zone labels. Parent is the interface through which the page's tabs read the chosen
 * location and the loaded style from their host. HaloStylePresenter drives the View side.
 */
package com.ralrarix.motorfans.cars.style;

import com.ralrarix.motorfans.api.zone.bean.MotorRelatedZoneEntity;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;
import com.zenderen.android.mvp.ICommonView;

/** The style (款型) detail page and what its embedded pages ask of it. */
public interface HaloStyleContract {
    interface View extends ICommonView {
        void displayCityInfo(String city);

        void displayStyleInfo(CarModelInfoEntity carInfo);

        void displayNcBanner();

        void displayFavStatus(boolean isFav);

        /**
         * showToast is passed straight through from the presenter's favourite call.
         */
        void actionFavSuccess(boolean showToast);

        void actionDeleteFavSuccess(boolean showToast);

        /**
         * Called after a join request succeeds. The publish that processCheckJoinZoneStatusAction
         * held back continues from here.
         */
        void joinZoneSuccess();

        void trackZoneKingClick(String pid);

        void onGetMotorScoreLabels(MotorRelatedZoneEntity motorRelatedZoneEntity);
    }

    /** The host of the style page's tabs: the chosen city and the loaded style. */
    interface Parent {
        /**
         * Returns both values in one pair, for tabs that need the location and the style together.
         */
        kotlin.Pair<LatAndLonEntity, CarModelInfoEntity> useLocationAndCarInfo();

        CarDetailEntity useCarDetailInfo();

        LatAndLonEntity useLocation();
    }
}
