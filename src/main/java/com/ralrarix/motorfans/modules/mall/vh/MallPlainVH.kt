/*
 * Inflates a layout and, for each non-null item, runs bind with the holder as receiver, so v and
 * itemView are at hand inside it.
 */
package com.ralrarix.motorfans.modules.mall.vh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2

/**
 * A holder for a mall cell layout whose views are found by id; bind shows each item set on it.
 */
open class MallPlainVH<T>(parent: ViewGroup, @LayoutRes layout: Int, private val bind: MallPlainVH<T>.(T) -> Unit) :
    AbsViewHolder2<T>(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {
    var item: T? = null
        private set

    override fun setData(data: T?) {
        item = data
        // A null item is stored but not bound, so the views keep what the last item showed.
        if (data != null) bind(data)
    }

    /**
     * The !! makes a missing id throw NullPointerException at bind time.
     */
    fun <V : View> v(id: Int): V = itemView.findViewById<V>(id)!!
}
