/*
 * Merges ads into a content list by their 1-based position. Ads are sorted, and may be narrowed to
 * exclusive ones. Then transform() takes either the next ad or the next original item until both
 * are used up. The original list is emptied as it is consumed, so only the first call to
 * transform() returns the full merged list.
 */
package com.ralrarix.motorfans.business.ad

import com.ralrarix.motorfans.business.bean.AdInfoBean

class AdInsert<T>(
        private val originalList: MutableList<T>,
        private val adList:List<AdInfoBean>,
        private val transform: AdOuterTransform<T>,
        private val exclusiveOnly:Boolean = true) { // 是否优先投放独家广告

    /**
     * 算法： 按照广告要插入的位置排序，再按位置依次插入到原数据中；
     */
    fun transform(): List<T> {
        val adList = this.adList.sortedBy { it.position }
                .toMutableList() // 将坑位 从前到后 排序，算法是 按照广告的位限次序 在原数据中  插入数据
        val result = ArrayList<T>()


        // If any ad is flagged exclusive, only those ads are kept; otherwise all ads stay.
        if (exclusiveOnly){
            // 优先投放 独家广告
            val exclusiveListdAds = ArrayList<AdInfoBean>()

            for (ads in adList){
                if (ads.isExclusiveFlag){
                    exclusiveListdAds.add(ads)
                }
            }

            if (exclusiveListdAds.isNotEmpty()) {
                adList.clear()
                adList.addAll(exclusiveListdAds)
            }
        }


        while (originalList.isNotEmpty() || adList.isNotEmpty()) {
            if (adList.isNotEmpty()) {

                // 当数据源耗尽  但是广告位还有  一次性添加
                if (originalList.isEmpty()) {
                    for (ad in adList) {
                        val transformResult = transform.invoke(ad)
                        transformResult?.apply {
                            result.add(this)
                        }
                    }

                    adList.clear()
                    continue
                }

                // An ad goes in once the result holds position - 1 items, so position 3 lands
                // after two items. A null transform result drops that ad.
                if (adList[0].position - 1 <= result.size) {
                    val transformResult = transform.invoke(adList.removeAt(0))
                    transformResult?.apply {
                        result.add(this)
                    }

                } else {
                    result.add(originalList.removeAt(0))
                }
            } else {
                result.addAll(originalList)
                originalList.clear()
            }

        }

        return result
    }

}
