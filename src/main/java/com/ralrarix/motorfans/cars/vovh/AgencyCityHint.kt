/*
 * Defines the hint row's item and builds its holder in code with no layout file: a single TextView
 * whose text is replaced by the item's hint on each bind. The item passes itself to any holder it
 * is given and ignores a null one.
 */
package com.ralrarix.motorfans.cars.vovh

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator

/** The hint above dealers from outside the chosen city ("当前城市暂无经销商，为您推荐…"). */
interface AgencyCityHintVO2 : DataSet.Data {
    val hint: String
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) { holder?.setData(this) }
    class Impl(override val hint: String) : AgencyCityHintVO2
}

class AgencyCityHintVHCreator : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): AbsViewHolder2<AgencyCityHintVO2> {
        // Padding is given in dp and density converts it, so 14 dp on a density 3 screen becomes
        // 42 px.
        val d = parent.resources.displayMetrics.density
        val tv = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding((14 * d).toInt(), (8 * d).toInt(), (14 * d).toInt(), (8 * d).toInt())
            textSize = 12f
            setTextColor(Color.parseColor("#999999"))
            setBackgroundColor(Color.parseColor("#F8F9FB"))
        }
        // The holder keeps the TextView captured here, so a bind only swaps the text and never
        // rebuilds the view.
        return object : AbsViewHolder2<AgencyCityHintVO2>(tv) {
            override fun setData(data: AgencyCityHintVO2) { tv.text = data.hint }
        }
    }
}
