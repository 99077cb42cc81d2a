/*
 * Gives a pager row its style groups and lets the holder read and store the picked tab index on
 * the item itself.
 */
package com.ralrarix.motorfans.cars.vovh;

import com.ralrarix.motorfans.entity.car.CarModelListEntity;

import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;

/** A model's styles by group, one tab per group. */
public interface CarModelPagerVO2 extends DataSet.Data {
    List<CarModelListEntity> getCarInfoList();

    int getSelectPositionTab();

    void setSelectPositionTab(int selectPositionTab);
}
