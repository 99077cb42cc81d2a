/*
 * Row data for an account statement. Impl wraps one server line and gives the row's holder the
 * title, formatted time and amount. The ReactiveData hooks are empty, so a row never pushes
 * changes to its holder after binding.
 */
package com.ralrarix.motorfans.modules.mall.account

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/** A line of the account's statement: what, when, how much (yuan, "-" for money out). */
interface MallAccountItemVO2 : DataSet.Data, ReactiveData<MallAccountItemVO2> {
    fun getTitle(): String?
    fun getTime(): String?
    fun getAmount(): String?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<MallAccountItemVO2>?) {}
    override fun unbindReactiveVh() {}

    class Impl(val entity: MallAccountFlowEntity) : MallAccountItemVO2 {
        override fun getTitle() = entity.title
        /**
         * createTime must be a whole-number string to be formatted; anything else, or null, gives
         * a null time.
         */
        override fun getTime() = entity.createTime?.toLongOrNull()?.let { com.zenderen.android.util.TimeUtil.formatTimeStyle3(it) }
        override fun getAmount() = entity.amount
    }
}

interface MallAccountItemItemInteract

/** A line of the account's statement as the server gives it. */
class MallAccountFlowEntity(val title: String?, val amount: String?, val createTime: String?)
