/*
 * Holds the brand car-list rows as two sub-lists joined in order: car rows with their series
 * headers first, then at most one "more" row. Each page of cars is appended with a header before
 * every new series. getGroupName reports each row's series so the grouping decoration can tell the
 * groups apart.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.sub

import android.text.TextUtils
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandTabEntity
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandAlphaSectionVO2
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.BrandCarItemVO2
import com.ralrarix.motorfans.modules.carbarn.brand.detail.vh.MBrandMoreVO2
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet
import osp.leobert.android.rvdecoration.listener.GroupDataSet

class MBrandSubCarDataSet : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()), GroupDataSet {
    /**
     * These lazies must stay declared above init, which reads them through the getters. Declared
     * below it, they would still be null when addSub runs.
     */
    private val carListLazy = lazy {
        RealDataSet<DataSet.Data>()
    }

    private val moreSectionLazy = lazy {
        RealDataSet<DataSet.Data>()
    }


    @BrandTabEntity.MBrandTagType
    var tagType: String? = null

    init {
        addSub(carListDataSet)
        addSub(moreSectionDataSet)
    }

    val carListDataSet: RealDataSet<DataSet.Data>
        get() = carListLazy.value!!
    val moreSectionDataSet: RealDataSet<DataSet.Data>
        get() = moreSectionLazy.value!!

    fun appendCarList(list: List<MotorInfoVoImpl>?) {
        startTransaction()
        var oldLastSeries: String? = null
        // The last existing car row's series is kept so that a page continuing the same series
        // adds no second header.
        if (carListDataSet.count() > 0) {
            val o = carListDataSet.getDataByIndex(carListDataSet.count() - 1)
            if (o is BrandCarItemVO2.Impl) {
                oldLastSeries = o.itemInfo.seriesName
            }
        }

        // groupBy keeps first-appearance order. For example, a page [A, A, B] after a list ending
        // in A adds two A rows with no header, then a B header and one B row. A blank series name
        // gets the fallback header label.
        val groupedList = list?.groupBy { it.seriesName }
        groupedList?.forEach { (t, u) ->
            if (u.isNotEmpty() && t != oldLastSeries) {
                if (t.isEmpty()) {
                    carListDataSet.add(BrandAlphaSectionVO2.Impl("其他机型"))
                } else {
                    carListDataSet.add(BrandAlphaSectionVO2.Impl(t))
                }
            }
            u.forEach {
                carListDataSet.add(BrandCarItemVO2.Impl(it))
            }
        }
        endTransaction()
        notifyChanged()
    }

    fun bindMoreSection() {
        startTransaction()
        // Clearing first keeps at most one "more" row, however often this is called.
        moreSectionDataSet.clearAllData()
        moreSectionDataSet.add(MBrandMoreVO2.Impl())
        endTransaction()
        notifyChanged()
    }

    override fun getGroupName(index: Int): String {
        // An index out of range, or one pointing at a header or the "more" row, falls back to the
        // same label used for blank series.
        if (index >= 0 && index < getCount()) {
            val o = getDataByIndex(index)
            val tag = if (o is BrandCarItemVO2.Impl) o.itemInfo.seriesName else ""
            if (!TextUtils.isEmpty(tag)) return tag
        }
        return "其他机型"
    }

    fun injectTabType(tagType: String?) {
        this.tagType = tagType
    }
}
