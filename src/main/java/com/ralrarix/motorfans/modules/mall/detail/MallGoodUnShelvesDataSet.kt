/*
 * Builds the list for a product that is off the shelves. It has three sub sets in display order: a
 * status row, an optional title and the recommended items. setRecommend fills all three in one
 * transaction and then sends a full change notice.
 */
package com.ralrarix.motorfans.modules.mall.detail

import com.ralrarix.motorfans.entity.mall.MallItemEntity
import com.ralrarix.motorfans.modules.mall.detail.vh.DetailUnShelvesTitleSectionVO2
import com.ralrarix.motorfans.modules.mall.detail.vh.MallUnShelvesVO2
import com.ralrarix.motorfans.modules.mall.vh.MallMainItemVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class MallGoodUnShelvesDataSet : PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper()) {

    val unShelvesData = Pandora.real<DataSet.Data>()

    val titleData = Pandora.real<DataSet.Data>()

    val recommendData = Pandora.real<DataSet.Data>()

    init {
        addSub(unShelvesData)
        addSub(titleData)
        addSub(recommendData)
    }

    /**
     * The status row is always added and the title only when data is non-empty. Calling this twice
     * appends a second status row, because nothing is cleared.
     */
    fun setRecommend(data: List<MallItemEntity>) {
        startTransaction()

        unShelvesData.add(MallUnShelvesVO2.Impl())

        if (data.isNotEmpty()){
            val tvo = DetailUnShelvesTitleSectionVO2.Impl()
            titleData.add(tvo)
        }

        recommendData.addAll(data.map<MallItemEntity, DataSet.Data> {
            MallMainItemVO2.Impl(it)
        })

        endTransaction()

        this.notifyChanged()
    }

}
