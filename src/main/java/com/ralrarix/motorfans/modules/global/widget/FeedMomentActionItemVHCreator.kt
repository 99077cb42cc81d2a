/*
 * Creates data-bound view holders for the reply rows shown under a feed moment. Each holder
 * inflates the reply item layout, and both the holder and the given interact callback are handed
 * to the binding. On every setData the holder binds the item, then takes its itemString, makes the
 * leading author name clickable so a tap calls toUserInfo, and shows that text in tvContent.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.vh2.DataBindingViewHolder
import com.ralrarix.motorfans.databinding.AppVhFeedMomentActionItemBinding
import com.ralrarix.motorfans.modules.at.core.onTouchSupport

import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * interact may be null; taps on the name then do nothing.
 */
class FeedMomentActionItemVHCreator(private val interact: FeedMomentActionRecycleItemInteract?) : ViewHolderCreator() {

  override fun createViewHolder(parent: ViewGroup): DataBindingViewHolder<FeedMomentActionItemVO2, AppVhFeedMomentActionItemBinding> {
    val binding = DataBindingUtil.inflate<AppVhFeedMomentActionItemBinding>(
        LayoutInflater.from(parent.context), R.layout.app_vh_feed_moment_action_item, parent, false)
    val vh =
      object : DataBindingViewHolder<FeedMomentActionItemVO2, AppVhFeedMomentActionItemBinding>(binding) {
        // Holds the last item given to setData; when it is null, the span and text steps below are
        // skipped and only the binding is updated.
        var mData: FeedMomentActionItemVO2? = null

        override fun setData(data: FeedMomentActionItemVO2?) {
          super.setData(data)
          mData = data
          binding.vo = data
          // Applies pending bindings now, so they run before tvContent's text is set by hand below
          // rather than after it.
          binding.executePendingBindings()
          mData?.let { item ->
            // the same text instance gets the clickable name span and is then displayed
            val itemString = item.itemString

            (itemString as? SpannableStringBuilder)?.let { builder ->
              builder.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                  super.updateDrawState(ds)
                  // Draws the name in a fixed colour resource and drops the underline and shadow
                  // of the default link style.
                  ds.color = ContextCompat.getColor(context, com.zenderen.android.R.color.c69707b)
                  ds.isUnderlineText = false
                  ds.clearShadowLayer()
                }

                override fun onClick(widget: View) {
                  interact?.toUserInfo(item)
                }

              }, 0, item.name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            binding.tvContent.text = itemString

            onTouchSupport(binding.tvContent)
          }
        }
      }
    // Set once when the holder is created, not on each bind, so layout expressions can reach the
    // holder and the callback.
    binding.vh = vh
    binding.itemInteract = interact

    return vh
  }

}
