/*
 * Builds the footer row that ends a brand's model list. MBrandMoreVO2.Impl is a stateless marker
 * in the data set, and the holder from MBrandMoreVHCreator gives it a fixed prompt and a tap that
 * runs the onClick passed in.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator

/** The end of a brand's model list: a model missing? report it. */
interface MBrandMoreVO2 : DataSet.Data {
    /**
     * Passes this item to the holder as its data; with a null holder nothing happens.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }

    /**
     * Holds no fields, so every instance binds the same way.
     */
    class Impl : MBrandMoreVO2
}

class MBrandMoreVHCreator(private val onClick: () -> Unit) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): AbsViewHolder2<MBrandMoreVO2> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.app_vh_carport_footer, parent, false)
        return object : AbsViewHolder2<MBrandMoreVO2>(view) {
            // Text and listener are set on every bind, so a recycled holder always runs this
            // creator's onClick.
            override fun setData(data: MBrandMoreVO2) {
                (itemView as TextView).text = "没找到想要的机型？点此反馈"
                // The cast above needs the inflated layout's root to be a TextView, or binding
                // throws ClassCastException.
                itemView.setOnClickListener { onClick() }
            }
        }
    }
}
