/*
 * Builds a fixed emoji grid in a given RecyclerView and links it to the host's input. initRecycler
 * must run first: it hides the grid, sets an eight-column layout and an adapter, and makes the
 * host's emoji button toggle the grid. Tapping a cell types that emoji into the host's EditText.
 * sendMsgSuccess hides the grid again.
 */
package com.ralrarix.motorfans.modules.detail.mvp

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R

/** The emoji panel of an input bar: the emoji button shows or hides it, a tap types the emoji at the cursor. */
class EmojiPresenter(private val context: Context, private val view: EmojiContract.View) {
    /**
     * Set by initRecycler; until then sendMsgSuccess does nothing.
     */
    private var panel: RecyclerView? = null

    fun initRecycler(rv: RecyclerView) {
        panel = rv
        rv.visibility = View.GONE
        rv.layoutManager = GridLayoutManager(context, 8)
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.app_vh_text_row, parent, false)) {}

            override fun getItemCount() = EMOJI.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                holder.itemView.requireViewById<TextView>(R.id.tvRowText).text = EMOJI[position]
                // The position is read when the tap happens, so a rebound holder inserts its
                // current emoji.
                holder.itemView.setOnClickListener { insert(EMOJI[holder.bindingAdapterPosition]) }
            }
        }
        // Wired once here; if the host returns no button now, nothing toggles the panel later.
        view.getEmojiBtn()?.setOnClickListener { rv.visibility = if (rv.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
    }

    private fun insert(emoji: String) {
        val edit = view.editText() ?: return
        // selectionStart is -1 when the field has no selection, so the value is clamped to 0 and
        // the emoji goes first; a selected range is kept, not replaced.
        val at = edit.selectionStart.coerceAtLeast(0)
        edit.text.insert(at, emoji)
    }

    /** After a send the panel closes. */
    fun sendMsgSuccess() {
        panel?.visibility = View.GONE
    }

    companion object {
        /**
         * Twelve entries: with eight columns that is one full row and a second row of four.
         */
        private val EMOJI = listOf("😀", "😂", "😍", "👍", "👏", "🙏", "😎", "😭", "😡", "🤔", "🎉", "❤")
    }
}
