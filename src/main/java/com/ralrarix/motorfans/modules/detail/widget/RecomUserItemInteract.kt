package com.ralrarix.motorfans.modules.detail.widget

/**
 * Receives a tap on a user row, with that row's RecomUserVO2.
 */
interface RecomUserItemInteract {
    fun onUserClick(vo: RecomUserVO2)
}
