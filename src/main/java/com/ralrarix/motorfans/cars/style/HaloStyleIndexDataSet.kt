/*
 * Holds the overview tab's list as three row groups: dealers, related models and used models. Each
 * group is replaced by its own setter. Every setter stores its group and calls refresh, which
 * rebuilds the whole list in that fixed order, so a group that arrives late still lands in its
 * place. Groups start empty, and empty related or used groups add no rows at all.
 */
package com.ralrarix.motorfans.cars.style

import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.cars.vo.MotorDetailRecommendCar
import com.ralrarix.motorfans.cars.vovh.AgencyCityHintVO2
import com.ralrarix.motorfans.common.base.adapter.vh.LocationPermissionErrorVO2
import com.ralrarix.motorfans.modules.agency.widget.SimpleAgencyItemVO2
import com.ralrarix.motorfans.modules.carbarn.widget.CarportCompeteCollectionVO2
import com.ralrarix.motorfans.modules.carbarn.widget.DiscountEmptyVO2
import com.ralrarix.motorfans.modules.carbarn.widget.MotorIndexSectionVO2
import com.ralrarix.motorfans.modules.carbarn.widget.MotorMoreSectionButtonVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/** The style overview's rows: the dealers section, related models, used models; each section set on its own. */
class HaloStyleIndexDataSet : PandoraRealRvDataSet<DataSet.Data>(Pandora.real()) {
    private var agencyRows: List<DataSet.Data> = emptyList()
    private var relatedRows: List<DataSet.Data> = emptyList()
    private var usedRows: List<DataSet.Data> = emptyList()

    /** The dealers ([cityHint]: they are not of the chosen city), or the empty hint. */
    fun setAgencies(agencies: List<Agency>, cityHint: String?) {
        // The header always comes first. For example, two dealers with a hint give five rows:
        // header, hint, two dealers and the show-all button.
        val rows = mutableListOf<DataSet.Data>(MotorIndexSectionVO2.Impl("经销商"))
        if (agencies.isEmpty()) rows.add(DiscountEmptyVO2.Impl("当前城市暂无经销商"))
        else {
            if (!cityHint.isNullOrEmpty()) rows.add(AgencyCityHintVO2.Impl(cityHint))
            agencies.forEach { rows.add(SimpleAgencyItemVO2.Impl(it)) }
            // Passes 1 where the used-models button passes 0.
            rows.add(MotorMoreSectionButtonVO2.Impl("查看全部经销商", 1))
        }
        agencyRows = rows
        refresh()
    }

    /** Distance sort without a location: the prompt to allow it. */
    fun setLocationError() {
        // Replaces the dealer group, so shown dealers disappear until setAgencies runs again.
        agencyRows = listOf(MotorIndexSectionVO2.Impl("经销商"), LocationPermissionErrorVO2.Impl("为展示您附近的经销商", "需要您开启位置权限"))
        refresh()
    }

    fun setRelatedMotors(cars: List<MotorDetailRecommendCar>) {
        // With no related models the header is dropped too.
        relatedRows = if (cars.isEmpty()) emptyList() else listOf(MotorIndexSectionVO2.Impl("相关车型"), CarportCompeteCollectionVO2.Impl(cars))
        refresh()
    }

    fun setUsedMotorCount(count: Int) {
        // A count of 0 or less hides the section; 7 shows one button with 7 in its text.
        usedRows = if (count <= 0) emptyList() else listOf(MotorIndexSectionVO2.Impl("二手车"), MotorMoreSectionButtonVO2.Impl("查看${count}辆二手车", 0))
        refresh()
    }

    private fun refresh() {
        startTransaction()
        clearAllData()
        // Every refresh re-adds all rows from the stored groups, so the order stays dealers,
        // related, used.
        addAll(agencyRows + relatedRows + usedRows)
        endTransaction()
    }
}
