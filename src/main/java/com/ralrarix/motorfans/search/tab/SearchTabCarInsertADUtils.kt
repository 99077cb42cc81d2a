/*
 * Merges ad items into result lists. Both overloads sort the ads by position and hand them to
 * merge with a key for spotting duplicates: result ids for search groups, goodIds for model lists.
 */
package com.ralrarix.motorfans.search.tab

import com.ralrarix.motorfans.entity.base.ItemEntity2
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelNewEntity
import com.ralrarix.motorfans.search.entity.SearchEntityDTO

/**
 * Puts ads among search results: each ad at its position (1-based) in the first group, and a
 * result that an ad already shows (same id) is dropped.
 */
object SearchTabCarInsertADUtils {

    fun mergeGoodsInfoNewADAndNoSame(list: List<SearchEntityDTO>?, ads: List<ItemEntity2>, page: Int): List<SearchEntityDTO> {
        // Only page 1 of a non-empty list with ads is changed. Otherwise the input comes back as
        // it is, or an empty list for null; when a merge happens, the first group is updated in
        // place.
        if (list.isNullOrEmpty() || ads.isEmpty() || page != 1) return list ?: emptyList()
        val first = list[0]
        first.list = merge(first.getList(), ads.sortedBy { it.adInfoBean?.position ?: 0 }, { it.adInfoBean?.position ?: 0 }) { it.id }
        return list
    }

    fun mergeGoodsInfoNewADAndNoSame(models: MutableList<MotorModelNewEntity.MotorModelNewItemEntity>,
                                     ads: ArrayList<MotorModelNewEntity.MotorModelNewItemEntity>): List<MotorModelNewEntity.MotorModelNewItemEntity> =
            merge(models, ads.sortedBy { it.adInfoBean?.position ?: 0 }, { it.adInfoBean?.position ?: 0 }) { it.rpcGoodsModelDTO?.goodId }

    private fun <T> merge(items: List<T>, ads: List<T>, position: (T) -> Int, key: (T) -> Any?): MutableList<T> {
        val adKeys = ads.mapNotNull(key).toSet()
        // Items with a null key are always kept.
        val result = items.filterNot { key(it) != null && key(it) in adKeys }.toMutableList()
        // Ads go in by ascending position, so earlier inserts land before later ones: items a,b,c
        // with ads at positions 1 and 3 give ad1,a,ad3,b,c. Position 0 or a missing one goes
        // first, and one past the end is appended.
        for (ad in ads) result.add((position(ad) - 1).coerceIn(0, result.size), ad)
        return result
    }
}
