package com.ralrarix.motorfans.modules.detail.video

/** Posted when the pager enters (true) or leaves clear-screen mode, e.g. when a swipe starts. */
data class SmallVideoCLSModeChangedEvent(val clsMode: Boolean)
