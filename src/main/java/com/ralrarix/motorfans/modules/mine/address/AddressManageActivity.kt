/*
 * Lists the logged-in user's shipping addresses in the shared goods-list layout, with its search
 * text turned into the add button. Each row shows person, phone, a default mark and the joined
 * address; its edit text and the add button open AddressEditActivity for a result, and a saved
 * result reloads the whole list. Opened with type "1", a tap on a row posts an AddressModifyEvent
 * with that address and closes; with any other type, rows ignore taps.
 */
package com.ralrarix.motorfans.modules.mine.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.activity.ActivityApi
import com.ralrarix.motorfans.api.mall.dto.OrderAddressEntity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.event.AddressModifyEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.mall.vh.MallPlainVH
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.StateView
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator

/**
 * 收货地址: the user's shipping addresses; opened to choose (type "1"), a tap picks one. 新增地址 and each
 * row's 编辑 open the address form (AddressEditActivity); the list reloads once it saved.
 */
class AddressManageActivity : CommonActivity() {
    companion object {
        private const val EXTRA_TYPE = "extra_type"
        /**
         * One request code serves both add and edit, so either save triggers the same reload.
         */
        private const val REQUEST_EDIT = 1

        fun newInstance(context: Context?, type: String) {
            // Started without a result; a chosen address leaves only through the event bus. A null
            // context starts nothing.
            context?.startActivity(Intent(context, AddressManageActivity::class.java).putExtra(EXTRA_TYPE, type))
        }
    }

    /**
     * Wraps one address so the data set can route it to the row creator registered in initView.
     */
    class AddressVO(val address: OrderAddressEntity) : DataSet.Data {
        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>) = holder.setData(this)
    }

    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())

    override fun setContentViewId() = R.layout.mall_activity_goods_list

    override fun initView() {
        findViewById<TextView>(R.id.vGoodsTitleTV)!!.text = "收货地址"
        // The state view covers the content area for the loading, empty and error states used in
        // initData.
        stateView = StateView.bind(findViewById(R.id.vGoodsContentFL))
        dataSet.registerDVRelation(AddressVO::class.java, object : ViewHolderCreator() {
            override fun createViewHolder(parent: ViewGroup) = MallPlainVH<AddressVO>(parent, R.layout.mall_item_address) { vo ->
                val a = vo.address
                // With a default value of 1 the line reads name, phone, two spaces and 默认; in the
                // address line, null province, city or street parts are skipped rather than shown.
                v<TextView>(R.id.vAddressPersonTV).text = "${a.shippingPerson} ${a.shippingMobile}" + if (a.shippingDefault == 1) "  默认" else ""
                v<TextView>(R.id.vAddressTV).text = "${a.shippingProvince ?: ""}${a.shippingCity ?: ""}${a.shippingAddress ?: ""}"
                v<TextView>(R.id.vAddressEditTV).setOnClickListener { AddressEditActivity.newInstance(this@AddressManageActivity, a, REQUEST_EDIT) }
                itemView.setOnClickListener {
                    // Read at tap time from the start intent.
                    if (intent.getStringExtra(EXTRA_TYPE) == "1") {
                        EventBus.getDefault().post(AddressModifyEvent(a))
                        finish()
                    }
                }
            }
        })
        findViewById<RecyclerView>(R.id.vGoodsRV)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = RvAdapter2(dataSet).also { Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, it) }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Runs at start, after each save and on retry; the loading view covers the list until an
        // answer comes.
        showLoadingView()
        ActivityApi.Factory.getInstance().getAddressList(IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<OrderAddressEntity>>() {
                override fun onSuccess(data: List<OrderAddressEntity>?) {
                    // A null or empty answer shows the empty view but still sets an empty list, so
                    // rows from a previous load go away.
                    if (data.isNullOrEmpty()) showEmptyView() else dismissStateView()
                    dataSet.setData(data.orEmpty().map { AddressVO(it) })
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // The retry runs the whole load again, loading view included.
                    showErrorView { initData(null) }
                }
            })
    }

    override fun initListener() {
        findViewById<android.view.View>(R.id.vGoodsBackIV)!!.setOnClickListener { finish() }
        findViewById<TextView>(R.id.vGoodsSearchTV)!!.apply {
            text = "新增地址"
            visibility = android.view.View.VISIBLE
            setOnClickListener { AddressEditActivity.newInstance(this@AddressManageActivity, null, REQUEST_EDIT) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or unsaved form leaves the list as it is.
        if (requestCode == REQUEST_EDIT && resultCode == RESULT_OK) initData(null)
    }

    override fun initPresenter() {}
}
