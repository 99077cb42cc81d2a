/*
 * The label uses only total, e.g. a total of 12 puts 12 inside the fixed text; list is carried
 * along with it.
 */
package com.ralrarix.motorfans.search.widget

import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelNewEntity
import com.ralrarix.motorfans.search.tab.all.widget.AllSearchText

/** "All n models" under the model rows. */
interface SearchAllGoodsModelMoreVO2 : AllSearchText {
    val total: Int

    class Impl(val list: MutableList<MotorModelNewEntity.MotorModelNewItemEntity>?, override val total: Int) : SearchAllGoodsModelMoreVO2 {
        override fun displayText(): CharSequence = "查看全部${total}款机型"
    }
}
