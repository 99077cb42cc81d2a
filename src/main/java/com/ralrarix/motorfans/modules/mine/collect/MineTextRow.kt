/*
 * Builds a plain text row for the mine lists: MineTextRowVO holds the label and a tap action
 * taking a Context, and MineTextRowVHCreator makes a padded white TextView whose holder shows the
 * label and runs that action on tap. A list registers the creator for MineTextRowVO before adding
 * rows.
 */
package com.ralrarix.motorfans.modules.mine.collect

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.zenderen.android.util.CommonUtil
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator

/** A one-line row of the mine lists (collected, liked or viewed content), opening its page when tapped. */
class MineTextRowVO(val text: String, val open: (Context) -> Unit) : DataSet.Data {
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        holder?.setData(this)
    }
}

class MineTextRowVHCreator : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): IViewHolder<MineTextRowVO> {
        val view = TextView(parent.context)
        val pad = CommonUtil.dpToPx(parent.context, 15f)
        view.setPadding(pad, pad, pad, pad)
        view.textSize = 15f
        view.setBackgroundColor(0xFFFFFFFF.toInt())
        // The one-pixel bottom margin leaves a thin gap under each white row, so whatever is
        // behind the list shows between rows.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { bottomMargin = 1 }
        return object : AbsViewHolder2<MineTextRowVO>(view) {
            override fun setData(data: MineTextRowVO?) {
                view.text = data?.text
                // The listener is set again on every bind, so a recycled view opens the page of
                // the row it now shows.
                view.setOnClickListener { data?.open?.invoke(it.context) }
            }
        }
    }
}
