/*
 * Shows the moment's media list. The presenter reads items back directly when it syncs. One Holder
 * layout serves both the picture cells and the trailing "+" cell, and a long press on a picture is
 * handed to onStartDrag.
 */
package com.ralrarix.motorfans.edit.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import java.util.Collections

/**
 * The pictures (or the video) of a moment in a 3-column grid, with a "+" cell to add more while there
 * are fewer than MAX; a long press on a picture starts dragging it.
 */
class QuickPubPicAdapter(val items: MutableList<ContentBean>, private val onStartDrag: (RecyclerView.ViewHolder) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class Holder(val frame: FrameLayout, val image: ImageView, val label: TextView) : RecyclerView.ViewHolder(frame)

    /**
     * The add cell sits just past the last item, and it exists only when getItemCount counts it.
     */
    fun isAddCell(position: Int) = position == items.size

    fun hasVideo() = items.any { it.type == ContentBean.TYPE_VIDEO }

    /**
     * There is one extra cell only below MAX and with no video: 4 pictures give 5 cells, 9
     * pictures give 9, and a single video gives 1.
     */
    override fun getItemCount() = items.size + if (items.size < MAX && !hasVideo()) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val frame = FrameLayout(parent.context)
        // Height is given in dp; the margins are raw pixels.
        frame.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utility.dip2px(110f)).apply { setMargins(4, 4, 4, 4) }
        val image = ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        val label = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#999999"))
        }
        frame.addView(image, FrameLayout.LayoutParams(-1, -1))
        frame.addView(label, FrameLayout.LayoutParams(-1, -1))
        return Holder(frame, image, label)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as Holder
        // Holders are recycled between both kinds of cell, so each branch sets the label size and
        // the long-press listener again. The add cell drops the listener so that it cannot be
        // dragged.
        if (isAddCell(position)) {
            holder.frame.setBackgroundColor(Color.parseColor("#F2F3F5"))
            holder.image.setImageDrawable(null)
            holder.label.text = "+"
            holder.label.textSize = 30f
            holder.frame.setOnLongClickListener(null)
        } else {
            val item = items[position]
            ImageLoader.adapterLoadImg(holder.image, item.img)
            holder.label.text = if (item.type == ContentBean.TYPE_VIDEO) "视频" else ""
            holder.label.textSize = 12f
            holder.frame.setOnLongClickListener {
                onStartDrag(holder)
                true
            }
        }
    }

    /** Moves a picture from one place to another (both pictures, not the "+" cell). */
    fun move(from: Int, to: Int): Boolean {
        // Only real items move; the add cell's position equals items.size and fails this check.
        if (from !in items.indices || to !in items.indices) return false
        Collections.swap(items, from, to)
        notifyItemMoved(from, to)
        return true
    }

    fun remove(position: Int) {
        if (position !in items.indices) return
        items.removeAt(position)
        // A full refresh is used because the add cell may appear or disappear as well.
        notifyDataSetChanged()
    }

    fun addAll(list: List<ContentBean>) {
        // Adds only as many as still fit: with 7 items and 5 picked, 2 are added.
        items.addAll(list.take(MAX - items.size))
        notifyDataSetChanged()
    }

    companion object {
        const val MAX = 9
    }
}
