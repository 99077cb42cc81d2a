/*
 * Wraps the pictures and videos the selector lists, each with its content uri and a selected flag
 * that the selector toggles, and turns a pick into a MediaContentBean. toBean takes the
 * uri-to-path function from its caller and applies it to each uri it hands on.
 */
package com.ralrarix.motorfans.common.ui.selectimg

import com.ralrarix.motorfans.common.patch.MediaContentBean

/** A picture or video of the device the media selector lists: its content uri (path). */
interface ISelectMediaVO {
    val path: String
    var selected: Boolean

    /** The item as the selector hands it back, its content uris turned into file paths by local. */
    fun toBean(local: (String) -> String): MediaContentBean
}

/** A picture; a motion photo (live photo) is marked once LivePhotoScan found its video. */
class SelectImageVO(override val path: String, val fileName: String, val width: Int, val height: Int) : ISelectMediaVO {
    override var selected = false

    /** null, or the kind of live photo: "google" (video inside the file), "vivo" (video beside it), "xiaomi". */
    var liveType: String? = null
    var liveVideoPath: String? = null

    fun convertToGoogleLive() {
        liveType = "google"
    }

    fun convertToViVoLive(videoPath: String) {
        liveType = "vivo"
        liveVideoPath = videoPath
    }

    fun convertToXM() {
        liveType = "xiaomi"
    }

    override fun toBean(local: (String) -> String) = MediaContentBean().also {
        it.type = com.ralrarix.motorfans.modules.detail.bean.ContentBean.TYPE_IMAGE
        it.img = local(path)
        it.width = width
        it.height = height
        // A link is set only for a vivo live photo, the one kind that records a separate video;
        // that video's uri goes through local too.
        it.link = liveVideoPath?.let(local)
        it.relationType = liveType
    }
}

/** A video; videoType is the content block type it becomes (a moment's video, or a video post's). */
class SelectVideoVO(override val path: String, val duration: Long, val width: Int, val height: Int, private val videoType: String) : ISelectMediaVO {
    override var selected = false

    override fun toBean(local: (String) -> String) = MediaContentBean().also {
        it.type = videoType
        it.link = local(path)
        // The cover image is the same local file as the video.
        it.img = it.link
        // duration is in milliseconds, the media store's unit; integer division gives whole
        // seconds, so 15999 becomes 15.
        it.duration = duration / 1000
        it.width = width
        it.height = height
        // "0" for landscape or square, "1" for portrait: 1920 by 1080 gives "0".
        it.vodType = if (width >= height) "0" else "1"
    }
}
