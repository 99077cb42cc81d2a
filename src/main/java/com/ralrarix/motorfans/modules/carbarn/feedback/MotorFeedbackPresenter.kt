/*
 * Keeps at most one suggestion request live and puts its results into its own data set, which
 * bindAutoRv attaches to a RecyclerView. Each new keyword cancels the previous request first, so a
 * slow reply for an older keyword cannot replace newer results. A report goes out only with both a
 * brand and a name, and a sent report hands control back through submitSuccess.
 */
package com.ralrarix.motorfans.modules.carbarn.feedback

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.cars.api.CarportApiManager
import com.ralrarix.motorfans.modules.carbarn.MotorDetailRoute
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.carbarn.brand.BrandWebApi
import com.ralrarix.motorfans.modules.carbarn.vh.MotorInfoBarVH
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl
import io.reactivex.disposables.Disposable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/** 没有找到机型: offers the brand's models matching the name, then sends the report. */
class MotorFeedbackPresenter(view: MotorFeedbackContract.View) : BasePresenter<MotorFeedbackContract.View>(view) {
    /**
     * Owned here; bindAutoRv must attach it to a list before results can be seen.
     */
    private val autoSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    private var search: Disposable? = null

    fun bindAutoRv(rv: RecyclerView) {
        // A tapped suggestion opens that model's detail page.
        autoSet.registerDVRelation(MotorInfoVoImpl::class.java, MotorInfoBarVH.Creator3 { vo, _ ->
            MotorDetailRoute.start(rv.context, vo.goodId.toString())
        })
        val adapter = RvAdapter2(autoSet)
        Pandora.bind2RecyclerViewAdapter(autoSet.realDataSet, adapter)
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = adapter
    }

    fun fetchAutoResultList(brandId: String, keyword: String) {
        cancelSearch()
        // Asks for at most five matches within the brand.
        search = BrandWebApi.Factory.getInstance().getMotorsByBrandV5(brandId, mapOf("keyword" to keyword, "rows" to "5"))
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<MotorInfoVoImpl>>() {
                override fun onSuccess(data: List<MotorInfoVoImpl>?) {
                    autoSet.setData(data.orEmpty())
                    autoSet.notifyChanged()
                    // Hidden when the reply is null or empty, so a name with no match clears the
                    // list.
                    view?.displayAutoRv(!data.isNullOrEmpty())
                }
            })
        // Also tracked by the presenter, so its teardown disposes this request too.
        search?.let { addDisposable(it) }
    }

    fun cancelSearch() {
        search?.dispose()
    }

    fun submitModelFeedback(brandId: String, goodName: String) {
        // Only empty strings are stopped; a name made of spaces counts as filled.
        if (brandId.isEmpty() || goodName.isEmpty()) {
            CenterToast.showToast("请选择品牌并填写机型名称")
            return
        }
        view.showLoadingDialog()
        addDisposable(CarportApiManager.getApi()
            .submitModelFeedback(IUserInfoHolder.userInfo.uid.toString(), brandId, goodName)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<Any>() {
                override fun onSuccess(data: Any?) {
                    view?.dismissLoadingDialog()
                    CenterToast.showToast("感谢反馈，我们会尽快补充")
                    // The loading dialog is dismissed before the view is told, on success and on
                    // failure alike.
                    view?.submitSuccess()
                }

                override fun onFailure(e: RetrofitException?) {
                    view?.dismissLoadingDialog()
                    super.onFailure(e)
                }
            }))
    }
}
