/*
 * Callback that a category tab cell calls on tap, with its adapter position and its item.
 */
package com.ralrarix.motorfans.modules.mall.main.home.chosen

interface MallChosenCategoryItemInteract {
    fun onItemClick(pos: Int, tag: MallChosenCategoryVO2)
}
