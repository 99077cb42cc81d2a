/*
 * Defines the data behind one model row in the search results. The list adapter and the analytics
 * conversion each read it through their own interface. Impl wraps a MotorModelEntity and a
 * top-background flag. It also keeps a reference to a reactive holder between bind and unbind
 * calls.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import com.halo.libdataanalysis.ctr.CtrConvert2
import com.halo.libdataanalysis.ctr.CtrDataHandlers
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface AllSearchGoodModelVO2 : DataSet.Data,ReactiveData<AllSearchGoodModelVO2>,CtrConvert2 {

    fun isDisplayTopBg():Boolean
    /**
     * Passes itself to setData; a null holder is ignored.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    fun getMotorModel(): MotorModelEntity


    /**
     * displayTopBg defaults to false, so rows show no top background unless asked.
     */
    class Impl(private val motorModel: MotorModelEntity, private val displayTopBg: Boolean = false) : AllSearchGoodModelVO2 {

        /**
         * Null until bindReactiveVh is called, and null again after unbindReactiveVh.
         */
        private var reactiveVh: IReactiveViewHolder<AllSearchGoodModelVO2>? = null

        override fun isDisplayTopBg(): Boolean {
            return displayTopBg
        }

        override fun getMotorModel(): MotorModelEntity = motorModel

        override fun bindReactiveVh(reactiveVh: IReactiveViewHolder<AllSearchGoodModelVO2>?) {
            this.reactiveVh = reactiveVh
        }

        override fun unbindReactiveVh() {
            this.reactiveVh = null
        }

        override fun convert(handler: CtrDataHandlers) {
            // Sends the handler the Impl class as its key, together with this item.
            handler.handle(Impl::class.java, this)
        }
    }

}
