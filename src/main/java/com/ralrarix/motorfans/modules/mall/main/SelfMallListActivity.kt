/*
 * Shared goods list screen with its own title and the filter sourceType "4"; newInstance does
 * nothing for a null context.
 */
package com.ralrarix.motorfans.modules.mall.main

import android.content.Context
import android.content.Intent

/** 自营: the self-run goods. */
class SelfMallListActivity : MallGoodsListActivity() {
    companion object {
        fun newInstance(context: Context?) {
            context?.startActivity(Intent(context, SelfMallListActivity::class.java))
        }
    }

    override fun screenTitle() = "自营好物"

    override fun filter() = mapOf("sourceType" to "4")
}
