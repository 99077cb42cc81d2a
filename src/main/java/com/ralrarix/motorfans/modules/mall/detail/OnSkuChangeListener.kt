/*
 * Callbacks that SkuPresenter.handlerData fires. notifyImageSelect comes first, and only when the
 * tapped value has a picture. Then each listener gets onSelectPropChanged followed by
 * unSelectFirstPropInfoAfterAction, and these run after both lists have been refreshed.
 */
package com.ralrarix.motorfans.modules.mall.detail

import com.ralrarix.motorfans.modules.mall.detail.bean.PropInfoEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuInfoEntity

/**
 * Told by a SkuPresenter after each change of the chosen property values.
 */
interface OnSkuChangeListener {
    /** A value with a picture was chosen (or un-chosen). */
    fun notifyImageSelect(selectData: BaseSkuItemVo, selected: Boolean)

    fun notifySkuImageSelect(selectData: BaseSkuItemVo, selected: Boolean)

    /** The first property still without a value, or null when all are chosen. */
    fun unSelectFirstPropInfoAfterAction(propInfo: PropInfoEntity?)

    /** The chosen values, and the SKU they name once every property has one. */
    fun onSelectPropChanged(selectSkuList: ArrayList<BaseSkuItemVo>, selectSkuInfo: SkuInfoEntity?)
}
