/*
 * Wraps either an exam enrollment DTO or an ad bean as a list item that a Pandora data set can
 * bind to view holders, and serialises the wrapped object to JSON through GsonUtil. Each
 * implementation stores at most one reactive view holder reference, set by bindReactiveVh and
 * cleared by unbindReactiveVh.
 */
package com.ralrarix.motorfans.rn.vo

import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.rn.dto.ExamEnrollDTO
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

interface DrivingExamVO2 : DataSet.Data, ReactiveData<DrivingExamVO2> {
    /**
     * Returns the JSON of the wrapped DTO or ad bean, not of the wrapper object itself.
     */
    fun toJsonString(): String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is skipped; otherwise the holder receives this item itself as its data.
        holder?.setData(this)
    }

    class Impl(val dto: ExamEnrollDTO) : DrivingExamVO2 {
        /**
         * Replaced on each bind and reset to null on unbind.
         */
        private var reactiveVh: IReactiveViewHolder<DrivingExamVO2>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<DrivingExamVO2>?) {
            reactiveVh = viewHolder
        }

        override fun toJsonString(): String {
            return GsonUtil.toJson(dto)
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }

    class ImplAd(val adInfo: AdInfoBean) : DrivingExamVO2 {
        private var reactiveVh: IReactiveViewHolder<DrivingExamVO2>? = null

        override fun bindReactiveVh(viewHolder: IReactiveViewHolder<DrivingExamVO2>?) {
            reactiveVh = viewHolder
        }

        override fun toJsonString(): String {
            return GsonUtil.toJson(adInfo)
        }

        override fun unbindReactiveVh() {
            reactiveVh = null
        }
    }
}
