/*
 * Describes one dealer row that the dealer lists bind through the Pandora data-set adapter. It
 * carries the shop's id, name and logo, its location fields, coordinates and distance, and flags
 * for the picked row, recommended dealers and payment state. asAgency turns the row back into an
 * Agency for code that needs that type.
 */
package com.ralrarix.motorfans.cars.adapter;

import com.ralrarix.motorfans.cars.vo.Agency;

import osp.leobert.android.pandora.rv.DataSet;

/** A dealer row of the dealer lists. */
public interface MotorAgencyVO2 extends DataSet.Data {
    Agency asAgency();

    int getShopId();

    String getShopName();

    String getLogo();

    String getProvince();

    String getCity();

    String getDistrict();

    String getAddress();

    double getLatitude();

    double getLongitude();

    /** The distance to the user in km, null when unknown. */
    String getDistance();

    /** The row is the one picked. */
    boolean isCheck();

    /** A dealer from outside the searched area, shown as a recommendation. */
    boolean isOtherFlag();

    boolean isNotPayedAgency();

    boolean isNotPayedAndSecondHandAgency();
}
