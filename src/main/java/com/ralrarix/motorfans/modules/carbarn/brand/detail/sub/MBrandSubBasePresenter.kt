/*
 * Loads a brand's cars page by page through one shared query object, in three phases: on-sale,
 * then unlisted, then stop-sale. Each phase resets page to 1, sets its own filters and records
 * itself in listType, so nextPage keeps paging the current phase. On-sale rows are appended here;
 * unlisted and stop-sale rows go through subclass hooks. The subclass also decides, through
 * interceptRequestStopSaleCarInfo, whether an empty or short on-sale result ends the list or
 * starts the later phases. Failures show a retryable full-screen or footer error, chosen by the
 * page and, in later phases, by whether rows are already shown.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail.sub

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.brand.BrandWebApi
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MBrandMotorsQueryDto
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl

abstract class MBrandSubBasePresenter(
    val brandId: String,
    view: MBrandSubCarListContract.View
) : BasePresenter<MBrandSubBaseContract.View>(view), MBrandSubBaseContract.Presenter {
    /**
     * 参数流转
     */
    val motorsQueryDTO: MBrandMotorsQueryDto = MBrandMotorsQueryDto()

    /**
     * 在售，未上市
     */
    private var listType: String = "1"

    val dataSet: MBrandSubCarDataSet = MBrandSubCarDataSet()

    /**
     * Starts the stop-sale phase at page 1 with 20 rows per page. Switching listType makes later
     * nextPage calls continue this phase.
     */
    fun firstLoadStopSaleCarList() {
        motorsQueryDTO.page = 1
        motorsQueryDTO.rows = 20
        motorsQueryDTO.onSale = 4
        motorsQueryDTO.sortType = "1"
        motorsQueryDTO.sortOrder = "0"
        listType = "unsold"
        requestStopSalCarList()
    }

    fun firstLoadUnlistedCarList() {
        motorsQueryDTO.page = 1
        // Asks for up to 100 rows in one request. This phase never pages, because its success
        // always moves straight on to the stop-sale phase.
        motorsQueryDTO.rows = 100
        motorsQueryDTO.onSale = "6".toInt()
        motorsQueryDTO.sortType = "1"
        motorsQueryDTO.sortOrder = "0"
        listType = "6"
        requestUnlistedCarList()
    }

    override fun nextPage() {
        when (listType) {
            "1" -> requestOnSaleCarList()
            "6" -> requestUnlistedCarList()
            else -> requestStopSalCarList()
        }
    }

    override fun requestOnSaleCarList() {
        val dis = BrandWebApi.Factory.getInstance()
            .getMotorsByBrandV5(brandId, motorsQueryDTO.toRetrofitParam())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<MotorInfoVoImpl>>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // A failed first page replaces the list with an error view, while a later page
                    // only flags the load-more footer. Both retry with the unchanged page number.
                    if (motorsQueryDTO.page == 1) {
                        view.showErrorView { requestOnSaleCarList() }
                    } else {
                        view.loadMore?.showError { requestOnSaleCarList() }
                    }
                }

                override fun onSuccess(t: List<MotorInfoVoImpl>?) {
                    super.onSuccess(t)
                    view.dismissStateView()
                    // An empty first page appends nothing. The list is either shown empty or
                    // handed straight to the unlisted phase.
                    if ((t == null || t.isEmpty()) && motorsQueryDTO.page == 1) {
                        if (interceptRequestStopSaleCarInfo()) {
                            view.showEmptyView()
                        } else {
                            firstLoadUnlistedCarList()
                        }
                        return
                    }

                    // A page shorter than rows is the last one: for example, 7 rows when 20 were
                    // asked for. The page number is left alone and, unless the subclass
                    // intercepts, the unlisted phase starts. A full page of 20 instead advances
                    // page so that nextPage fetches page 2.
                    if ((t?.size ?: 0) < motorsQueryDTO.rows) {
                        if (interceptRequestStopSaleCarInfo()) {
                            view.loadMore?.setNoMore(false)
                        } else {
                            firstLoadUnlistedCarList()
                        }

                        view.loadMore?.setNoMore(false)
                    } else {
                        view.loadMore?.endLoadMore()
                        motorsQueryDTO.page++
                    }

                    dataSet.appendCarList(t)
                    handleDataChangedEvent()
                }
            })
        dis?.let { addDisposable(it) }
    }

    override fun requestStopSalCarList() {
        val dis = BrandWebApi.Factory.getInstance()
            .getMotorsByBrandV5(brandId, motorsQueryDTO.toRetrofitParam())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<MotorInfoVoImpl>>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    if (motorsQueryDTO.page == 1) {
                        // Earlier phases may already have shown rows, so only an empty list gets
                        // the full error view here.
                        if (dataSet.getCount() == 0) {
                            //没数据
                            view.showErrorView { requestStopSalCarList() }
                        } else {
                            //有数据
                            view.loadMore?.showError { requestStopSalCarList() }
                        }
                    } else {
                        view.loadMore?.showError { requestStopSalCarList() }
                    }
                }

                override fun onSuccess(t: List<MotorInfoVoImpl>?) {
                    super.onSuccess(t)
                    if ((t == null || t.isEmpty()) && motorsQueryDTO.page == 1) {
                        // An empty first stop-sale page ends the whole list. It shows the empty
                        // view if no earlier phase added rows, and otherwise marks the footer as
                        // having no more.
                        if (dataSet.getCount() == 0) {
                            //没数据
                            view.showEmptyView()
                        } else {
                            //有数据
                            view.loadMore?.setNoMore(false)
                            view.finishNextPage()
                        }
                        return
                    }

                    if ((t?.size ?: 0) < motorsQueryDTO.rows) {
                        view.loadMore?.setNoMore(false)
                        view.finishNextPage()
                    } else {
                        view.loadMore?.endLoadMore()
                        motorsQueryDTO.page++
                    }
                    // The base class does not append stop-sale rows itself, so the hook must do
                    // so.
                    modifyStopSaleCarListInfo(t)
                }
            })
        dis?.let { addDisposable(it) }
    }

    override fun requestUnlistedCarList() {
        val dis = BrandWebApi.Factory.getInstance()
            .getMotorsByBrandV5(brandId, motorsQueryDTO.toRetrofitParam())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<MotorInfoVoImpl>>() {
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    if (motorsQueryDTO.page == 1) {
                        if (dataSet.getCount() == 0) {
                            //没数据
                            view.showErrorView { requestUnlistedCarList() }
                        } else {
                            //有数据
                            view.loadMore?.showError { requestUnlistedCarList() }
                        }
                    } else {
                        view.loadMore?.showError { requestUnlistedCarList() }
                    }
                }

                override fun onSuccess(t: List<MotorInfoVoImpl>?) {
                    super.onSuccess(t)
                    // The hook must append these rows. The stop-sale phase then always starts
                    // whatever the result size, so a null or empty result simply skips ahead.
                    modifyUnlistedCarListInfo(t)
                    firstLoadStopSaleCarList()
                }
            })
        dis?.let { addDisposable(it) }
    }

    abstract fun modifyStopSaleCarListInfo(list: List<MotorInfoVoImpl>?)

    abstract fun modifyUnlistedCarListInfo(list: List<MotorInfoVoImpl>?)

    // true: unlisted and unsold lists are not requested
    abstract fun interceptRequestStopSaleCarInfo(): Boolean

    /**
     * Runs after on-sale rows are appended and does nothing by default. Subclasses override it to
     * react to the list's new contents.
     */
    open fun handleDataChangedEvent() {}
}
