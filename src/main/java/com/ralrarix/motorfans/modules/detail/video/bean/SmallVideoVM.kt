/*
 * Holds LiveData shared by all video pages of one activity: the danmaku switch, and a tap counter
 * that pages compare against to spot new taps on more.
 */
package com.ralrarix.motorfans.modules.detail.video.bean

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** State shared by the pages of the video pager: danmaku on/off and taps on "more". */
class SmallVideoVM : ViewModel() {
    val danmakuOpen = MutableLiveData<Boolean>()
    val moreClick = MutableLiveData<Int>()
}
