/*
 * Renders the brand row from its name (empty if null) and goodsCount; for example, X with 12
 * models reads 品牌：X（12款机型）.
 */
package com.ralrarix.motorfans.search.tab.all.widget

import com.ralrarix.motorfans.api.forum.dto.search.result.SearchResultDto

/** The brand the search key names. */
interface AllSearchBrandMotorModelVO2 : AllSearchText {
    val brand: SearchResultDto.SearchBrand

    class Impl(override val brand: SearchResultDto.SearchBrand) : AllSearchBrandMotorModelVO2 {
        override fun displayText(): CharSequence = "品牌：${brand.brandName ?: ""}（${brand.goodsCount}款机型）"
    }
}
