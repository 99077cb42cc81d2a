/*
 * Callback a praised-user row calls with its adapter position and item when tapped.
 */
package com.ralrarix.motorfans.modules.praise.widget

interface PraisedUserItemInteract {
    fun navigateUser(postion: Int, item: PraisedUserVO2)
}
