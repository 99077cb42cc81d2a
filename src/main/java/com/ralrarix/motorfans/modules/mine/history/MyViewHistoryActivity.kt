/*
 * Shows the browsing history as one list of MineTextRowVO rows. First come the content entries
 * from ViewHistoryCache for the current uid, newest view first. Then come the mall goods stored as
 * MallHistoryBean, newest save first. Each row reopens its page: DetailActivity2 for content,
 * MallDetailStarter for goods. initView must register the row creator and attach the adapter
 * before initData fills the data set.
 */
package com.ralrarix.motorfans.modules.mine.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.DetailActivity2
import com.ralrarix.motorfans.modules.mall.detail.MallDetailStarter
import com.ralrarix.motorfans.modules.mine.collect.MineTextRowVHCreator
import com.ralrarix.motorfans.modules.mine.collect.MineTextRowVO
import com.ralrarix.motorfans.modules.mine.history.bean.MallHistoryBean
import com.ralrarix.motorfans.modules.mine.history.cache.ViewHistoryCache
import com.ralrarix.motorfans.view.bar.BarStyle4
import com.zenderen.android.framework.CommonActivity
import org.litepal.LitePal
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/** 浏览历史: the contents the user viewed (latest first), then the mall goods looked at, each opening again. */
class MyViewHistoryActivity : CommonActivity() {
    /**
     * The single data set behind the RecyclerView; initData replaces its whole content in one
     * call.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    override fun setContentViewId(): Int = R.layout.app_activity_mine_list

    override fun initView() {
        val bar = findViewById<BarStyle4>(R.id.mine_list_bar)!!
        bar.setTitle("浏览历史")
        bar.displayLeft(R.drawable.ic_back) { finish() }
        // Without this relation the data set would have no holder for MineTextRowVO rows.
        dataSet.registerDVRelation(MineTextRowVO::class.java, MineTextRowVHCreator())
        findViewById<RecyclerView>(R.id.mine_list_rv)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = RvAdapter2(dataSet)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val rows = mutableListOf<DataSet.Data>()
        ViewHistoryCache.getInstance(IUserInfoHolder.userInfo.uid).list().forEach { v ->
            val id = v.cacheId?.toIntOrNull() ?: return@forEach
            // id and v are captured by the lambda, so the detail page opens with the values read
            // at load time.
            rows.add(MineTextRowVO(v.title ?: "") { DetailActivity2.newInstance(it, id, v.type) })
        }
        // All goods rows follow all content rows, whatever their times: content, newest first,
        // then goods, newest first.
        LitePal.findAll(MallHistoryBean::class.java).sortedByDescending { it.saveTime }.forEach { g ->
            rows.add(MineTextRowVO("[商品] " + (g.goodName ?: "")) { MallDetailStarter(g.sourceTypes, g.goodId).start(it) })
        }
        dataSet.setData(rows)
        findViewById<android.widget.TextView>(R.id.mine_list_empty)!!.apply {
            text = "暂无浏览记录"
            // The empty notice shows only when both sources gave no row.
            visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun initListener() {}

    override fun initPresenter() {}

    companion object {
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, MyViewHistoryActivity::class.java))
        }
    }
}
