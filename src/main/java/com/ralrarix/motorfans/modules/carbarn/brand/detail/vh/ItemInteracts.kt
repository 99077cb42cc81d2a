/*
 * Callbacks for the brand model list's rows: section title rows take no action, and model rows
 * hand the tapped BrandCarItemVO2 to onItemClick.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.vh

/** A series title of a brand's model list (no action). */
interface BrandAlphaSectionItemInteract

/** A model of a brand's model list was tapped. */
fun interface BrandCarItemItemInteract {
    fun onItemClick(vo: BrandCarItemVO2)
}
