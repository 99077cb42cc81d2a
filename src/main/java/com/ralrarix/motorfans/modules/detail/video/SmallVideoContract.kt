/*
 * Declares the callbacks that deliver a video's detail, further pages of videos and ad pages to
 * the pager screen. The shown presenter calls the first two only after a request succeeds with
 * data.
 */
package com.ralrarix.motorfans.modules.detail.video

import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailAdBean
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean

/** The short-video pager and what loads it. */
interface SmallVideoContract {
    interface View : ICommonView {
        /** A video's detail for pager position `type` (appended when beyond the list). */
        fun getVideoDetail(smallVideoDetailBean: SmallVideoDetailBean, type: Int)

        /** A page of videos: appended (flag true) or put before the first (false). */
        fun getVideoDetailList(videoList: List<SmallVideoDetailBean>, flag: Boolean)

        fun showAd(adInfo: SmallVideoDetailAdBean)
    }
}
