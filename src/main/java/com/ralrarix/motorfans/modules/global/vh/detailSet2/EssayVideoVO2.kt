package com.ralrarix.motorfans.modules.global.vh.detailSet2

import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/** A video block of an article. */
interface EssayVideoVO2 : DataSet.Data {
    class Impl(val contentBean: ContentBean) : EssayVideoVO2 {
        override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
            viewHolder?.setData(this)
        }
    }
}
