/*
 * Shows the cart and keeps a local set of selected cart ids over the lines last fetched. Count
 * changes and deletions go to the backend through change, and each success reloads the whole list
 * through initData. show then rebuilds the items, drops ids that are no longer present, and
 * recomputes the 全选 box and the total. Selection is never sent to the server. Settling passes the
 * selected lines, as SkuInfoData with their cart ids, to the confirm screen. onRestart reloads the
 * list when the user comes back.
 */
package com.ralrarix.motorfans.modules.mall.shopping

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.mall.self.order.SelfMallConfirmOrderActivity
import com.ralrarix.motorfans.modules.mall.self.order.response.SkuInfoData
import com.ralrarix.motorfans.modules.mall.vh.MallPlainVH
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.StateView
import com.zenderen.android.util.CenterToast
import io.reactivex.Flowable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * 购物车: the goods the user put in the cart. Lines are selected (one or 全选), their counts changed and
 * deleted through the backend's cart; 结算 confirms the order of the selected lines, with their cart ids.
 */
class ShoppingCartDetailActivity : CommonActivity() {
    companion object {
        fun newInstance(context: Context?) {
            context?.startActivity(Intent(context, ShoppingCartDetailActivity::class.java))
        }
    }

    /** A cart line as a list item. */
    class LineVO(val line: ShoppingCartEntity) : DataSet.Data {
        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>) = holder.setData(this)
    }

    /**
     * Bound to the RecyclerView's adapter in initView, so setData in show redraws the list.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * The lines from the last successful fetch. The 全选 box and settling both work from this list.
     */
    private var lines: List<ShoppingCartEntity> = emptyList()
    /**
     * Cart ids, kept across reloads and pruned in show. As a set, it ignores selecting the same
     * line twice.
     */
    private val selected = mutableSetOf<String>()

    override fun setContentViewId() = R.layout.mall_activity_cart

    override fun initView() {
        stateView = StateView.bind(findViewById(R.id.vCartContentFL))
        dataSet.registerDVRelation(LineVO::class.java, object : ViewHolderCreator() {
            override fun createViewHolder(parent: android.view.ViewGroup) = MallPlainVH<LineVO>(parent, R.layout.mall_item_cart) { vo ->
                val line = vo.line
                // The check state comes from selected each time a row binds. Because select calls
                // show, a click toggles the id and redraws every row.
                v<CheckBox>(R.id.vCartCheckCB).isChecked = line.id in selected
                v<CheckBox>(R.id.vCartCheckCB).setOnClickListener { select(listOf(line), line.id !in selected) }
                v<TextView>(R.id.vCartNameTV).text = line.goodsName
                v<TextView>(R.id.vCartPriceTV).text = "¥" + line.realPrice
                v<TextView>(R.id.vCartCountTV).text = line.buyCount.toString()
                // The minus button is off at a count of 1, so it never asks for 0 or less.
                v<TextView>(R.id.vCartMinusTV).isEnabled = line.buyCount > 1
                v<TextView>(R.id.vCartMinusTV).setOnClickListener { change(updateCount(line, line.buyCount - 1)) }
                v<TextView>(R.id.vCartPlusTV).setOnClickListener { change(updateCount(line, line.buyCount + 1)) }
                v<TextView>(R.id.vCartDeleteTV).setOnClickListener {
                    // Deletion is by cart id. On success, change reloads the cart, which drops the
                    // line; show then drops its id from selected.
                    change(MallApi.Factory.getApi().deleteCart(IUserInfoHolder.userInfo.uid.toString(), line.id))
                }
            }
        })
        val rv = findViewById<RecyclerView>(R.id.vCartRV)
        rv!!.layoutManager = LinearLayoutManager(this)
        rv!!.adapter = RvAdapter2(dataSet).also { Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, it) }
    }

    /**
     * Only builds the request; change sends it.
     */
    private fun updateCount(line: ShoppingCartEntity, count: Int) = MallApi.Factory.getApi()
        .updateCart(IUserInfoHolder.userInfo.uid.toString(), line.id, count.toString())

    /** Sends a change of the cart, then shows the cart as it now is. */
    private fun change(request: Flowable<Result<Any>>) {
        // Nothing counts locally. After any successful change the cart is fetched again, so counts
        // and prices always come from the server. Failures get only the subscriber's default
        // handling.
        request.compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                override fun onSuccess(data: Any?) = initData(null)
            })
    }

    /** Selects (or unselects) the lines; the lines are shown again with the total of the selected ones. */
    private fun select(which: List<ShoppingCartEntity>, on: Boolean) {
        which.forEach { if (on) selected.add(it.id) else selected.remove(it.id) }
        show(lines)
    }

    private fun show(data: List<ShoppingCartEntity>) {
        lines = data
        // Drops the ids of lines that are gone, for example after a delete, so they count neither
        // toward the total nor toward 全选.
        selected.retainAll(data.map { it.id }.toSet())
        dataSet.setData(data.map { LineVO(it) })
        // Checked only when every line is selected. For example, 3 of 3 selected gives checked,
        // while 2 of 3 or an empty cart gives unchecked.
        findViewById<CheckBox>(R.id.vCartAllCB)!!.isChecked = data.isNotEmpty() && selected.size == data.size
        // Adds price × count over the selected lines, counting a null or non-numeric realPrice as
        // 0. For example, "12.5"×2 plus "3"×1 gives 28.0.
        val total = data.filter { it.id in selected }.sumOf { (it.realPrice?.toDoubleOrNull() ?: 0.0) * it.buyCount }
        findViewById<TextView>(R.id.vCartTotalTV)!!.text = "合计 ¥${total.decimalPointAccuracy(2)}"
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The loading view shows only while the list is empty, so a reload after a change keeps
        // the rows on screen.
        if (lines.isEmpty()) showLoadingView()
        MallApi.Factory.getApi().getCartList(IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<ShoppingCartEntity>>() {
                override fun onSuccess(data: List<ShoppingCartEntity>?) {
                    // An empty or null reply shows the empty view, but show still runs, clearing
                    // the rows and the selection.
                    if (data.isNullOrEmpty()) showEmptyView() else dismissStateView()
                    show(data.orEmpty())
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    showErrorView { initData(null) }
                }
            })
    }

    /** Back from the confirm page: the lines ordered have left the cart. */
    override fun onRestart() {
        super.onRestart()
        initData(null)
    }

    override fun initListener() {
        findViewById<android.view.View>(R.id.vCartBackIV)!!.setOnClickListener { finish() }
        // If any line is unselected, every line is selected; otherwise all are unselected. For
        // example, with 2 of 3 selected, a click selects all 3.
        findViewById<CheckBox>(R.id.vCartAllCB)!!.setOnClickListener { select(lines, selected.size < lines.size) }
        findViewById<android.view.View>(R.id.vCartSettleTV)!!.setOnClickListener {
            // The selected lines keep the cart's order.
            val chosen = lines.filter { it.id in selected }
            if (chosen.isEmpty()) {
                CenterToast.showToast("请选择要结算的商品")
                return@setOnClickListener
            }
            // The lines and their cart ids are built from the same filtered list, so both lists
            // are in the same order.
            SelfMallConfirmOrderActivity.newInstance(this, ArrayList(chosen.map { SkuInfoData(it.goodsId, it.skuId, it.spuid, it.buyCount) }),
                cartIds = ArrayList(chosen.map { it.id }))
        }
    }

    override fun initPresenter() {}
}
