/*
 * Holds the rows of the multi style pick and the holders that draw them. Rows show a ticked or
 * empty box. Tapping a style reports its adapter position to PattenMultiSelectItemInteract.
 * Tapping the "全部机型" line reports its current checked state to PattenMultiSelectAddAllInteract.
 * The VOs only carry isChecked; the interacts' implementers decide how it changes, and the list
 * must be redrawn to show it.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi.vovh

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator

/** A style of the multi pick; key is its year group, carId 0 is the group's "all" line. */
interface PattenMultiSelectItemVO2 : DataSet.Data {
    /**
     * Mutable so the handler can flip it; the row reflects it only when rebound.
     */
    var isChecked: Boolean
    val pattenData: MotorStyleModelEntity
    /**
     * Rows of the same year group share this key.
     */
    val key: Int

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl(override val pattenData: MotorStyleModelEntity, val groupName: String?, override val key: Int) : PattenMultiSelectItemVO2 {
        /**
         * Every row starts unchecked.
         */
        override var isChecked = false
    }
}

/** The "all styles" line at the top of the multi pick. */
interface PattenMultiSelectAddAllVO2 : DataSet.Data {
    var isChecked: Boolean

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    class Impl : PattenMultiSelectAddAllVO2 {
        override var isChecked = false
    }
}

/**
 * Receives style row taps by position.
 */
interface PattenMultiSelectItemInteract {
    fun onItemClick(position: Int)
}

/**
 * chosen is the line's state before the tap, so the handler works out the new one.
 */
interface PattenMultiSelectAddAllInteract {
    fun onSelectAllClick(chosen: Boolean)
}

class PattenMultiSelectItemVHCreator(private val itemInteract: PattenMultiSelectItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): AbsViewHolder2<PattenMultiSelectItemVO2> =
        object : AbsViewHolder2<PattenMultiSelectItemVO2>(LayoutInflater.from(parent.context)
            .inflate(R.layout.app_vh_carport_filter_nav, parent, false)) {
            override fun setData(data: PattenMultiSelectItemVO2) {
                (itemView as TextView).text = (if (data.isChecked) "☑ " else "☐ ") + (data.pattenData.goodsCarName ?: "")
                // adapterPosition is read at tap time, so it follows moves in the list.
                itemView.setOnClickListener { itemInteract?.onItemClick(adapterPosition) }
            }
        }
}

class PattenMultiSelectAddAllVHCreator(private val itemInteract: PattenMultiSelectAddAllInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): AbsViewHolder2<PattenMultiSelectAddAllVO2> =
        object : AbsViewHolder2<PattenMultiSelectAddAllVO2>(LayoutInflater.from(parent.context)
            .inflate(R.layout.app_vh_carport_filter_nav, parent, false)) {
            override fun setData(data: PattenMultiSelectAddAllVO2) {
                (itemView as TextView).text = (if (data.isChecked) "☑ " else "☐ ") + "全部机型"
                // Passes the value held when the row was bound, so a state changed without a
                // rebind is not seen here.
                itemView.setOnClickListener { itemInteract?.onSelectAllClick(data.isChecked) }
            }
        }
}
