/*
 * Keeps brand lists in one process-wide map keyed by the comma-joined city, province and type, so
 * they outlive any single controller. A read returns null only when the key is absent, and entries
 * are never evicted: they stay until clear() runs.
 */
package com.ralrarix.motorfans.modules.newcar.sub.cache

import android.util.ArrayMap
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.carbarn.sale.SaleRequestType

/**
 * 按城市、省份和类型缓存品牌列表
 */
class LruBrandCache {
    companion object {

        private val brandListCache = ArrayMap<String, MutableList<CarBrand>>()

        /**
         * 按城市、省份和类型读取缓存的品牌列表，未缓存时返回null
         */
        fun reade(cityName: String, provinceName: String, @SaleRequestType type: String): MutableList<CarBrand>? {
            val key = "$cityName,$provinceName,$type"
            return if (brandListCache.containsKey(key)) {
                brandListCache[key] ?: mutableListOf()
            } else {
                null
            }
        }

        fun cache(cityName: String, provinceName: String, list: MutableList<CarBrand>, @SaleRequestType type: String) {
            // Replaces any earlier list under the same key and stores the caller's list reference,
            // so later changes to that list show up in reads.
            brandListCache["$cityName,$provinceName,$type"] = list
        }

        fun clear() {
            brandListCache.clear()
        }
    }

}
