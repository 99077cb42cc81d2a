/*
 * Configures the shared brand car-list presenter for the all-cars list. It fixes the on-sale
 * filters and lets the base presenter go on to the unlisted and stop-sale lists. It relabels those
 * two lists so each forms one section, and it asks once for recommendations when enough cars are
 * shown.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.all

import com.ralrarix.motorfans.modules.carbarn.brand.detail.sub.MBrandSubBasePresenter
import com.ralrarix.motorfans.modules.carbarn.brand.detail.sub.MBrandSubCarListContract
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemVO2
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl

class MBrandAllCarListPresenter(brandId: String,
                                brandEnergyType: String,
                                view: MBrandSubCarListContract.View)
    : MBrandSubBasePresenter(brandId, view) {

    /**
     * Set once the recommendation request has fired, so later data changes never repeat it.
     */
    private var recommendShown = false

    init {
        motorsQueryDTO.sortType = "0"
        motorsQueryDTO.onSale = "1".toInt()
        motorsQueryDTO.brandEnergyType = brandEnergyType

        view.bindRvDataSet(dataSet)
    }

    override fun handleDataChangedEvent() {
        if (recommendShown) return
        val filter = dataSet.getDataSet().filterIsInstance<BrandCarItemVO2.Impl>()
        // Only car rows count, not series headers, so the request fires once at least four car
        // rows are present.
        if (filter.size > 3) {
            recommendShown = true
            view.handleActivityRequestRecommendDataEvent()
        }
    }

    /**
     * Returning false makes an empty or short on-sale result go on to the unlisted and stop-sale
     * requests.
     */
    override fun interceptRequestStopSaleCarInfo(): Boolean = false

    override fun modifyStopSaleCarListInfo(list: List<MotorInfoVoImpl>?) {
        list?.forEach {
            // Every stop-sale car gets the same series name, so the data set gives them one shared
            // header.
            it.seriesName = "停售"
        }
        dataSet.appendCarList(list)
        handleDataChangedEvent()
    }

    override fun modifyUnlistedCarListInfo(list: List<MotorInfoVoImpl>?) {
        list?.forEach {
            it.seriesName = "未上市"
        }
        dataSet.appendCarList(list)
        handleDataChangedEvent()
    }

    fun bindMoreSection() {
        dataSet.bindMoreSection()
    }
}
