/*
 * Shared goods list screen titled for seckill and filtered by secKill "1"; newInstance does
 * nothing for a null context.
 */
package com.ralrarix.motorfans.modules.mall.seckill

import android.content.Context
import android.content.Intent
import com.ralrarix.motorfans.modules.mall.main.MallGoodsListActivity

/** 限时秒杀: the goods on seckill. */
class SecKillListActivity : MallGoodsListActivity() {
    companion object {
        fun newInstance(context: Context?) {
            context?.startActivity(Intent(context, SecKillListActivity::class.java))
        }
    }

    override fun screenTitle() = "限时秒杀"

    override fun filter() = mapOf("secKill" to "1")
}
