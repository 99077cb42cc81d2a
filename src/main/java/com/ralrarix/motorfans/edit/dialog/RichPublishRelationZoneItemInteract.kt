/*
 * Clicks on a zone chip: on the chip itself or on its delete icon.
 */
package com.ralrarix.motorfans.edit.dialog

interface RichPublishRelationZoneItemInteract {
    fun onItemClick(vo: RichPublishRelationZoneVO2, position: Int)

    fun onDeleteClick(vo: RichPublishRelationZoneVO2, position: Int)
}
