package com.ralrarix.motorfans.modules.detail.handler

import android.text.Html
import com.ralrarix.motorfans.modules.detail.bean.ContentBean

/** An article's HTML back to the editor's blocks, in order: a paragraph's text, an image. */
class EssayHTMLToDataList(private val html: String) {
    fun convert(): MutableList<ContentBean> {
        val blocks = mutableListOf<ContentBean>()
        Regex("<img[^>]*?src=\"([^\"]+)\"[^>]*>|<p[^>]*>(.*?)</p>", setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE))
            .findAll(html).forEach { m ->
                val src = m.groups[1]?.value
                if (src != null) {
                    blocks.add(ContentBean().apply { type = ContentBean.TYPE_IMAGE; img = src })
                } else {
                    val text = Html.fromHtml(m.groupValues[2], Html.FROM_HTML_MODE_LEGACY).toString().trim()
                    if (text.isNotEmpty()) blocks.add(ContentBean.createTextBean(text))
                }
            }
        return blocks
    }
}
