/*
 * Declares what MotorAgencyListPresenter calls on the dealer list view. There is one success and
 * one failure callback per tier (city, province, country), plus score labels and ad rows. The view
 * also supplies the model detail and the lifecycle owner the presenter reads.
 */
package com.ralrarix.motorfans.cars.mvp;

import androidx.lifecycle.LifecycleOwner;

import com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2;
import com.ralrarix.motorfans.cars.vo.Agency;
import com.ralrarix.motorfans.cars.vo.MotorScore;
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity;
import com.zenderen.android.mvp.ICommonView;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/** The dealer list (MotorAgencyListActivity): dealers of the city, else of the province, else of the country. */
public interface MotorAgencyListContract {
    interface View extends ICommonView {
        CarDetailEntity getMotorDetail();

        /**
         * Read in the presenter's constructor, so it must be ready before the presenter is
         * created.
         */
        LifecycleOwner getLifecycleOwner();

        /** A province page: the rows to add, or null when it was empty (the view then falls back). */
        ArrayList<DataSet.Data> onWashProvinceData(List<Agency> dataList);

        ArrayList<DataSet.Data> onWashCityData(List<Agency> dataList);

        /**
         * Gets the city tier's page. The presenter never passes null here, because an empty answer
         * arrives as an empty list.
         */
        void onGetAgencyListSuccess(List<Agency> dataList);

        void onGetAgencyInProvinceSuccess(List<Agency> dataList);

        void onGetAgencyInCountrySuccess(List<Agency> dataList);

        /**
         * The three failure callbacks match the three tiers one to one.
         */
        void onGetAgencyListFailure();

        void onGetProvinceListFailure();

        void onGetCountryListFailure();

        void onGetMotorScoreLabels(MotorScore score);

        void addAdDataList(List<DataSet.Data> adAgencies);

        void onClickAdAgencyAskPrice(MotorAgencyVO2 vo);
    }
}
