/*
 * Callbacks for a tapped draft and for a long-pressed draft with its position.
 */
package com.ralrarix.motorfans.draft

interface DraftItemItemInteract {
    fun onItemClick(entity: DraftEntity)

    fun onLongClickListener(entity: DraftEntity, position: Int)
}
