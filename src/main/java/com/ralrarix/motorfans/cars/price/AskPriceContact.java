/*
 * Declares what the ask-price and test-drive form's presenter calls back on its view. These cover
 * the city, the car and the default date to show, the recommended and nearby dealers or their
 * failure, and the submit result. lifecycleGet gives the presenter the view's lifecycle.
 */
package com.ralrarix.motorfans.cars.price;

import androidx.lifecycle.Lifecycle;

import com.ralrarix.motorfans.cars.price.bean.AskRecommendBean;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity;
import com.ralrarix.motorfans.modules.home.moment.bean.LatAndLonEntity;
import com.zenderen.android.mvp.ICommonView;

import java.util.List;

/** 询底价/预约试驾 form. */
public interface AskPriceContact {
    interface View extends ICommonView {
        void checkAndUpdateAskInfo();

        void displayDefaultDate();

        void displayCityInfo(String cityName);

        void displayCarInfo(boolean isRefresh);

        void displayRecommendAgencyDates(List<Agency> recommendDatas);

        void displayNearByAgencyDates(List<Agency> nearByDatas);

        void displayErrorAgencyDates();

        void dispenseMotorStyleInfo(LatAndLonEntity param, CarModelInfoEntity carModelInfoEntity);

        void displayRecommendCarList(AskRecommendBean askRecommendBean);

        void onAskNewResult(boolean isSuccess, String parseMsg, String dupFlag, String mobile, String carInfo, String askUserId);

        /**
         * Lets the presenter follow the view's lifecycle.
         */
        Lifecycle lifecycleGet();
    }
}
