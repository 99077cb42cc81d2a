package com.ralrarix.motorfans.modules.mall.detail.bean

import com.ralrarix.motorfans.modules.mall.detail.CommentGoodResultEntity

/**
 * The goods detail, its services, SKUs and (self-run goods) top comments, loaded together.
 */
class MallDetailResultEntity(
    val goodDetailBean: GoodDetailBean?,
    val serviceList: List<MallServiceEntity>?,
    val skuResultEntity: SkuResultEntity?,
    val commentGoodResultEntity: CommentGoodResultEntity? = null
)
