/*
 * Presenter for the wallet home page. It loads the account balances from the mall API and pushes
 * them to the view, and it fills a Pandora data set that backs the page's RecyclerView.
 * initRecyclerView must run before queryItems, because it registers the view-holder creators for
 * each item type, and Pandora needs those to render the rows that queryItems adds. Network calls
 * go through addDisposable, so the base presenter can release them on destroy.
 */
package com.ralrarix.motorfans.modules.mall.account

import android.util.Pair
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.halo.libcustomerservice.CusServiceManager
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.coins.CoinApi
import com.ralrarix.motorfans.api.coins.dto.ExchangeItem
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.entity.mall.MallAccountInfoEntity
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mall.vh.MallServiceItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MallServiceVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MallServiceVO2
import com.ralrarix.motorfans.modules.mall.vh.MoneyExChangeItemInteract
import com.ralrarix.motorfans.modules.mall.vh.MoneyExChangeSpaceVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MoneyExChangeSpaceVO2
import com.ralrarix.motorfans.modules.mall.vh.MoneyExChangeVHCreator
import com.ralrarix.motorfans.modules.mall.vh.MoneyExChangeVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class MallAccountHomePresenter(view: AccountHomePresenterContract.View)
    : BasePresenter<AccountHomePresenterContract.View>(view),
        AccountHomePresenterContract.Presenter {
    /**
     * Single list of mixed item types; the adapter reads it by index, and the span lookup below
     * does too.
     */
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private val spanCount = 3

    fun initRecyclerView(recyclerView: RecyclerView) {
        // Each registration maps a VO implementation class to the creator that builds its view
        // holder; an unregistered type added to dataSet would have no creator to render it.
        dataSet.registerDVRelation(MoneyExChangeVO2.Impl::class.java,
                MoneyExChangeVHCreator(object : MoneyExChangeItemInteract {
                    override fun onItemClick(position: Int, vo: MoneyExChangeVO2) {
                        // The tracked name is fixed because the exchange entry always opens the
                        // same wallet goods page, whatever its position.
                        MotorLogManager.track("A_50505003199", Pair.create("name", "手机充值"))
                        WebActivityStarter.startWalletGoodDetail(view.attachedContext)
                    }
                }))
        dataSet.registerDVRelation(MoneyExChangeSpaceVO2.Impl::class.java,
                MoneyExChangeSpaceVHCreator(null))
        dataSet.registerDVRelation(MallServiceVO2.Impl::class.java,
                MallServiceVHCreator(object : MallServiceItemInteract {
                    override fun onItemClick(position: Int, vo: MallServiceVO2) {
                        // attachedContext may be null once the view is gone, in which case the
                        // chat screen is simply not opened.
                        view.attachedContext?.apply {
                            CusServiceManager.openOfficialChatActivity(this)
                        }
                    }
                }))
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
        val glm = GridLayoutManager(recyclerView.context, spanCount)
        // Service rows take all spanCount columns while every other item takes one. With spanCount
        // 3, a service entry fills a whole row, and exchange items sit three to a row.
        glm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (dataSet.getDataByIndex(position) is MallServiceVO2) {
                    glm.spanCount
                } else 1
            }
        }
        recyclerView.layoutManager = glm
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
    }

    override fun queryAccountInfo() {
        // The loading view stays up if the response body is null, because dismissStateView runs
        // only inside the non-null branch.
        view.showLoadingView()
        val userId = IUserInfoHolder.userInfo.uid.toString()
        addDisposable(MallApi.Factory.getApi().queryMyAccountInfo(userId)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<MallAccountInfoEntity>() {
                    override fun onSuccess(entity: MallAccountInfoEntity?) {
                        super.onSuccess(entity)
                        entity?.apply {
                            view.displayAccountInfo(entity)
                            view.dismissStateView()
                        }
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        // The retry action calls queryAccountInfo again, which shows the loading
                        // view and starts a fresh request.
                        view.showErrorView { queryAccountInfo() }
                    }
                })
        )
    }

    fun queryItems() {
        // The exchange entry and a service item are added at once, before the network call, so the
        // list has content without waiting for the response.
        dataSet.add(MoneyExChangeVO2.Impl())

        addServiceItems()

        addDisposable(CoinApi.Factory.getApi().getWalletExchangeList(1)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<ExchangeItem>>() {
                    override fun onSuccess(entities: List<ExchangeItem>?) {
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        addServiceItems()
                    }

                    // Returns true for every error code, whatever the failure.
                    override fun needInterceptFailureMsg(errorCode: Int): Boolean = true
                }))
    }

    private fun addServiceItems() {
        dataSet.add(MallServiceVO2.Impl("客服", R.drawable.hm_small_service_for_list))
    }
}
