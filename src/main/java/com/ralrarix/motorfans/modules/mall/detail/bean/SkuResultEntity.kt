/*
 * SkuResultEntity holds a product's SKU list and property data, and derives from them the property
 * groups, images and price summary that a SKU picker shows. Property groups come from one of two
 * places. getPropList parses the propInfo JSON and caches it in localPropList.
 * handlerPickSkuListInfo builds color and size groups from the SKUs themselves, stores them in
 * localPropList and writes each SKU's propPath. getAllPropStr and getAllImageList read through
 * getPropList, so once localPropList holds entries, propInfo is not parsed.
 */
package com.ralrarix.motorfans.modules.mall.detail.bean

import androidx.annotation.Keep
import com.zenderen.android.log.L
import com.zenderen.android.util.GsonUtil
import com.google.gson.reflect.TypeToken
import com.ralrarix.motorfans.entity.base.ImageEntity

@Keep
data class SkuResultEntity(
        val id: String? = null,
        var propInfo: String? = null, // 属性 JSON，按需解析到 localPropList
        var skuDataList: List<SkuInfoEntity>? = null,
        var soldOut: String? = null // 1 下架

) {

    var isAllEnergy: Boolean = false

    /**
     * Cache shared by getPropList and handlerPickSkuListInfo; while it is null or empty, every
     * getPropList call parses propInfo again.
     */
    var localPropList: List<PropInfoEntity>? = null

    fun isSoldOut() = soldOut == "1"

    fun getPropSize(): Int = localPropList?.size ?: 0

    fun getFirstSkuInfo(): SkuInfoEntity? {
        return getSkuList()?.let { skuList ->
            if (skuList.isEmpty()) null else skuList[0]
        }
    }

    /**
     * Sum of getInventoryInt over all SKUs; a null list gives 0.
     */
    fun getAllSkuInventory(): Int {
        var skuInventory = 0
        skuDataList?.forEach {
            skuInventory += it.getInventoryInt()
        }
        return skuInventory
    }

    /** 根据 sku 的颜色和尺码生成本地属性列表，并回填每个 sku 的 propPath */
    fun handlerPickSkuListInfo() {
        val COLOR_ID = PropInfoEntity.COLOR_ID
        val SIZE_ID = PropInfoEntity.SIZE_ID
        val colorList = mutableListOf<PropInfoEntity.Value>()
        val colorPropInfoEntity = PropInfoEntity().apply {
            name = "颜色分类"
            pid = COLOR_ID
            values = colorList
        }
        val sizeList = mutableListOf<PropInfoEntity.Value>()
        val sizePropInfoEntity = PropInfoEntity().apply {
            name = "尺码"
            pid = SIZE_ID
            values = sizeList
        }
        // Each SKU reuses a color value with the same name, or adds a new one; a blank color never
        // matches, so every blank-color SKU adds its own value.
        skuDataList?.forEachIndexed { index, skuInfoEntity ->
            val colorAdapterList = colorList.filter { it.name == skuInfoEntity.skuColor && skuInfoEntity.skuColor.isNotBlank() }.toList()
            if (colorAdapterList.isNotEmpty()) {
                skuInfoEntity.propPath = "$COLOR_ID:${colorAdapterList[0].vid}"
            } else {
                //need add
                val addValueVid = (index + 100).toString()
                val value = PropInfoEntity.Value().apply {
                    this.image = skuInfoEntity.getPropImage()
                    this.name = skuInfoEntity.skuColor
                    this.vid = addValueVid
                    this.sortId = skuInfoEntity.getSkuColorWeightInt()
                }
                colorList.add(value)
                skuInfoEntity.propPath = "$COLOR_ID:${addValueVid}"
            }

            // A blank size adds nothing, so that SKU's propPath holds only the color pair.
            if (skuInfoEntity.skuSize.isNotBlank()) {
                val sizeAdapterList = sizeList.filter { it.name == skuInfoEntity.skuSize }.toList()
                if (sizeAdapterList.isNotEmpty()) {
                    skuInfoEntity.propPath = skuInfoEntity.propPath + ";" + "$SIZE_ID:${sizeAdapterList[0].vid}"
                } else {
                    //need add
                    val addValueVid = (index + 101).toString()
                    val value = PropInfoEntity.Value().apply {
                        this.name = skuInfoEntity.skuSize
                        this.vid = addValueVid
                        this.sortId = skuInfoEntity.getSkuSizeWeightInt()
                    }
                    sizeList.add(value)
                    skuInfoEntity.propPath = skuInfoEntity.propPath + ";" + "$SIZE_ID:${addValueVid}"
                }
            }
        }
        skuDataList?.forEach {
            L.d("skuEntity.propPath:" + it.propPath)
        }
        // Values are ordered by weight, highest first, after all SKUs have been matched against
        // the unsorted lists.
        colorPropInfoEntity.values = colorList.sortedByDescending { it.sortId }
        sizePropInfoEntity.values = sizeList.sortedByDescending { it.sortId }
        val propInfo: MutableList<PropInfoEntity> = mutableListOf()
        propInfo.add(colorPropInfoEntity)
        // The color group is always added, even when empty; the size group only when
        // getSkuItemList is not empty.
        if (sizePropInfoEntity.getSkuItemList().isNotEmpty()) {
            propInfo.add(sizePropInfoEntity)
        }
        localPropList = propInfo
    }

    /** 取出所有属性字符串 颜色/规格/尺寸... */
    fun getAllPropStr(): String {
        val sb = StringBuilder()
        getPropList()?.forEach {
            // Names are joined with "/", e.g. "颜色分类/尺码".
            if (sb.isEmpty()) {
                sb.append(it.name)
            } else {
                sb.append("/").append(it.name)
            }
        }
        return sb.toString()
    }

    /** 取出所有属性值的图片，以及选中图片所在的位置 */
    fun getAllImageList(selectImage: String?): Pair<Int, List<ImageEntity>> {
        val imageList = mutableListOf<ImageEntity>()
        var index = -1
        getPropList()?.forEach {
            it.values?.forEach { value ->
                val img = if (value.image.isNullOrEmpty()) null else value.image
                img?.let {
                    val imgEntity = ImageEntity()
                    imgEntity.imgOrgUrl = img
                    imgEntity.imgUrl600 = img
                    imgEntity.imgUrl = img
                    // 记录选中图片的位置
                    if (img == selectImage) {
                        // The position counts only values that have images; if several match, the
                        // last one wins.
                        index = imageList.size
                    }
                    imageList.add(imgEntity)
                }
            }
        }
        // Falls back to 0 when nothing matches or there are no images.
        if (index == -1) index = 0
        return Pair(index, imageList)
    }

    fun getPropList(): List<PropInfoEntity>? {
        var propList = localPropList
        // On a parse exception the error is logged, null is returned and the cache is left
        // unchanged, so the next call tries again.
        if (localPropList.isNullOrEmpty()) {
            try {
                propList = GsonUtil.fromJson(propInfo, object : TypeToken<List<PropInfoEntity>>() {}.type)
                localPropList = propList
            } catch (e: Exception) {
                L.e(e)
                propList = null
            }
        }
        return propList
    }

    fun getSkuList() = skuDataList

    /**
     * Returns whether all nonzero prices are equal, and the lowest nonzero price. Zero prices are
     * skipped. Prices 0, 50, 30 give (false, 30.0); all zeros or a null list give (true, 0.0).
     */
    fun getSkuPrice(): Pair<Boolean, Double> {
        var isSameSkuPrice = true
        var initSkuPrice = 0.0
        skuDataList?.forEach {
            val price = it.getRealPriceWithSecKillDouble()
            if (price == 0.0) return@forEach
            if (initSkuPrice == 0.0) {
                initSkuPrice = price
            } else {
                if (price != initSkuPrice) {
                    isSameSkuPrice = false
                    if (price < initSkuPrice) {
                        initSkuPrice = price
                    }
                }
            }
        }
        return Pair(isSameSkuPrice, initSkuPrice)
    }

}
