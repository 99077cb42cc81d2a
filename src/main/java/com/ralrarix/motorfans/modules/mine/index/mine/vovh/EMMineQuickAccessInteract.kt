/*
 * The callback quick-access rows use to report a tapped entry by its type string.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.vovh

/** A quick-access entry was tapped; type is one of MineJumpUtils' TYPE_QUICK_ACCESS_* values. */
fun interface EMMineQuickAccessInteract {
    fun onItemClick(type: String)
}
