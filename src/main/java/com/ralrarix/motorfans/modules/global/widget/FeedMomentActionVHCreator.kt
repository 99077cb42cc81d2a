/*
 * Builds the view holder for a moment's action row: three counters whose taps go to the interact,
 * and a nested list of replies. Each holder owns its own reply data set, which is wired once to
 * the nested RecyclerView in init, so a later setData only swaps the set's contents. Reply rows do
 * not go through the interact: they open the reply author's home page through the router directly.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator

/** The action row of a moment and its replies; praise, comment and share go to the interact. */
class FeedMomentActionVHCreator(private val interact: FeedMomentActionItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): IViewHolder<FeedMomentActionVO2> =
            object : AbsViewHolder2<FeedMomentActionVO2>(LayoutInflater.from(parent.context).inflate(R.layout.app_vh_feed_action_chunk, parent, false)) {
                // Owned per holder, so a recycled holder refills this set in setData instead of
                // building a new adapter.
                val replySet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

                init {
                    val rv = itemView.requireViewById<RecyclerView>(R.id.rvReplies)
                    rv.layoutManager = LinearLayoutManager(parent.context)
                    // FeedMomentActionItemVO2.Impl is the only row type registered for the nested
                    // list.
                    replySet.registerDVRelation(FeedMomentActionItemVO2.Impl::class.java, FeedMomentActionItemVHCreator(object : FeedMomentActionRecycleItemInteract {
                        override fun toUserInfo(item: FeedMomentActionItemVO2) {
                            com.sankuai.waimai.router.Router.startUri(context, "/user/home-page/" + item.autherId)
                        }
                    }))
                    val adapter = RvAdapter2(replySet)
                    Pandora.bind2RecyclerViewAdapter(replySet.dataSet, adapter)
                    rv.adapter = adapter
                }

                override fun setData(data: FeedMomentActionVO2?) {
                    data ?: return
                    val dto = data.dto
                    itemView.requireViewById<TextView>(R.id.tvPraise).apply {
                        // A zero count shows the placeholder word instead of "0", and praise == 1
                        // marks the button selected. For example, praisecnt 3 with praise 1 gives
                        // a selected "3".
                        text = if (dto.praisecnt > 0) dto.praisecnt.toString() else "赞"
                        isSelected = dto.praise == 1
                        setOnClickListener { interact?.onPraiseClick(data) }
                    }
                    itemView.requireViewById<TextView>(R.id.tvComment).apply {
                        text = if (dto.replycnt > 0) dto.replycnt.toString() else "评论"
                        setOnClickListener { interact?.requestAddMomentReply(data) }
                    }
                    itemView.requireViewById<TextView>(R.id.tvShare).setOnClickListener { interact?.onActionShareClicked(data) }
                    // Listeners are reset on every bind and capture the current data, so a
                    // recycled holder reports taps for its new moment, not its previous one.
                    replySet.setData(data.replies)
                }
            }
}
