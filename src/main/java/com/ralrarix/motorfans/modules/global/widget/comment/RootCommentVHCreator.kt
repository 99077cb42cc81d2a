/*
 * Creates a data-bound holder for a RootCommentVO2. The interact and the tracking wrapper are set
 * on the binding once, at creation. Each setData rebinds the comment, refills a nested reply list
 * and resets every click listener. The replies come from shownReplies, so the fold button and the
 * view-all button together decide what the user gets: two replies, all loaded replies, or the full
 * reply page.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.databinding.AppVhRootCommentBinding
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator
import osp.leobert.android.tracker.BuryPointContextWrapper
import osp.leobert.android.tracker.LayoutInflaterWrapper

/**
 * A root comment: author, time, text, praise, the author / pinned marks and its first replies;
 * "展开" shows all loaded replies, "查看全部" opens the reply page.
 */
class RootCommentVHCreator(private val interact: RootCommentItemInteract?, private val bp: BuryPointContextWrapper) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<RootCommentVO2, AppVhRootCommentBinding> {
        val binding = DataBindingUtil.inflate<AppVhRootCommentBinding>(LayoutInflaterWrapper.from(parent.context), R.layout.app_vh_root_comment, parent, false)
        val vh = object : DataBindingViewHolder<RootCommentVO2, AppVhRootCommentBinding>(binding) {
            // Each holder owns its reply set and nested adapter, both built once in init; binds
            // only swap the set's contents.
            val replies = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

            init {
                replies.registerDVRelation(CommentSubRootVO2::class.java, object : ViewHolderCreator() {
                    override fun createViewHolder(p: ViewGroup): IViewHolder<CommentSubRootVO2> =
                            object : AbsViewHolder2<CommentSubRootVO2>(LayoutInflater.from(p.context).inflate(R.layout.app_vh_text_row, p, false)) {
                                override fun setData(data: CommentSubRootVO2?) {
                                    itemView.requireViewById<TextView>(R.id.tvRowText).text = data?.text
                                    // With a null reply the row still has a listener, but a tap
                                    // does nothing.
                                    itemView.setOnClickListener { data?.let { interact?.childOnItemClicked(it) } }
                                }
                            }
                })
                binding.subRv.layoutManager = LinearLayoutManager(parent.context)
                val adapter = RvAdapter2(replies)
                Pandora.bind2RecyclerViewAdapter(replies.dataSet, adapter)
                binding.subRv.adapter = adapter
            }

            override fun setData(data: RootCommentVO2?) {
                binding.vo = data
                binding.vh = this
                // These flags are set before the null check, so even a null comment leaves the
                // binding in a known state.
                binding.enablePraise = true
                binding.enableComment = true
                data ?: return
                binding.tvContent.text = data.bean.content
                // praise == 1 picks the filled icon; any other value picks the empty one.
                binding.ivPraise.setImageResource(if (data.praise == 1) R.drawable.footbar_zan_pre else R.drawable.footbar_zan)
                binding.llPraise.setOnClickListener { interact?.onPraiseClick(data) }
                if (data.bean.isTop) binding.toTop.visible() else binding.toTop.gone()
                if (data.isAuthor()) binding.tagIcon.apply { visible(); setImageResource(data.authorTagRes) } else binding.tagIcon.gone()
                replies.setData(data.shownReplies())
                // The button shows only while folded with more than two loaded replies, which
                // matches the cut in shownReplies. For example, five folded replies show two rows
                // and the button.
                if (data.isFold && data.replies.size > 2) binding.foldBtn.visible() else binding.foldBtn.gone()
                // The interact is told first, then the holder rebinds itself, so the nested list
                // and this button follow isFold as the interact left it.
                binding.foldBtn.setOnClickListener { interact?.showMoreBtn(data); setData(data) }
                // The button shows when the server count exceeds the loaded replies, for example
                // replycnt 8 with 3 loaded.
                if (data.bean.replycnt > data.replies.size) binding.showMoreBtn.visible() else binding.showMoreBtn.gone()
                binding.showMoreBtn.setOnClickListener { interact?.viewAllReply(data) }
                // Applies the bound variables now, so the views hold the new data before the row
                // is laid out.
                binding.executePendingBindings()
            }
        }
        binding.itemInteract = interact
        binding.bp = bp
        return vh
    }
}
