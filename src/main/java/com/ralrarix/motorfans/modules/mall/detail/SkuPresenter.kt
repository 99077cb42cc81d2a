/*
 * Keeps one chosen value per sale property and derives the display state from it. handlerData
 * updates the choices, recomputes each value's canEdit from unsold SKUs, marks every item,
 * refreshes both lists and then tells the listeners. The getters read the same choices, matching
 * values by pid and vid and SKUs by their propPath text.
 */
package com.ralrarix.motorfans.modules.mall.detail

import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import com.ralrarix.motorfans.modules.mall.detail.bean.PropInfoEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuResultEntity
import com.ralrarix.motorfans.modules.mall.detail.vh.MallDetailSkuRvVO2
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/**
 * The SKU choice of one goods, shared by the detail list's SKU rows (detailSet) and the SKU sheet
 * (skuBottomDialogRealData): one chosen value per property; a value can be chosen only while a SKU
 * in stock has it together with the values chosen for the other properties.
 */
open class SkuPresenter(
    val skuResult: SkuResultEntity,
    private val detailSet: DataSet<*>?,
    val skuBottomDialogRealData: PandoraRealRvDataSet<DataSet.Data>
) {
    /**
     * Listeners are told in registration order, and nothing ever removes one.
     */
    private val listeners = mutableListOf<OnSkuChangeListener>()
    /**
     * At most one value per pid, kept in the order the properties were chosen.
     */
    private val chosen = LinkedHashMap<String, PropInfoEntity.Value>()

    fun registerSelectChangedCallBack(listener: OnSkuChangeListener) {
        listeners.add(listener)
    }

    /**
     * A null list counts as no properties.
     */
    private fun props(): List<PropInfoEntity> = skuResult.getPropList() ?: emptyList()

    private fun skus(): List<SkuInfoEntity> = skuResult.skuDataList ?: emptyList()

    /**
     * Matches whole tokens only: for "1:10;2:20", has("2","20") is true but has("2","2") is false.
     */
    private fun SkuInfoEntity.has(pid: String?, vid: String?) =
        propPath?.split(";")?.contains("$pid:$vid") == true

    /**
     * Chooses (selected) or un-chooses vo's value; null just recomputes the states. Every item of
     * both lists then shows the choice, and the listeners are told.
     */
    fun handlerData(vo: BaseSkuItemVo?, selected: Boolean) {
        if (vo != null) {
            val pid = vo.propId
            // Uses skuResult's own Value instance when one is found, so the identity checks in
            // getBigImageData and bigImageBack match it.
            val value = props().firstOrNull { it.pid == pid }?.values?.firstOrNull { it.vid == vo.propInfoValue.vid }
                ?: vo.propInfoValue
            // Un-choosing clears the property only when that vid is the one chosen, so a stale tap
            // on red leaves blue chosen.
            if (selected) chosen[pid] = value else if (chosen[pid]?.vid == value.vid) chosen.remove(pid)
        }
        // A value is choosable when some unsold SKU has it together with every choice made for the
        // other properties. E.g. with red chosen, size M is enabled only if an unsold SKU has both
        // red and M.
        props().forEach { p ->
            p.values?.forEach { v ->
                v.canEdit = skus().any { sku ->
                    !sku.isSoldOut() && sku.has(p.pid, v.vid) && chosen.all { (pid, c) -> pid == p.pid || sku.has(pid, c.vid) }
                }
            }
        }
        // Runs after canEdit so that one notify per list redraws both states; a value that is in
        // both lists is marked in each.
        allItems().forEach { it.setSelect(chosen[it.propId]?.vid == it.propInfoValue.vid) }
        detailSet?.notifyChanged()
        skuBottomDialogRealData.notifyChanged()
        if (vo != null && !vo.propInfoValue.image.isNullOrEmpty()) listeners.forEach { it.notifyImageSelect(vo, selected) }
        val sku = getFirstSelectSkuInfo()
        val list = getSelectSkuPropList()
        val unselected = getFirstUnSelectPropInfo()
        // Iterates a copy, so a listener that registers another during a callback does not break
        // the loop.
        listeners.toList().forEach {
            it.onSelectPropChanged(list, sku)
            it.unSelectFirstPropInfoAfterAction(unselected)
        }
    }

    /**
     * A value shown in both lists appears twice here.
     */
    private fun allItems(): List<BaseSkuItemVo> {
        val items = ArrayList<BaseSkuItemVo>()
        detailSet?.let { set ->
            for (i in 0 until set.count) (set.getDataByIndex(i) as? MallDetailSkuRvVO2)?.let { items.addAll(it.getItemList()) }
        }
        for (i in 0 until skuBottomDialogRealData.count) (skuBottomDialogRealData.getDataByIndex(i) as? BaseSkuItemVo)?.let { items.add(it) }
        return items
    }

    /** The chosen values, in property order. */
    fun getSelectSkuPropList(): ArrayList<BaseSkuItemVo> {
        val result = ArrayList<BaseSkuItemVo>()
        val items = allItems()
        props().forEach { p ->
            val c = chosen[p.pid] ?: return@forEach
            // The first match wins, so detail items come before sheet items; a chosen value that
            // no list shows is left out.
            items.firstOrNull { it.propId == p.pid && it.propInfoValue.vid == c.vid }?.let { result.add(it) }
        }
        return result
    }

    fun getFirstUnSelectPropInfo(): PropInfoEntity? = props().firstOrNull { !chosen.containsKey(it.pid) }

    /** The SKU the chosen values name, once every property has one. */
    fun getFirstSelectSkuInfo(): SkuInfoEntity? {
        if (props().isEmpty() || getFirstUnSelectPropInfo() != null) return null
        // Sold-out SKUs are not excluded here.
        return skus().firstOrNull { sku -> chosen.all { (pid, v) -> sku.has(pid, v.vid) } }
    }

    /** The names of the properties still to choose, e.g. "颜色分类/尺码". */
    fun getSelectToastStr(): String = props().filter { !chosen.containsKey(it.pid) }.joinToString("/") { it.name ?: "" }

    /**
     * E.g. colour (with a picture) chosen before size gives the colour's picture; null when no
     * chosen value has one.
     */
    fun getSelectedPropImage(): String? = chosen.values.firstOrNull { !it.image.isNullOrEmpty() }?.image

    /** Comparable once all is chosen and the chosen SKU has a standard SKU. */
    fun isCompareSku(propInfo: PropInfoEntity?, goodBean: GoodDetailBean?): Boolean =
        goodBean != null && propInfo == null && !getFirstSelectSkuInfo()?.stardardSkuId.isNullOrBlank()

    /** The SKU sold as plain purchase ("普通购买"), when the goods has one. */
    fun getRadioSku(goodBean: GoodDetailBean?): SkuInfoEntity? =
        skus().firstOrNull { it.skuName?.contains("普通购买") == true }

    /** The index of the chosen picture and the values that have a picture (for the picture viewer). */
    fun getBigImageData(): Pair<Int, List<PropInfoEntity.Value>>? {
        val values = props().flatMap { it.values ?: emptyList() }.filter { !it.image.isNullOrEmpty() }
        if (values.isEmpty()) return null
        // With nothing chosen, indexOfFirst gives -1, which is raised to 0; [red, blue] with blue
        // chosen gives 1.
        return Pair(values.indexOfFirst { chosen[props().first { p -> p.values?.contains(it) == true }.pid] == it }.coerceAtLeast(0), values)
    }

    /** After the picture viewer: the item of the picture at index and its position in the sheet's list. */
    fun bigImageBack(index: Int): Pair<Any, Any>? {
        // Null when there are no pictures or index is out of range.
        val value = getBigImageData()?.second?.getOrNull(index) ?: return null
        for (i in 0 until skuBottomDialogRealData.count) {
            val item = skuBottomDialogRealData.getDataByIndex(i)
            // Matches by instance and searches only the sheet's list.
            if (item is BaseSkuItemVo && item.propInfoValue === value) return Pair(item, i)
        }
        return null
    }
}
