/*
 * Describes a fixed-size coloured gap row: Impl stores nullable width and height plus a colour
 * resource id. Property changes on its private BaseObservable are forwarded to whichever reactive
 * holder is currently bound. setToViewHolder hands the VO itself to the holder's setData.
 */
package com.ralrarix.motorfans.modules.evtol.view.vovh

import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zenderen.android.R
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface ClickSpaceVO : DataSet.Data, ReactiveData<ClickSpaceVO> {
    val spaceWidth: Int?
    val spaceHeight: Int?
    val bgColorResId: Int
    class Impl : ClickSpaceVO {
        /**
         * Null when no holder is bound; property callbacks are then dropped.
         */
        private var reactiveVh: IReactiveViewHolder<ClickSpaceVO>? = null
        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                    // Uses the BaseObservable itself as sender when the callback gets none.
                    reactiveVh?.onPropertyChanged(observable ?: this@apply, this@Impl, propertyId)
                }
            })
        }

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<ClickSpaceVO>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }

        override val spaceWidth: Int?
        override val spaceHeight: Int?
        override val bgColorResId: Int

        /**
         * With no arguments the row is 0 by 0 and uses the ceff1f4 colour resource.
         */
        constructor(
            spaceWidth: Int? = 0,
            spaceHeight: Int? = 0,
            bgColorResId: Int = R.color.ceff1f4
        ) {
            this.spaceWidth = spaceWidth
            this.spaceHeight = spaceHeight
            this.bgColorResId = bgColorResId
        }
    }

    /**
     * Shared by every implementation; a null holder is ignored.
     */
    override fun setToViewHolder(vh: IViewHolder<DataSet.Data>?) {
        vh?.setData(this)
    }
}
