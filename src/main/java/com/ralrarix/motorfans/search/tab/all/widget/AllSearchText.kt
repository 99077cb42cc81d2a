/*
 * Lets any row type show as a single text line. The item binds itself to the holder, and the
 * creator's holder sets the text and a click listener for that item.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator

/** A section row of the all-results tab shown as its text; a tap goes to the interact. */
interface AllSearchText : DataSet.Data {
    fun displayText(): CharSequence

    /**
     * Passes the item itself, so the holder calls displayText on whatever row type it is.
     */
    override fun setToViewHolder(viewHolder: IViewHolder<DataSet.Data>?) {
        viewHolder?.setData(this)
    }
}

class AllSearchTextVHCreator(private val onClick: ((AllSearchText) -> Unit)? = null) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): IViewHolder<AllSearchText> {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.app_vh_text_row, parent, false)
        return object : AbsViewHolder2<AllSearchText>(view) {
            override fun setData(data: AllSearchText?) {
                (itemView.requireViewById<TextView>(R.id.tvRowText)).text = data?.displayText()
                // Set again on every bind, so a recycled row reports its current item; without
                // onClick, taps do nothing.
                itemView.setOnClickListener { data?.let { onClick?.invoke(it) } }
            }
        }
    }
}
