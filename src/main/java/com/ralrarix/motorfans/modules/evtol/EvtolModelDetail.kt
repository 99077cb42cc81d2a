/*
 * Holds the detail of one eVTOL model as mutable raw strings and turns them into display text.
 * Each price string is parsed as a Double, with null or unparseable text counted as 0.0, and
 * formatted through showEvtolPrice. obtainGoodPrice calls isSupportActPrice, which calls
 * obtainGoodActivityPrice, so the activity price fields and the pre-sell flag decide which price
 * range is shown. The companion builds one detail per car entry and joins the four tag fields of
 * several source types into a single " | " separated string.
 */
package com.ralrarix.motorfans.modules.evtol

import androidx.annotation.Keep
import com.ralrarix.motorfans.common.utils.showEvtolPrice
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.entity.car.CarModelListEntity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorHistoryPO
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleCompareHistory
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.BrandInfo

@Keep
data class EvtolModelDetail(
        /* 通用 */
        var favorited: String? = "",
        val totalImgs: String? = "",
        var goodPic: String? = "",

        var carId: String? = null,
        var carName: String? = null,

        var goodId: String? = null,
        var goodName: String? = "",
        /* 保存型号价格 */
        var goodPrice: String? = "",
        var minPrice: String? = "",
        var maxPrice: String? = "",
        var minActivityPrice: String? = "",
        var maxActivityPrice: String? = "",

        val saleStatus: String? = "",
        val newsNum: String? = "",
        var brandName: String? = null,
        var brandInfo:BrandInfo? = null,
        // 车型保存车型信息
        var constructShape: String? = "",
        var driveMode: String? = "",
        var driveMileage: String? = "",
        var transportationType: String? = "",

        var usePreSellPrice:String? = "",

        var carInfo: CarModelInfoEntity? = null,
        var carList: List<CarModelListEntity>? = null,
) {
    companion object {
        /**
         * Builds a detail holding the entry itself in carInfo plus its ids, name, price and four
         * tag fields; carId, carName and goodId pass through toString(), and the price range
         * fields keep their empty defaults.
         */
        fun from(carInfo: CarModelInfoEntity): EvtolModelDetail {
            return EvtolModelDetail().also {
                it.carInfo = carInfo
                it.goodName = carInfo.goodName
                it.goodPrice = carInfo.goodPrice
                it.carId = carInfo.carId.toString()
                it.carName = carInfo.carName.toString()
                it.goodId = carInfo.goodId.toString()
                it.constructShape = carInfo.constructShape
                it.driveMode = carInfo.driveMode
                it.driveMileage = carInfo.driveMileage
                it.transportationType = carInfo.transportationType
            }
        }

        /**
         * Keeps the non-empty tag values in fixed order and joins them. For example, shape "A",
         * mode null, mileage "300" and type "" give "A | 300". A null entity or all-empty values
         * give "". The other overloads and obtainTagStr() apply the same rule.
         */
        fun obtainTagStr(entity: MotorModelEntity?): String {
            return mutableListOf(
                    entity?.constructShape,
                    entity?.driveMode,
                    entity?.driveMileage,
                    entity?.transportationType
            ).also {
                it.removeAll { s ->
                    s.isNullOrEmpty()
                }
            }.let { list ->
                if (list.isNotEmpty()) list.joinToString(" | ")
                else ""
            }
        }

        fun obtainTagStr(po: MotorHistoryPO?): String {
            return mutableListOf(
                    po?.constructShape,
                    po?.driveMode,
                    po?.driveMileage,
                    po?.transportationType
            ).also {
                it.removeAll { s ->
                    s.isNullOrEmpty()
                }
            }.let { list ->
                if (list.isNotEmpty()) list.joinToString(" | ")
                else ""
            }
        }

        fun obtainTagStr(history: MotorStyleCompareHistory?): String {
            return mutableListOf(
                    history?.constructShape,
                    history?.driveMode,
                    history?.driveMileage,
                    history?.transportationType
            ).also {
                it.removeAll { s ->
                    s.isNullOrEmpty()
                }
            }.let { list ->
                if (list.isNotEmpty()) list.joinToString(" | ")
                else ""
            }
        }
    }

    /**
     * Flattens carList into one detail per car entry, keeping group order; a null carList or a
     * null carInfoList adds nothing.
     */
    fun obtainCarList(): List<EvtolModelDetail> {
        return mutableListOf<EvtolModelDetail>().also { list ->
            carList?.forEach {
                it.carInfoList?.forEach { car ->
                    list.add(from(car))
                }
            }
        }
    }

    /**
     * Flattens carList the same way as obtainCarList but returns the raw entries without
     * converting them.
     */
    fun obtainCarList2(): List<CarModelInfoEntity> {
        return mutableListOf<CarModelInfoEntity>().also { list ->
            carList?.forEach { cm ->
                cm.carInfoList?.forEach { car ->
                    list.add(car)
                }
            }
        }
    }

    /**
     * 获取型号活动价
     */
    fun obtainGoodActivityPrice(): String? {
        // Only a bound that parses to a positive number enables the activity price; null or
        // non-numeric text counts as 0.0.
        val minPrice = minActivityPrice?.toDoubleOrNull() ?: 0.0
        val maxPrice = maxActivityPrice?.toDoubleOrNull() ?: 0.0
        return if (minPrice > 0.0 || maxPrice > 0.0) {
            // Equal bounds show a single price. For example, "100" and "150" give both formatted
            // values joined by " - " with spaces, while the regular range in obtainGoodPrice uses
            // "-" without spaces.
            if (minPrice == maxPrice) {
                minActivityPrice?.let { showEvtolPrice(it) }
            } else {
                "${minActivityPrice?.let { showEvtolPrice(it) }} - ${maxActivityPrice?.let { showEvtolPrice(it) }}"
            }
        } else {
            // 不显示活动价
            null
        }
    }

    /**
     * 获取型号价
     * 显示型号的限时特惠/优惠价
     */
    fun obtainGoodPrice(): String? {
        // The activity price is used only when it yields non-empty text and usePreSellPrice is not
        // 1; otherwise the regular min/max range applies.
        return if(isSupportActPrice() && !isUsePreSellPrice()){
            obtainGoodActivityPrice()
        }else{
            val minPrice = minPrice?.toDoubleOrNull() ?: 0.0
            val maxPrice = maxPrice?.toDoubleOrNull() ?: 0.0
            if (minPrice > 0.0 || maxPrice > 0.0) {
                if (minPrice == maxPrice) {
                    this.minPrice?.let { showEvtolPrice(it) }
                } else {
                    "${this.minPrice?.let { showEvtolPrice(it) }}-${this.maxPrice?.let { showEvtolPrice(it) }}"
                }
            } else {
                null
            }
        }
    }

    /**
     * 获取型号原厂价
     */
    fun obtainModelPrice() = if ((goodPrice?.toDoubleOrNull() ?: 0.0).run { this > 0.0 }) {
        goodPrice?.let { showEvtolPrice(it) }
    } else {
        null
    }

    /**
     * Tabs come in the order CAR, NEWS, ZONE, CAR_HOT. NEWS is added only when newsNum parses to
     * an integer above zero, so "3" gives four tabs, while "0", null or "abc" give three.
     */
    fun obtainTabTitles(): List<EvtolModelDetailInfoType> {
        return mutableListOf<EvtolModelDetailInfoType>().also { list ->
            list.add(EvtolModelDetailInfoType.CAR)
            if (newsNum?.toIntOrNull() ?: 0 > 0) {
                list.add(EvtolModelDetailInfoType.NEWS)
            }
            list.add(EvtolModelDetailInfoType.ZONE)
            list.add(EvtolModelDetailInfoType.CAR_HOT)
        }
    }


    fun obtainTagStr(): String {
        return mutableListOf(
                constructShape,
                driveMode,
                driveMileage,
                transportationType,
        ).also {
            it.removeAll { s ->
                s.isNullOrEmpty()
            }
        }.let { list ->
            if (list.isNotEmpty()) list.joinToString(" | ")
            else ""
        }
    }

    /**
     * The compare-history key carries only carId, falling back to 0 when carId is null or not an
     * integer.
     */
    fun toHistoryPK() = MotorStyleCompareHistory().also {
        it.carId = carId?.toIntOrNull() ?: 0
    }

    fun isSupportActPrice() = obtainGoodActivityPrice()?.isNotEmpty() == true

    /**
     * Pre-sell is on only when the flag parses to exactly 1; "0", "" and null all leave it off.
     */
    fun isUsePreSellPrice() = usePreSellPrice?.toIntOrNull() == 1

    /**
     * Uses brandName if it is non-empty, then brandInfo's brand name, and "" if both are missing.
     */
    fun obtainBrandName()= brandName.takeIf { !it.isNullOrEmpty() } ?: brandInfo?.brandName ?: ""

    /**
     * 值为空时返回默认文案
     */
    fun showDesc(value: String?, default: String = "-"): String = value.takeIf { !it.isNullOrEmpty() } ?: default

}
