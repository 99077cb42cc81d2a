/*
 * Presenter for a ride-ranking screen that loads the current user's own rank and a paged list of
 * riders ranked nationally, by city or by province, and feeds both into one recycler data set
 * given to the view. Three real sub-sets sit inside a wrapper in a fixed order: the user's own
 * rank row, the ranking rows, then an empty-state placeholder. Each public entry point starts the
 * own-rank request and the list request together. Network callbacks switch the view's loading and
 * load-more states, and every subscription is registered through addDisposable. Page 1 replaces
 * the list; later pages append to it.
 */
package com.ralrarix.motorfans.modules.ride.mine.fragment

import android.text.TextUtils
import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.ride.mine.widget.MineRideRankItemVO2
import com.ralrarix.motorfans.modules.ride.mine.widget.NoRideRankVO2
import com.ralrarix.motorfans.modules.ride.mine.widget.RideRankItemVO2
import com.ralrarix.motorfans.modules.ride.rank.Api
import com.ralrarix.motorfans.modules.ride.rank.bean.RankData
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraWrapperRvDataSet

class MineRideFragmentPresenter(view: MineRideFragmentContract.View) :
    BasePresenter<MineRideFragmentContract.View>(view), MineRideFragmentContract.Presenter {
    /**
     * Public wrapper that joins the three sub-sets; the view receives it once, in init.
     */
    val wrapperDataSet = PandoraWrapperRvDataSet<DataSet.Data>(Pandora.wrapper())
    private val mineRankDataSet = Pandora.real<DataSet.Data>()
    private val rideRankDataSet = Pandora.real<DataSet.Data>()
    private val placeholderDataSet = Pandora.real<DataSet.Data>()

    /**
     * Set only when an own-rank response arrives with non-null data. Until then, each list request
     * made through getRanKList also issues another own-rank request.
     */
    private var rankLoaded = false

    init {
        // The order of addSub sets the display order: own rank on top, ranking rows next,
        // placeholder last.
        wrapperDataSet.addSub(mineRankDataSet)
        wrapperDataSet.addSub(rideRankDataSet)
        wrapperDataSet.addSub(placeholderDataSet)

        view.mountDataResource(wrapperDataSet)
    }

    fun clearPlaceholderData(){
        placeholderDataSet.startTransaction()
        placeholderDataSet.clearAllData()
        placeholderDataSet.endTransaction()
    }

    /**
     * Performs the same steps as clearPlaceholderData, leaving the placeholder set empty.
     */
    fun resetPlaceholderData(){
        placeholderDataSet.startTransaction()
        placeholderDataSet.clearAllData()
        placeholderDataSet.endTransaction()
    }

    override fun getAllRideRank(page: Int) {
        loadRideRank(page, "", "")//获取骑行达人信息
        getRanKList(page, "", "")//获取排行榜列表
    }

    override fun getCityRideRank(page: Int, city: String) {
        loadRideRank(page, city, "")//获取骑行达人信息
        getRanKList(page, city, "")//获取排行榜列表
    }

    override fun getProvinceRideRank(page: Int, province: String) {
        loadRideRank(page, "", province)//获取骑行达人信息
        getRanKList(page, "", province)//获取排行榜列表
    }

    fun loadRideRank(page: Int, city: String, province: String) {
        // The type code comes from whichever filter is non-empty, and city wins if both are given.
        // For example, getCityRideRank(1, "X") sends "1", getProvinceRideRank sends "2", and
        // getAllRideRank sends "3".
        val type:String = when {
            !TextUtils.isEmpty(city) -> { // 城市
                "1"
            }
            !TextUtils.isEmpty(province) -> { // 省份
                "2"
            }
            else -> { // 全国
                "3"
            }
        }


        // The uid is sent as a string, and the page number is not part of this request.
        val d = Api.ApiManager.getApi().getMineRideRank(IUserInfoHolder.userInfo.uid.toString(), type)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<RankData>() {

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissStateView()
                }

                override fun onFailureCode(code: Int, result: Result<RankData>?) {
                    super.onFailureCode(code, result)
                    view.dismissStateView()
                }

                override fun onStart() {
                    super.onStart()
                    view.showLoadingView()
                }

                override fun onSuccess(data: RankData?) {
                    super.onSuccess(data)

                    // The state view is dismissed even when data is null; in that case the
                    // own-rank row keeps its previous content.
                    view.dismissStateView()

                    data?.let {
                        rankLoaded = true
                        setMineRideRank(it)
                    }
                }
            })

        if (d != null) {
            addDisposable(d)
        }
    }

    fun getRanKList(page: Int, city: String, province: String) {
        if (!rankLoaded) {
            loadRideRank(page, city, province)
        }
        // Requests 500 rows per page for the given city and province, passing the uid unconverted.
        val d = Api.ApiManager.getApi()
            .getRideRankByLocation(page, 500, city, province,IUserInfoHolder.userInfo.uid)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<java.util.ArrayList<RankData>?>() {

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view.dismissStateView()
                    view.resetLoadMore()

                    // When page 1 fails, the empty-state item is shown. When a later page fails,
                    // the error view's retry re-requests that same page, city and province.
                    if(page == 1){
                        showNoRideRank()
                    }else {
                        view.showErrorView {
                            getRanKList(page, city, province)
                        }
                    }
                }

                override fun onFailureCode(code: Int, result: Result<java.util.ArrayList<RankData>?>?) {
                    super.onFailureCode(code, result)
                    view.dismissStateView()
                    view.resetLoadMore()

                    if(page == 1){
                        showNoRideRank()
                    }else {
                        view.showErrorView {
                            getRanKList(page, city, province)
                        }
                    }
                }

                override fun onStart() {
                    super.onStart()
                    view.showLoadingView()
                }

                override fun onSuccess(data: java.util.ArrayList<RankData>?) {
                    super.onSuccess(data)
                    view.dismissStateView()

                    // For page 1, null or empty data resets load-more, ends it with (false, false)
                    // and shows the empty-state item, leaving earlier rows untouched. Non-empty
                    // data replaces the whole list, numbering items from 0.
                    if (page == 1) {

                        if (data == null || data.isEmpty()) {
                            view.resetLoadMore()
                            view.onLoadMoreEnd(false, false)

                            showNoRideRank()
                            return
                        }
                        rideRankDataSet.startTransaction()
                        rideRankDataSet.clearAllData()
                        rideRankDataSet.addAll(data.mapIndexed { index, item -> RideRankItemVO2.Impl(index, item) })
                        rideRankDataSet.endTransaction()
                        clearPlaceholderData()
                        view.onLoadMoreEnd(true, false)
                    } else {
                        if (data == null || data.isEmpty()) {
                            view.onLoadMoreEnd(false, true)
                        } else {
                            rideRankDataSet.startTransaction()
                            // The count is read before adding so numbering continues. With 500
                            // rows already present, the first new item gets index 500.
                            val existCount: Int = rideRankDataSet.count()
                            rideRankDataSet.addAll(data.mapIndexed { index, item -> RideRankItemVO2.Impl(index + existCount, item) })
                            rideRankDataSet.endTransaction()
                            view.onLoadMoreEnd(true, false)
                        }
                        // The placeholder is cleared after any later-page success, including an
                        // empty page that ends load-more with (false, true).
                        clearPlaceholderData()
                    }
                }
            })

        if (d != null) {
            addDisposable(d)
        }
    }

    /**
     * The placeholder set ends up holding exactly one no-rank item.
     */
    fun showNoRideRank() {
        placeholderDataSet.startTransaction()
        placeholderDataSet.clearAllData()
        placeholderDataSet.add(NoRideRankVO2.Impl())
        placeholderDataSet.endTransaction()
    }

    fun setMineRideRank(data: RankData?) {
        // The section is cleared before adding, so a null argument leaves the own-rank section
        // empty.
        mineRankDataSet.startTransaction()
        mineRankDataSet.clearAllData()
        // The hint text depends on rideRank. For -1 it is empty; for 0 it gives the mileage still
        // needed to get on the board; for 1 it gives the lead over second place; above 1 it gives
        // the gap to the rider ahead. Each hint needs its mileage string to be non-empty and not
        // "0", otherwise the hint is empty. For example, rank 3 with distanceBeforeMileage "12"
        // gives "距离前一名还差12km". The last argument joins the brand and goods names with a space.
        data?.let { mineRankDataSet.add(MineRideRankItemVO2.Impl(it.rideRank,
            it.distance, if (it.rideRank == -1) {
                ""
            } else {
                if (it.rideRank == 0 && !TextUtils.isEmpty(it.distanceRankingMileage) && !TextUtils.equals("0",it.distanceRankingMileage)) {
                    "距离上榜还差" + it.distanceRankingMileage + "km"
                }  else if (it.rideRank == 1 && !TextUtils.isEmpty(it.leadSecondMileage) && !TextUtils.equals("0",it.leadSecondMileage)) {
                    "领先第二名" + it.leadSecondMileage + "km"
                } else if (it.rideRank > 1 && !TextUtils.isEmpty(it.distanceBeforeMileage) && !TextUtils.equals("0",it.distanceBeforeMileage)) {
                    "距离前一名还差" + it.distanceBeforeMileage + "km"
                } else {
                    ""
                }
            }, "${it.brandName} ${it.goodsName}")) }
        mineRankDataSet.endTransaction()
    }

}
