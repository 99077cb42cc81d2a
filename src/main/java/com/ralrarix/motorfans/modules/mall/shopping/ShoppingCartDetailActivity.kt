package com.ralrarix.motorfans.modules.mall.shopping

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.decimalPointAccuracy
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.mall.vh.MallPlainVH
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.StateView
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * 购物车: the goods the user put in the cart, and their total.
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

    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    override fun setContentViewId() = R.layout.mall_activity_cart

    override fun initView() {
        stateView = StateView.bind(findViewById(R.id.vCartContentFL))
        dataSet.registerDVRelation(LineVO::class.java, object : ViewHolderCreator() {
            override fun createViewHolder(parent: android.view.ViewGroup) = MallPlainVH<LineVO>(parent, R.layout.mall_item_cart) { vo ->
                v<TextView>(R.id.vCartNameTV).text = vo.line.goodsName
                v<TextView>(R.id.vCartPriceTV).text = "¥" + vo.line.realPrice
                v<TextView>(R.id.vCartCountTV).text = "x${vo.line.buyCount}"
            }
        })
        val rv = findViewById<RecyclerView>(R.id.vCartRV)
        rv!!.layoutManager = LinearLayoutManager(this)
        rv!!.adapter = RvAdapter2(dataSet).also { Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, it) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        showLoadingView()
        MallApi.Factory.getApi().getCartList(IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<ShoppingCartEntity>>() {
                override fun onSuccess(data: List<ShoppingCartEntity>?) {
                    if (data.isNullOrEmpty()) showEmptyView() else dismissStateView()
                    dataSet.setData(data.orEmpty().map { LineVO(it) })
                    val total = data.orEmpty().sumOf { (it.realPrice?.toDoubleOrNull() ?: 0.0) * it.buyCount }
                    findViewById<TextView>(R.id.vCartTotalTV)!!.text = "合计 ¥${total.decimalPointAccuracy(2)}"
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    showErrorView { initData(null) }
                }
            })
    }

    override fun initListener() {
        findViewById<android.view.View>(R.id.vCartBackIV)!!.setOnClickListener { finish() }
    }

    override fun initPresenter() {}
}
