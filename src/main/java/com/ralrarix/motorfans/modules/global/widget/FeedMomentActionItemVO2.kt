/*
 * Describes the view data for one reply row, with an Impl that adapts a MotionEntity_ReplyContent
 * to it. Each Impl property reads the wrapped entity on every access, turning ids into strings and
 * null names, images and counts into empty strings. itemString builds new spanned text on each
 * call from the parsed content and puts an icon in front when the entity has a reply icon. wrap
 * and wrapList create Impls, and setToViewHolder hands one to a holder through setData.
 */
package com.ralrarix.motorfans.modules.global.widget

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan

import androidx.core.content.ContextCompat

import com.zenderen.android.ui.span.ImageSpanPlus
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.entity.MotionEntity_ReplyContent
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.at.core.parse
import com.ralrarix.motorfans.modules.global.binding.dp

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

interface FeedMomentActionItemVO2 : DataSet.Data {
  val autherId: String
  val autherImg: String
  val content: String
  val imageInfo: ImageInfo?
  val itemString: CharSequence
  val name: String
  val praisecnt: String
  val realityId: String
  val sourceId: String

  fun isAuthor(): Boolean

  /**
   * Passes this object to the holder's setData; a null holder is ignored.
   */
  override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
    holder?.setData(this)
  }

  class Impl(private val replyContent: MotionEntity_ReplyContent) : FeedMomentActionItemVO2 {
    var displayText: CharSequence? = null

    override val itemString: CharSequence
      get() {

        // The "# " prefix gives character 0 a slot for the icon span added below.
        val start = SpannableStringBuilder("# ").append(parse(1, content, replyContent.highlightPositionList))


        // replyIcon is used as a drawable resource id; 0 or below returns the parsed content
        // alone, without the "# " prefix.
        return if (replyContent.replyIcon > 0) {
          val drawable = ContextCompat.getDrawable(MainApplication.getInstance(), replyContent.replyIcon)
          // Shrinks the icon by 4dp in width and 2dp in height, e.g. a 40x40 px drawable at 1 px
          // per dp gets 36x38 bounds.
          drawable?.setBounds(0, 0, drawable.intrinsicWidth - 4.dp,
              drawable.intrinsicHeight - 2.dp)
          SpannableStringBuilder(start).apply {
            // The image span covers only index 0, the '#', so the space after it stays as a gap
            // before the text.
            this.setSpan(ImageSpanPlus(drawable, DynamicDrawableSpan.ALIGN_CENTER), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          }

        } else {
          SpannableStringBuilder(parse(1, content, replyContent.highlightPositionList))
        }
      }

    override val autherId: String
      get() = "${replyContent.autherid}"

    override val autherImg: String
      get() = replyContent.autherimg ?: ""

    override val content: String
      get() = replyContent.content

    override val imageInfo: ImageInfo?
      get() = replyContent.imageInfo

    override fun isAuthor() = replyContent.isAuthor

    override val name: String
      get() = replyContent.auther ?: ""

    override val praisecnt: String
      get() = replyContent.praisecnt ?: ""

    override val realityId: String
      get() = "${replyContent.realityid}"

    override val sourceId: String
      get() = replyContent.sourceid
    companion object {
      /**
       * Maps each entity in input order into a new ArrayList; an empty input gives an empty list.
       */
      fun wrapList(replyContents: List<MotionEntity_ReplyContent>): List<FeedMomentActionItemVO2.Impl> =
        ArrayList<FeedMomentActionItemVO2.Impl>().apply {
          addAll(replyContents.map { c -> wrap(c) })
        }

      fun wrap(replyContent: MotionEntity_ReplyContent): FeedMomentActionItemVO2.Impl = Impl(replyContent)
    }

  }
}
