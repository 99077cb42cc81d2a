/*
 * Holds the three chosen filter values, each mutable so a choice can change in place.
 */
package com.ralrarix.motorfans.search.widget

import com.ralrarix.motorfans.search.tab.all.widget.AllSearchText

/** The filter over the matching models: brand, displacement and price. */
interface SearchAllVehicleModelFilterVO2 : AllSearchText {
    var brand: String
    var displacement: String
    var price: String

    class Impl(override var brand: String, override var displacement: String, override var price: String) : SearchAllVehicleModelFilterVO2 {
        /**
         * An empty value shows its placeholder; with only brand set, the brand comes first, then
         * two placeholders, all two spaces apart.
         */
        override fun displayText(): CharSequence = listOf(brand.ifEmpty { "品牌" }, displacement.ifEmpty { "排量" }, price.ifEmpty { "价格" }).joinToString("  ")
    }
}
