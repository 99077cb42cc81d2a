/*
 * The callback a reply row uses to open that reply author's page.
 */
package com.ralrarix.motorfans.modules.global.widget

interface FeedMomentActionRecycleItemInteract {
    fun toUserInfo(item: FeedMomentActionItemVO2)
}
