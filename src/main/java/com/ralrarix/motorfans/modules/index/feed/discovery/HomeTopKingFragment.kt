/*
 * Shows one page of the shortcut grid as a five-column RecyclerView of text rows. It reads its ten
 * entries from the shared HomeTopKingData list on every access, so it reflects the latest fetch.
 * The page number comes from a string argument. Tapping an entry with a non-empty link opens it
 * through the Router, and collectItemExp logs each entry of the page.
 */
package com.ralrarix.motorfans.modules.index.feed.discovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.home.HomeTopKingBean
import com.ralrarix.motorfans.modules.home.HomeTopKingData
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.sankuai.waimai.router.Router

/** A page (page 0, 1, 2: ten entries each) of the shortcut grid; an entry opens its link. */
class HomeTopKingFragment : Fragment() {
    /**
     * A missing or non-numeric argument gives page 0.
     */
    private val page by lazy { arguments?.getString(KEY_PAGE)?.toIntOrNull() ?: 0 }
    /**
     * For example, with 23 entries, page 1 gives indexes 10 to 19, page 2 gives 20 to 22, and a
     * page past the end gives an empty list.
     */
    private val entries: List<HomeTopKingBean> get() = HomeTopKingData.beanList.drop(page * 10).take(10)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            RecyclerView(inflater.context).apply {
                layoutManager = GridLayoutManager(context, 5)
                adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.app_vh_text_row, parent, false)) {}

                    override fun getItemCount() = entries.size

                    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                        val bean = entries[position]
                        holder.itemView.requireViewById<TextView>(R.id.tvRowText).text = bean.name
                        // A null or empty link makes the tap do nothing.
                        holder.itemView.setOnClickListener { bean.link?.takeIf { it.isNotEmpty() }?.let { Router.startUri(context, it) } }
                    }
                }
            }

    /** Reports the entries of this page as seen. */
    fun collectItemExp() {
        // One event per entry on this page; a null name is logged as an empty string.
        entries.forEach { MotorLogManager.track("A_10001000001", android.util.Pair("name", it.name ?: "")) }
    }

    companion object {
        private const val KEY_PAGE = "page"

        fun newInstance(page: String) = HomeTopKingFragment().apply { arguments = Bundle().apply { putString(KEY_PAGE, page) } }
    }
}
