/*
 * Holds mutable display toggles for a feed item; only the subject is hidden by default.
 */
package com.ralrarix.motorfans.modules.feed.widget

data class FeedItemConfig(
    var showHoopFlag: Boolean = true,
    var showZone: Boolean = true,
    var showClose: Boolean = true,
    var showSubject: Boolean = false
)
