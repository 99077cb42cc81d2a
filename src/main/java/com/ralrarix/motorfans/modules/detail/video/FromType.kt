package com.ralrarix.motorfans.modules.detail.video

import androidx.annotation.StringDef

/** Where the video pager was opened: "1" a zone, "2" an author's videos, "3" a column, else the feed. */
@StringDef("", "1", "2", "3")
@Retention(AnnotationRetention.SOURCE)
annotation class FromType
