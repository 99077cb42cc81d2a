/*
 * Extension members that expose the detail beans' Java getters under Kotlin property names, plus a
 * getSkuData function over MallGoodDetailDataSet's skuData; each one only delegates and adds no
 * logic.
 */
package com.ralrarix.motorfans.modules.mall.detail

import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean
import com.ralrarix.motorfans.modules.mall.detail.bean.PropInfoEntity
import com.ralrarix.motorfans.modules.mall.detail.bean.SkuResultEntity

// The detail's files read these Kotlin members in property form.
val SkuResultEntity.propList: List<PropInfoEntity>? get() = getPropList()
val GoodDetailBean.buttonText: String get() = getButtonText()
val GoodDetailBean.buttonTextNew: String get() = getButtonTextNew()
fun MallGoodDetailDataSet.getSkuData() = skuData
