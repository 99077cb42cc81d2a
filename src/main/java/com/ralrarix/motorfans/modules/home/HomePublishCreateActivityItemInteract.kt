/*
 * The callback the card's binding receives for a tap on a creation activity card.
 */
package com.ralrarix.motorfans.modules.home

interface HomePublishCreateActivityItemInteract {
    fun onItemClick(vo: HomePublishCreateActivityVO2)
}
