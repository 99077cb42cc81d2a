/*
 * Wraps the style-list pages for a tabbed pager view together with the currently selected tab
 * index (default 0). It passes itself to view holders, and getCarInfoList returns a fresh empty
 * list whenever none has been set, so callers never get null. Items added to that empty list are
 * not kept.
 */
package com.ralrarix.motorfans.entity.car;

import androidx.annotation.Keep;

import com.ralrarix.motorfans.cars.vovh.CarModelPagerVO2;

import java.util.ArrayList;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

@Keep
public class CarModelListCollectionEntity implements CarModelPagerVO2 {

    public List<CarModelListEntity> list;
    public int selectPositionTab = 0;

    @Override
    public List<CarModelListEntity> getCarInfoList() {
        return list == null ? new ArrayList<>():list;
    }

    @Override
    public int getSelectPositionTab() {
        return selectPositionTab;
    }

    public void setList(List<CarModelListEntity> list) {
        this.list = list;
    }

    @Override
    public void setSelectPositionTab(int selectPositionTab) {
        this.selectPositionTab =selectPositionTab;
    }


    @Override
    public void setToViewHolder(IViewHolder<DataSet.Data> holder) {
        holder.setData(this);
    }

}
