package com.ralrarix.motorfans.modules.detail.video.bean

import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.modules.detail.bean.DetailJumpConfig
import java.io.Serializable

/** A short video with its author, counts and the user's praise and collect states. */
open class SmallVideoDetailBean : Serializable {
    var id: String? = null
    var type: String? = "video_detail"
    var adId: String = ""
    var context: String? = null
    var title: String? = null
    var content: String? = null
    var videoInfo: VideoInfo? = null
    var author: Author? = null
    var hoops: List<Hoop>? = null
    var carList: List<Car>? = null
    var praiseCnt: Int = 0
    var replyCnt: String? = null
    var favCnt: Int = 0
    var isPraise: Boolean = false
    var isCollect: Boolean = false
    var isForbidCommentStatus: Boolean? = false
    /** 1: published, 2: in review */
    var status: Int = 1
    var config: DetailJumpConfig? = null

    class VideoInfo : Serializable {
        var cover: String? = null
        var vodType: String? = null
        var link: String? = null
        var duration: String? = null
    }

    class Author : Serializable {
        var id: String? = null
        var name: String? = null
        var avatar: String? = null
    }

    class Hoop : Serializable {
        var id: String? = null
        var name: String? = null
    }

    class Car : Serializable {
        var id: String? = null
        var name: String? = null
        var imageInfo: List<ImageInfo>? = null
    }

    /** The praise request for a tap: "cancel" when praised, else "collect". */
    fun praiseStatus(): String = if (isPraise) "cancel" else "collect"

    /** The collect request for a tap: 0 removes the favorite, 1 adds it. */
    fun collectStatus(): Int = if (isCollect) 0 else 1

    /** Why an action can't be done on a video still in review, null when it can. */
    fun isReviewing(action: String): String? = if (status == 2) "视频审核中，暂不能$action" else null

    fun praiseStr(): String = if (praiseCnt > 0) praiseCnt.toString() else "点赞"

    fun favCntStr(): String = if (favCnt > 0) favCnt.toString() else "收藏"
}
