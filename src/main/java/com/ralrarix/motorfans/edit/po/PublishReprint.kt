/*
 * Builds a reprint card from a feed item, an article detail or a video detail. Each builder maps
 * that source's fields onto id, type, title, image and author.
 */
package com.ralrarix.motorfans.edit.po

import com.ralrarix.motorfans.entity.base.IndexDTO
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import java.io.Serializable

/** The post a moment reprints (转发): shown as a card under the moment and sent as its reprint id. */
class PublishReprint(val id: String?, val type: String?, val title: String?, val img: String?, val author: String?) : Serializable {
    companion object {
        /**
         * Falls back to the content when there is no title, and takes the first image's URL.
         */
        @JvmStatic
        fun createPrinter(dto: IndexDTO) = PublishReprint(dto.id.toString(), dto.type, dto.title ?: dto.content,
            dto.imageInfoList?.firstOrNull()?.imgUrl, dto.userInfo?.auther)

        /**
         * The image is the first content block with a non-empty img, so text blocks before it are
         * skipped.
         */
        @JvmStatic
        fun createPrinter(bean: ArticleDetailBean) = PublishReprint(bean.id.toString(), bean.type, bean.title ?: bean.info,
            bean.content?.firstOrNull { !it.img.isNullOrEmpty() }?.img, bean.auther)

        /**
         * A missing type defaults to video_detail, and the video's cover serves as the image.
         */
        @JvmStatic
        fun createPrinter(bean: SmallVideoDetailBean) = PublishReprint(bean.id, bean.type ?: "video_detail", bean.title ?: bean.content,
            bean.videoInfo?.cover, bean.author?.name)
    }
}
