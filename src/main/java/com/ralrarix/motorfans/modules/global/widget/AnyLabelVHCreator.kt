package com.ralrarix.motorfans.modules.global.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.modules.feed.widget.FeedLabelsItemInteract
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator

/** A label chip; a tap goes to the interact. */
class AnyLabelVHCreator private constructor(private val interact: FeedLabelsItemInteract?,
                                            private val decor: (AnyLabelVO2, View) -> Unit) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): IViewHolder<AnyLabelVO2> =
            object : AbsViewHolder2<AnyLabelVO2>(LayoutInflater.from(parent.context).inflate(R.layout.app_vh_any_label_chip, parent, false)) {
                override fun setData(data: AnyLabelVO2?) {
                    data ?: return
                    (itemView as TextView).text = data.text
                    itemView.setOnClickListener { interact?.onLabelClicked(data) }
                    decor(data, itemView)
                }
            }

    companion object {
        fun create(interact: FeedLabelsItemInteract?, decor: (AnyLabelVO2, View) -> Unit) = AnyLabelVHCreator(interact, decor)
    }
}
