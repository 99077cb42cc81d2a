/*
 * Builds the holder for a tag from app_vh_motor_tag_item: setData writes the tag's text and points
 * the whole item's tap at OnTagClick with that tag, and every tag reaches the callback whatever
 * its type.
 */
package com.ralrarix.motorfans.modules.carbarn.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import osp.leobert.android.pandora.rv.ViewHolderCreator

class MotorTagItemVHCreator(private val onClick: OnTagClick) : ViewHolderCreator() {
    fun interface OnTagClick {
        fun onClick(vo: MotorTagItemVO2)
    }

    override fun createViewHolder(parent: ViewGroup): AbsViewHolder2<MotorTagItemVO2> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.app_vh_motor_tag_item, parent, false)
        // Looked up once per holder; the !! throws at creation if the layout lacks vTagTV.
        val tv = view.findViewById<TextView>(R.id.vTagTV)!!
        return object : AbsViewHolder2<MotorTagItemVO2>(view) {
            override fun setData(data: MotorTagItemVO2) {
                tv.text = data.text
                view.setOnClickListener { onClick.onClick(data) }
            }
        }
    }
}
