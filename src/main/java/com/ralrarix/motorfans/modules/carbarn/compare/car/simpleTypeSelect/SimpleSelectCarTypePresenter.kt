/*
 * Presenter for a screen that lists the goods linked to one UGC activity and hands the tapped one
 * back to the caller. onCreate links the row type to its view holder and binds the dataset to the
 * view's adapter. It then reads the activity id and either finishes with an empty result or starts
 * the load. loadCarTypeList fetches the list off the main thread and replaces the dataset contents
 * on success. A tap serializes that row to JSON and passes it to view.finishActivity.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.car.simpleTypeSelect

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.edit.entity.UgcActRelationsBean
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.vh.MotorInfoBarVH
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVo
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl
import com.ralrarix.motorfans.util.JsonUtils
import java.util.HashMap
import java.util.LinkedHashMap
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class SimpleSelectCarTypePresenter(view: SimpleSelectCarTypeContract.View)
    : BasePresenter<SimpleSelectCarTypeContract.View>(view),
        SimpleSelectCarTypeContract.Presenter {

    /**
     * Created on first access and shared by the adapter binding, the tap handler and the loader.
     */
    private val dataset: PandoraRealRvDataSet<DataSet.Data> by lazy {
        PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    }

    private val itemInteract by lazy {
        object : MotorInfoBarVH.ItemInteract {
            override fun navigate2Detail(vo: MotorInfoVo?, adapterPosition: Int) {
                (adapterPosition >= 0 && adapterPosition < dataset.dataSet.dataCount).let {
                    if (it) {
                        (dataset.dataSet.getDataByIndex(adapterPosition) as? MotorInfoVoImpl)?.apply {
                            view.finishActivity(JsonUtils.toJson(this))
                        }
                    }
                }
            }
        }
    }

    private var page = 1
    private var pageSize = 20
    private var activityId = ""


    private fun createParams() = LinkedHashMap<String, String>()


    private fun loadCarTypeList() {

        view.showLoadingDialog()
        val params = HashMap<String, String>()
        params["activityId"] = activityId
        ForumApi.Factory.getApi()
                .getPublishHoopList(params)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<UgcActRelationsBean>() {

                    override fun onComplete() {
                        super.onComplete()
                        view.dismissLoadingDialog()
                        // The count is checked here, after onSuccess has filled the dataset, so a
                        // result with zero rows shows the empty view.
                        if (dataset.dataSet.dataCount <= 0) {
                            view.showEmptyView()
                        }
                    }

                    override fun onFailure(throwable: RetrofitException?) {
                        super.onFailure(throwable)
                        view.dismissLoadingDialog()
                    }

                    override fun onSuccess(resultBean: UgcActRelationsBean?, responseBody: JsonElement?) {
                        super.onSuccess(resultBean, responseBody)
                        if (view != null) {
                            resultBean?.goodsList?.apply {
                                // The full result replaces old rows silently inside one transaction,
                                // then a single notifyChanged refreshes the list once.
                                dataset.startTransaction()
                                dataset.clearAllData()
                                dataset.addAll(this)
                                dataset.endTransactionSilently()
                                dataset.notifyChanged()
                            }
                        }
                    }
                })?.apply { addDisposable(this) }

    }

    override fun onCreate() {

        // Registration maps MotorInfoVoImpl rows to MotorInfoBarVH.Creator3, which receives
        // itemInteract so row taps reach navigate2Detail.
        dataset.registerDVRelation(MotorInfoVoImpl::class.java, MotorInfoBarVH.Creator3(itemInteract))
        view.bindRVAdapter(dataset)

        activityId = view.obtainUGCActivityId()
        // An empty id closes the screen with an empty-string result and sends no request.
        if (activityId.isEmpty()) {
            view.finishActivity("")
        } else {
            loadCarTypeList()
        }
    }

    override fun processRefreshOrLoadMoreAction(refresh: Boolean) {
        // A refresh empties the list at once, before the new request returns; loading more keeps
        // the current rows until onSuccess replaces them.
        if (refresh) {
            page = 1
            dataset.clearAllData()
        }
        loadCarTypeList()
    }


}
