/*
 * Builds the data for a carport filter panel: a row of navigation tabs and the condition views
 * shown beside them, each tied to a numeric group index. createNavData gives every tab the same
 * ObservableField<NavWindow>. createRightData builds one condition view per tab, in the same
 * sequence as the tab labels. It takes id lists from createIdConditionList, range lists from
 * createRangeConditionList, and the price view from a lazily built field. The second list of the
 * returned pair is always empty.
 */
package com.ralrarix.motorfans.modules.carbarn.filter.factory

import androidx.databinding.ObservableField
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterMultiIdConditionWrapperVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterNavigationVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleIdConditionWrapperVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.FilterSingleRangeConditionVO2
import com.ralrarix.motorfans.modules.carbarn.filter.widget.NavWindow
import com.ralrarix.motorfans.modules.carbarn.filter.widget.RobotFreeRangeVO2
import com.ralrarix.motorfans.modules.carbarn.pick.bean.BaseCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.IdConditionListEntity
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeCondition
import com.ralrarix.motorfans.modules.carbarn.pick.bean.RangeConditionListEntity
import com.ralrarix.motorfans.modules.carbarn.pick.vo.BrandConditionsVO2
import com.ralrarix.motorfans.modules.usedmotor.widget.UsedMotorIndexFilterPriceVO2
import osp.leobert.android.pandora.rv.DataSet

class MCarportFilterDataFactory(navWindow: ObservableField<NavWindow>) : IMCarportFilterDataFactory {

    val navWindow: ObservableField<NavWindow>

    init {
        this.navWindow = navWindow
    }

    /**
     * Built on the first getPriceFilter call and kept for the factory's life. Repeated
     * createRightData calls therefore add the same price view instance. The six ranges run in
     * 20000 steps up to 30000 and later in wider steps, with a null lower bound on the first range
     * and a null upper bound on the last.
     */
    private val priceFilter = lazy {
        UsedMotorIndexFilterPriceVO2.Impl(arrayListOf(
                RangeCondition.price(null, 20000),
                RangeCondition.price(20000, 30000),
                RangeCondition.price(30000, 50000),
                RangeCondition.price(50000, 70000),
                RangeCondition.price(70000, 90000),
                RangeCondition.price(90000, null)
        ))
    }


    /**
     * 根据maxGroupNum为索引，建立条件数据
     */
    fun createIdConditionList(@BaseCondition.GroupIndex maxGroupNum: Int): IdConditionListEntity {
        // Only indices 7, 9108, 9110 and 9111 get options. Any other index, including 10, 2 or
        // 9109, returns an entity with that index and an empty list.
        val tagList = mutableListOf<IdCondition>()  //条件数据集
        when (maxGroupNum) {
            7 -> {
                // Status options use the status helper instead of passing the group index directly
                // as the other branches do.
                tagList.add(IdCondition.status(1, "在售"))
                tagList.add(IdCondition.status(2, "即将上市"))
                tagList.add(IdCondition.status(3, "停售及其他"))
            }
            9108 -> {
                tagList.add(IdCondition(maxGroupNum, 1, "通用场景"))
                tagList.add(IdCondition(maxGroupNum, 2, "工业级"))

            }
            9110 -> {
                tagList.add(IdCondition(maxGroupNum, 1, "支持"))
                tagList.add(IdCondition(maxGroupNum, 2, "不支持"))
            }

            // Gives the same two labels and ids as 9110 but under its own group index, so
            // selections in the two groups stay apart.
            9111 -> {
                tagList.add(IdCondition(maxGroupNum, 1, "支持"))
                tagList.add(IdCondition(maxGroupNum, 2, "不支持"))
            }

            else -> {
            }
        }
        return IdConditionListEntity(maxGroupNum, tagList)
    }

    /**
     * Only 9201 is filled here. Every other index yields an entity with an empty list.
     */
    fun createRangeConditionList(@BaseCondition.GroupIndex maxGroupNum: Int): RangeConditionListEntity {
        val rangeList = mutableListOf<RangeCondition>() //条件数据集
        when (maxGroupNum) {
            9201 -> {
                // All four battery-life ranges share one formatter, and the ranges meet at 2, 4
                // and 6.
                val formatter1 = RangeCondition.batteryLifeFormatter1
                rangeList.add(RangeCondition.batteryLife(null, 2, formatter1))
                rangeList.add(RangeCondition.batteryLife(2, 4, formatter1))
                rangeList.add(RangeCondition.batteryLife(4, 6, formatter1))
                rangeList.add(RangeCondition.batteryLife(6, null, formatter1))
            }
        }
        val rangeEntity = RangeConditionListEntity()
        rangeEntity.groupIndex = maxGroupNum
        rangeEntity.list = rangeList
        return rangeEntity
    }

    /**
     * Each call creates new tab objects. They all hold the factory's single navWindow field, so a
     * change to that field is seen by every tab.
     */
    override fun createNavData(): ArrayList<FilterNavigationVO2.Impl> {
        return arrayListOf(
                FilterNavigationVO2.Impl(7, "机型状态", this.navWindow),
                FilterNavigationVO2.Impl(10, "品牌", this.navWindow),
                FilterNavigationVO2.Impl(2, "价格", this.navWindow),
                FilterNavigationVO2.Impl(9108, "使用场景", this.navWindow),
                FilterNavigationVO2.Impl(9201, "续航时间", this.navWindow),
                FilterNavigationVO2.Impl(9109, "自由度", this.navWindow),
                FilterNavigationVO2.Impl(9110, "二次开发", this.navWindow),
                FilterNavigationVO2.Impl(9111, "OTA升级", this.navWindow))
    }

    override fun createRightData(): Pair<ArrayList<DataSet.Data>, ArrayList<DataSet.Data>> {

        val total = ArrayList<DataSet.Data>()

        // Positions must line up with createNavData: status, brand, price, usage, battery life,
        // freedom, then the two yes/no groups.
        total.add(FilterMultiIdConditionWrapperVO2.Impl(createIdConditionList(7)))
        total.add(BrandConditionsVO2.Impl())
        total.add(getPriceFilter())
        total.add(FilterMultiIdConditionWrapperVO2.Impl(createIdConditionList(9108)))
        total.add(FilterSingleRangeConditionVO2.Impl(createRangeConditionList(9201)))
        // The freedom ranges are built inline rather than through createRangeConditionList, which
        // returns an empty list for 9109.
        val freedomCond = ArrayList<RangeCondition>()
        freedomCond.add(RangeCondition.freeDegree(null, 20))
        freedomCond.add(RangeCondition.freeDegree(20, 40))
        freedomCond.add(RangeCondition.freeDegree(40, 60))
        freedomCond.add(RangeCondition.freeDegree(60, null))
        val freeRangeVO2 = RobotFreeRangeVO2.Impl(freedomCond)
        total.add(freeRangeVO2)
        // Groups 9110 and 9111 use the single-id wrapper, while groups 7 and 9108 use the multi-id
        // wrapper.
        total.add(FilterSingleIdConditionWrapperVO2.Impl(createIdConditionList(9110)))
        total.add(FilterSingleIdConditionWrapperVO2.Impl(createIdConditionList(9111)))

        val bottom = ArrayList<DataSet.Data>()


        // The second element is the empty bottom list.
        return Pair<ArrayList<DataSet.Data>, ArrayList<DataSet.Data>>(total, bottom)

    }

    /**
     * Reading the lazy value here triggers the one-time construction of the price view.
     */
    fun getPriceFilter(): UsedMotorIndexFilterPriceVO2.Impl {
        return priceFilter.value
    }
}
