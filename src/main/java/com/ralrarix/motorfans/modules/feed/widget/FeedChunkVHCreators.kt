/*
 * Three view-holder creators for feed chunk rows. Each inflates its layout once per holder, then
 * rebinds text, images and the click listener on every setData, so a reused holder acts on the
 * chunk it last received. Taps leave through the lambdas given to the constructor.
 */
package com.ralrarix.motorfans.modules.feed.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.view.FollowStatusView
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator

/** Shows a text chunk; a tap goes to onClick. */
class FeedTextChunkVHCreator(private val onClick: ((FeedTextChunkVO2) -> Unit)?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): IViewHolder<FeedTextChunkVO2> =
            object : AbsViewHolder2<FeedTextChunkVO2>(LayoutInflater.from(parent.context).inflate(R.layout.app_vh_text_row, parent, false)) {
                // Null data shows empty text and makes the tap do nothing; the listener is
                // replaced on each bind.
                override fun setData(data: FeedTextChunkVO2?) {
                    itemView.requireViewById<TextView>(R.id.tvRowText).text = data?.text()
                    itemView.setOnClickListener { data?.let { onClick?.invoke(it) } }
                }
            }
}

/** The author row with a follow button (not on one's own items); the button goes to onFollow (true: follow). */
class FeedAuthorChunkVHCreator(private val onClick: (FeedTextChunkVO2) -> Unit,
                               private val onFollow: (FeedAuthorChunkVO2, FollowStatusView, Boolean) -> Unit) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): IViewHolder<FeedAuthorChunkVO2> =
            object : AbsViewHolder2<FeedAuthorChunkVO2>(LayoutInflater.from(parent.context).inflate(R.layout.app_vh_feed_author_chunk, parent, false)) {
                override fun setData(data: FeedAuthorChunkVO2?) {
                    // Null data returns before any view is touched, so the holder keeps what it
                    // showed before.
                    data ?: return
                    itemView.requireViewById<TextView>(R.id.tvRowText).text = data.text()
                    itemView.setOnClickListener { onClick(data) }
                    itemView.requireViewById<FollowStatusView>(R.id.feedAuthorFollow).apply {
                        // The button is hidden on the logged-in user's own items, found by
                        // comparing the author id with the uid. Both gone and visible are set
                        // because holders are reused.
                        if (data.author.autherid == IUserInfoHolder.userInfo.uid) gone() else visible()
                        setStatus(data.author.followType)
                        // Follow and unfollow both pass the button itself, so the callback can
                        // update its status; nothing runs before the action.
                        setOnViewClickListener(object : FollowStatusView.OnViewClickListener {
                            override fun onFollowClicked(v: FollowStatusView) = onFollow(data, v, true)
                            override fun onUnFollowClicked(v: FollowStatusView) = onFollow(data, v, false)
                            override fun onBeforeFollowActionEvent() {}
                        })
                    }
                }
            }
}

/** Shows up to three images of an item, with a play mark on a video cover; a tap goes to onClick. */
class FeedImageChunkVHCreator(private val onClick: ((FeedImageChunkVO2) -> Unit)?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): IViewHolder<FeedImageChunkVO2> =
            object : AbsViewHolder2<FeedImageChunkVO2>(LayoutInflater.from(parent.context).inflate(R.layout.app_vh_feed_image_chunk, parent, false)) {
                // The three image views are looked up once per holder and reused on every bind.
                val images = listOf<ImageView>(itemView.requireViewById(R.id.ivImage1), itemView.requireViewById(R.id.ivImage2), itemView.requireViewById(R.id.ivImage3))

                override fun setData(data: FeedImageChunkVO2?) {
                    val urls = data?.images() ?: emptyList()
                    // Shows the first urls.size views and hides the rest. With two urls the third
                    // view is gone; with five urls only three load.
                    images.forEachIndexed { i, iv ->
                        if (i < urls.size) {
                            iv.visible()
                            ImageLoader.adapterLoadImg5(iv, urls[i], R.drawable.feed_image_placeholder)
                        } else iv.gone()
                    }
                    // The play mark shows only when isVideo is true, as it is for the big video
                    // chunks.
                    itemView.requireViewById<TextView>(R.id.tvVideoFlag).visibility = if (data?.isVideo() == true) android.view.View.VISIBLE else android.view.View.GONE
                    itemView.setOnClickListener { data?.let { onClick?.invoke(it) } }
                }
            }
}
