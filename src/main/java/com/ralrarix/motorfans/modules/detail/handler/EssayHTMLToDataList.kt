/*
 * Turns an article's stored HTML into a flat list of ContentBean blocks by scanning img tags and p
 * elements in document order. An img outside a paragraph becomes one image block. A paragraph is
 * split at each img inside it, so the text before, between and after its images becomes separate
 * text blocks. Markup outside p and img is skipped.
 */
package com.ralrarix.motorfans.modules.detail.handler

import android.text.Html
import com.ralrarix.motorfans.modules.detail.bean.ContentBean

/** An article's HTML back to the editor's blocks, in order: a paragraph's text, an image. */
class EssayHTMLToDataList(private val html: String) {
    fun convert(): MutableList<ContentBean> {
        val blocks = mutableListOf<ContentBean>()
        // Group 1 is set only by the img alternative, group 2 only by the p one; DOT_MATCHES_ALL
        // lets a paragraph span lines, and the lazy .*? ends it at the first </p>.
        Regex("<img[^>]*?src=\"([^\"]+)\"[^>]*>|<p[^>]*>(.*?)</p>", setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE))
            .findAll(html).forEach { m ->
                val src = m.groups[1]?.value
                if (src != null) {
                    blocks.add(ContentBean().apply { type = ContentBean.TYPE_IMAGE; img = src })
                } else {
                    // For <p>a<img src="x">b</p> this yields text a, image x, text b.
                    val inner = m.groupValues[2]
                    var last = 0
                    Regex("<img[^>]*?src=\"([^\"]+)\"[^>]*>", RegexOption.IGNORE_CASE).findAll(inner).forEach { im ->
                        addText(blocks, inner.substring(last, im.range.first))
                        blocks.add(ContentBean().apply { type = ContentBean.TYPE_IMAGE; img = im.groupValues[1] })
                        // range.last is inclusive, hence +1, so the next text slice starts right
                        // after the img tag.
                        last = im.range.last + 1
                    }
                    addText(blocks, inner.substring(last))
                }
            }
        return blocks
    }

    private fun addText(blocks: MutableList<ContentBean>, part: String) {
        // fromHtml strips inline tags and decodes entities; blank pieces, such as whitespace
        // between two images, are dropped.
        val text = Html.fromHtml(part, Html.FROM_HTML_MODE_LEGACY).toString().trim()
        if (text.isNotEmpty()) blocks.add(ContentBean.createTextBean(text))
    }
}
