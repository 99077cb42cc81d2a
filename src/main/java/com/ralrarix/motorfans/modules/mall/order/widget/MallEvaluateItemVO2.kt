/*
 * Adapts a SKU into an evaluation list item. The image, style and name text are read from the held
 * SkuInfoEntity on each call. contentStr, scoreCount and media hold the user's input and start as
 * empty, zero and null. A private BaseObservable passes its property-change callbacks to whichever
 * reactive view holder was last given to bindReactiveVh, and unbindReactiveVh clears it so later
 * callbacks go nowhere.
 */
package com.ralrarix.motorfans.modules.mall.order.widget

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import com.ralrarix.motorfans.util.media.MediaSelectManager
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface MallEvaluateItemVO2 : DataSet.Data,
        ReactiveData<MallEvaluateItemVO2> {

    fun getSkuImg(): String

    fun getSkuColor(): String

    fun getSkuContent(): String

    var contentStr: String

    var scoreCount: Int

    var media: MediaSelectManager?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // The item hands itself to the holder, so the holder receives this VO as its data.
        holder?.setData(this)
    }

    class Impl(skuInfo: SkuInfoEntity) : MallEvaluateItemVO2 {

        override fun getSkuColor(): String = skuInfo.style

        override fun getSkuContent(): String = skuInfo.skuName

        override fun getSkuImg(): String = skuInfo.firstImg

        override var contentStr: String = ""
        override var scoreCount: Int = 0
        override var media: MediaSelectManager? = null

        /**
         * Kept as a var so the three SKU getters always read the current entity, even if it is
         * replaced after construction.
         */
        var skuInfo: SkuInfoEntity = skuInfo
        private var reactiveViewHolder: IReactiveViewHolder<MallEvaluateItemVO2>? = null

        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender falls back to the BaseObservable itself, so the bound holder
                    // always receives a non-null observable together with this item.
                    reactiveViewHolder?.onPropertyChanged(sender ?: this@apply,
                            this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<MallEvaluateItemVO2>?) {
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            this.reactiveViewHolder = null
        }
    }


}
