/*
 * An ad page bean: a video bean plus the draw-ad flag and the slot key.
 */
package com.ralrarix.motorfans.modules.detail.video.bean

/** A page of the video pager that shows a full-screen (draw) ad. */
class SmallVideoDetailAdBean : SmallVideoDetailBean() {
    var isDrawAd: Boolean? = true
    var adSlot: String = ""
}
