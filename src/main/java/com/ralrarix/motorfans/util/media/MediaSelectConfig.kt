package com.ralrarix.motorfans.util.media

import androidx.annotation.DrawableRes
import com.ralrarix.motorfans.util.upload.PicUploadType

/** A picture grid: where its pictures upload to, its columns, how many it holds and the add cell's icon. */
class MediaSelectConfig(val uploadType: PicUploadType, val spanCount: Int, val maxSize: Int = 9, @DrawableRes val defaultIcon: Int = 0)
