/*
 * The callback that creation-activity rows report a tapped row through.
 */
package com.ralrarix.motorfans.edit.vo

interface SwitchCreateItemItemInteract {
    fun onItemClick(vo: SwitchCreateItemVO2)
}
