/*
 * Supplies the quick-pick entry's data: a count text, a brand list and the condition items that
 * PickConditionVH lays out. Impl and ImplForNewEnergy each build their own fixed condition list
 * when an instance is created; they differ only in that list and in the fallback count text. The
 * brand list and count are set from outside and returned unchanged. In both classes,
 * setToViewHolder hands the object itself to the holder's setData.
 */
package com.ralrarix.motorfans.modules.carbarn.home.vh;

import android.text.TextUtils;

import com.ralrarix.motorfans.common.base.StringProvider;
import com.ralrarix.motorfans.entity.base.BrandEntity;
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition;
import com.ralrarix.motorfans.modules.carbarn.pick.popup.PopupFilterRbItemVO;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.IdConditionWrapper;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.MoreConditionWrapper;
import com.ralrarix.motorfans.modules.carbarn.pick.vo.RangeConditionWrapper;
import com.ralrarix.motorfans.robot.vh.home.DroneHomeFilterVO2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import osp.leobert.android.pandora.rv.DataSet;
import osp.leobert.android.pandora.rv.IViewHolder;

public interface PickConditionVO extends DataSet.Data {

    String getTotalCount();

    ArrayList<BrandEntity> getBrandList();

    List<PopupFilterRbItemVO> getConditions();

    void setBrandList(ArrayList<BrandEntity> brandList);

    void setCount(String totalCount);

    final class Impl implements PickConditionVO {

        public ArrayList<BrandEntity> brandList;
        /**
         * Arrays.asList gives a fixed-size list: elements can be replaced, but adding or removing
         * throws. The price ranges are up to 20000, 20000–50000, 50000–70000, 70000–90000 and from
         * 90000, where a null bound means open-ended. Each key repeats its wrapper's bounds, so
         * the two must change together. PickConditionVH pulls the last entry out into the two
         * range buttons, battery life 2–4 and 4–6.
         */
        public List<PopupFilterRbItemVO> conditions = Arrays.asList(
                RangeConditionWrapper.price2(RangeCondition.rangeKey("price", null, 20000), null, 20000),
                RangeConditionWrapper.price2(RangeCondition.rangeKey("price", 20000, 50000), 20000, 50000),
                RangeConditionWrapper.price2(RangeCondition.rangeKey("price", 50000, 70000), 50000, 70000),
                RangeConditionWrapper.price2(RangeCondition.rangeKey("price", 70000, 90000), 70000, 90000),
                RangeConditionWrapper.price2(RangeCondition.rangeKey("price", 90000, null), 90000, null),
                new DroneHomeFilterVO2.Impl(Arrays.asList(
                        RangeCondition.batteryLife(2, 4, RangeCondition.batteryLifeFormatter2),
                        RangeCondition.batteryLife(4, 6, RangeCondition.batteryLifeFormatter2)
                ))
        );
        public String count;

        @Override
        public String getTotalCount() {
            // TextUtils.isEmpty treats both null and zero-length strings as missing, so an unset
            // count shows the fixed fallback text.
            if (TextUtils.isEmpty(count)) {
                return "10500+";
            }
            return count;
        }

        @Override
        public ArrayList<BrandEntity> getBrandList() {
            return brandList;
        }

        @Override
        public List<PopupFilterRbItemVO> getConditions() {
            return conditions;
        }

        @Override
        public void setBrandList(ArrayList<BrandEntity> brandList) {
            this.brandList = brandList;
        }

        @Override
        public void setCount(String totalCount) {
            // Stored exactly as given; getTotalCount applies the fallback when the count is read.
            count = totalCount;
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
            viewHolder.setData(this);
        }
    }

    final class ImplForNewEnergy implements PickConditionVO {

        public ArrayList<BrandEntity> brandList;
        /**
         * Eleven entries, in grid order: three price ranges split at 5000 and 10000, two
         * battery-type ids, three CAPACITY_FACTOR ranges split at 400 and 5000, two endurance
         * ranges (60–80 and from 80), and a more-conditions item whose label provider always
         * returns the same text.
         */
        public List<PopupFilterRbItemVO> conditions = Arrays.asList(
                RangeConditionWrapper.price2(RangeCondition.rangeKey("price", null, 5000), null, 5000),
                RangeConditionWrapper.price2(RangeCondition.rangeKey("price", 5000, 10000), 5000, 10000),
                RangeConditionWrapper.price2(RangeCondition.rangeKey("price", 10000, null), 10000, null),
                IdConditionWrapper.batteryType(2, "锂电池"),
                IdConditionWrapper.batteryType(1, "铅酸电池"),
                RangeConditionWrapper.capacityFactor(RangeCondition.rangeKey("CAPACITY_FACTOR", null, 400), null, 400),
                RangeConditionWrapper.capacityFactor(RangeCondition.rangeKey("CAPACITY_FACTOR", 400, 5000), 400, 5000),
                RangeConditionWrapper.capacityFactor(RangeCondition.rangeKey("CAPACITY_FACTOR", 5000, null), 5000, null),
                RangeConditionWrapper.endurance(RangeCondition.rangeKey("endurance", 60, 80), 60, 80),
                RangeConditionWrapper.endurance(RangeCondition.rangeKey("endurance", 80, null), 80, null),
                MoreConditionWrapper.Companion.goodType(146, "更多条件", new StringProvider("") {
                    @Override
                    public String getValue() {
                        return "更多条件";
                    }
                })
        );
        public String count;

        @Override
        public String getTotalCount() {
            if (TextUtils.isEmpty(count)) {
                // Same fallback rule as in Impl, with a different fallback text.
                return "999+";
            }
            return count;
        }

        @Override
        public ArrayList<BrandEntity> getBrandList() {
            return brandList;
        }

        @Override
        public List<PopupFilterRbItemVO> getConditions() {
            return conditions;
        }

        @Override
        public void setBrandList(ArrayList<BrandEntity> brandList) {
            this.brandList = brandList;
        }

        @Override
        public void setCount(String totalCount) {
            count = totalCount;
        }

        @Override
        public void setToViewHolder(IViewHolder<DataSet.Data> viewHolder) {
            viewHolder.setData(this);
        }
    }
}
