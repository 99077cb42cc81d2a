/*
 * Models one recommended-circle item as a mutable record of id, image URL, name and count text.
 * The default setToViewHolder passes the item itself to the holder. Impl keeps at most one
 * reactive holder and forwards every property change from its BaseObservable to that holder.
 */
package com.ralrarix.motorfans.modules.index.feed.equipment

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface RecommentCircleItemVO2 : DataSet.Data, ReactiveData<RecommentCircleItemVO2> {
    var id: String
    var imgUrl: String
    var name: String
    var countCircleTv: String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(
            id: String,
            imgUrl: String,
            name: String,
            countCircleTv: String
    ) : RecommentCircleItemVO2 {

        private var reactiveHolder: IReactiveViewHolder<RecommentCircleItemVO2>? = null

        override var id = id
        override var imgUrl = imgUrl
        override var name = name
        override var countCircleTv = countCircleTv

        /**
         * A change is dropped when no holder is bound; a null source is replaced by this
         * observable before forwarding.
         */
        val observable: BaseObservable = BaseObservable().apply {
            this.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(ob: Observable?, propertyId: Int) {
                    reactiveHolder?.onPropertyChanged(ob ?: observable, this@Impl, propertyId)
                }
            })
        }

        /**
         * Binding a new holder replaces the previous one, since only one reference is kept.
         */
        override fun bindReactiveVh(holder: IReactiveViewHolder<RecommentCircleItemVO2>?) {
            this.reactiveHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveHolder = null
        }

        /**
         * Calls the interface default, which hands this item to holder.setData and does nothing
         * for a null holder.
         */
        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super<RecommentCircleItemVO2>.setToViewHolder(holder)
        }
    }
}
