/*
 * The callback that dealer rows report the picked row through.
 */
package com.ralrarix.motorfans.edit.view

interface PublishChooseAgencyItemItemInteract {
    fun onSelectItem(item: PublishChooseAgencyItemVO2)
}
