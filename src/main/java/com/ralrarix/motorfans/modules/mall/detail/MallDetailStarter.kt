/*
 * Picks the detail screen from the source type and opens it for the goods id.
 */
package com.ralrarix.motorfans.modules.mall.detail

import android.content.Context
import com.ralrarix.motorfans.modules.mall.self.detail.SelfGoodDetailActivity

/**
 * Opens a goods' detail by its source: self-run goods ("4") on the self-run detail, the others
 * (Taobao, Tmall, JD) on the affiliate goods detail.
 */
class MallDetailStarter(private val sourceType: String?, private val goodsId: String?) {
    fun start(context: Context?) {
        context ?: return
        // Only "4" picks the self-run detail; any other type, null included, opens the affiliate
        // detail, and a null context opens nothing.
        if (sourceType == "4") SelfGoodDetailActivity.newInstance(context, goodsId)
        else MallGoodDetailActivity.newInstance(context, goodsId)
    }
}
