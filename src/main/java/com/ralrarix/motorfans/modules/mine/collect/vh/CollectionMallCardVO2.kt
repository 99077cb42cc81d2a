/*
 * Defines the items of the collected-goods list: a card for each goods, and an end row that
 * carries the goods to remove. Each item hands itself to its holder. The two fun interfaces are
 * the tap callbacks the holders call back into. The card's accept gives a CollectionMallVO visitor
 * the wrapped MallItemEntity, so callers can read the goods without knowing the card type.
 */
package com.ralrarix.motorfans.modules.mine.collect.vh

import com.ralrarix.motorfans.entity.mall.MallItemEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/** A collected mall goods as a card of the collections list. */
class CollectionMallCardVO2(val item: MallItemEntity) : DataSet.Data, ReactiveData<CollectionMallCardVO2>, CollectionMallVO {
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * Reactive binding does nothing here, so a card never pushes changes to its holder once bound.
     */
    override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<CollectionMallCardVO2>?) {}

    override fun unbindReactiveVh() {}

    override fun accept(visitor: CollectionMallVO.InternalDataVisitor) = visitor.visit(item)
}

/** The end row of the collected goods when some are off the shelves: removes those from the collection. */
class CollectionMallDeleteVO2(val invalid: List<MallItemEntity>) : DataSet.Data, ReactiveData<CollectionMallDeleteVO2> {
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<CollectionMallDeleteVO2>?) {}

    override fun unbindReactiveVh() {}
}

fun interface CollectionMallCardItemInteract {
    fun onItemClick(vo: CollectionMallCardVO2)
}

fun interface CollectionMallDeleteItemInteract {
    /**
     * The row is nullable here, so implementations must handle a call with no row.
     */
    fun onDeleteClick(vo: CollectionMallDeleteVO2?)
}
