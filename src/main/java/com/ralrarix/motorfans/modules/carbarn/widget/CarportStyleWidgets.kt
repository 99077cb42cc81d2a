/*
 * Row data for the "more pictures" cell of a style's picture row, plus the single-method callbacks
 * that rows of this package report taps through; being fun interfaces, each can be passed as a
 * lambda.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/** The "more pictures" cell closing a style's picture row. */
interface CarportStyleHeaderImgMoreVO2 : DataSet.Data, ReactiveData<CarportStyleHeaderImgMoreVO2> {
    val text: String

    /**
     * The reactive hooks do nothing, so a bound holder changes only when setToViewHolder runs
     * again.
     */
    override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<CarportStyleHeaderImgMoreVO2>?) {}

    override fun unbindReactiveVh() {}

    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }

    class Impl(override val text: String = "查看更多") : CarportStyleHeaderImgMoreVO2
}

fun interface CarportStyleHeaderImgItemItemInteract {
    fun onItemClick(vo: CarportStyleHeaderImgItemVO2)
}

fun interface CarportStyleHeaderImgMoreItemInteract {
    fun onMoreClick(vo: CarportStyleHeaderImgMoreVO2)
}

fun interface CouponShopItemInteract {
    fun onItemClick(vo: CouponShopVO2)
}
