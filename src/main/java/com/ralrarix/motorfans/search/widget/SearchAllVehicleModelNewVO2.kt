/*
 * Summarises a model entity in one line: the count from intGoodsModelCnt, then the model names
 * joined. A null list leaves only the count, and a null DTO or name gives an empty entry.
 */
package com.ralrarix.motorfans.search.widget

import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelNewEntity
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchText

/** The first models of the search key (ads among them), with the total. */
interface SearchAllVehicleModelNewVO2 : AllSearchText {
    val entity: MotorModelNewEntity

    class Impl(override val entity: MotorModelNewEntity) : SearchAllVehicleModelNewVO2 {
        override fun displayText(): CharSequence = "共${entity.intGoodsModelCnt()}款：" +
                (entity.goodsModelList ?: emptyList()).joinToString("、") { it.rpcGoodsModelDTO?.goodName ?: "" }
    }
}
