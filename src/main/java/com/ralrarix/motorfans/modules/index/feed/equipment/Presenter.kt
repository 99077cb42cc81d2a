/*
 * Runs the equipment feed channel by building one composite list from four sub-lists and filling
 * two of them from network calls. The sub-lists are the banner, the mall flash-sale entry, the
 * recommended-circle block and the feed. fetchRelated replaces the circle block with the zones
 * returned by the server. mallBrand reloads the flash-sale entry, and if the entry shows a flash
 * sale, a server countdown in seconds is fetched. Each tick lowers that countdown, rewrites the
 * entry's countdown text, and reloads the entry once it passes zero. The ad loader is attached to
 * the same composite list so ads are placed among these items.
 */
package com.ralrarix.motorfans.modules.index.feed.equipment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.api.forum.bean.zone.ZoneList
import com.ralrarix.motorfans.api.mall.MallApi
import com.ralrarix.motorfans.business.ad.listloader.ListAdExt
import com.ralrarix.motorfans.business.ad.listloader.ListAdLoader
import com.ralrarix.motorfans.common.ui.selectimg.TimeUtils
import com.ralrarix.motorfans.entity.mall.MallSelfSpikeEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.home.IndexApi
import com.ralrarix.motorfans.modules.index.feed.AbsFeedChannelPresenter
import com.ralrarix.motorfans.modules.mall.vh.MallSelfSpikeVO2
import com.ralrarix.motorfans.util.CountDownManagerInterval
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet

class Presenter(view: EquipmentContract.View) : AbsFeedChannelPresenter<EquipmentContract.View>(view), EquipmentContract.Presenter {

        /**
         * fetchRelated returns early while this is true; only the success callback resets it to
         * false.
         */
        private var relatedLoading: Boolean = false

        /**
         * Tied to the view's lifecycle owner and attached to the RecyclerView in init when one is
         * available.
         */
        override val listAdLoader: ListAdLoader = ListAdLoader("173",view.lifecycleOwner, ListAdExt("P_10626"))

        /**
         * Holds at most one item, the recommended-circle block built from the related zone list.
         */
        private val circleDataSet : RealDataSet<DataSet.Data> = Pandora.real()
        /**
         * Holds at most one item, the MallSelfSpikeVO2 entry, which findSecKillVO looks up to
         * update its countdown text.
         */
        private val selfEntryDataSet : RealDataSet<DataSet.Data> by lazy { Pandora.real<DataSet.Data>() }

        /**
         * Each tick passes the elapsed amount to onCountDown, which subtracts it from
         * countDownSeconds.
         */
        private val countDownManager = CountDownManagerInterval {
            onCountDown(it)
        }
        /**
         * Remaining flash-sale seconds as set by fetchSecKillCountDown, clamped so it never stays
         * below 0.
         */
        private var countDownSeconds: Long = 0

        /**
         * The order of addSub calls fixes the display order: banner, flash-sale entry, circles,
         * then feed.
         */
        init {
            view.onDataSetMounted(dataSet)
            dataSet.addSub(bannerDataSet)
            dataSet.addSub(selfEntryDataSet)
            dataSet.addSub(circleDataSet)
            dataSet.addSub(feedDataSet);
            // If the view has no RecyclerView yet, listAdLoader is never attached by this
            // presenter.
            view.getRvContent()?.let {
                listAdLoader.attachView(it, dataSet)
            }
        }
        
        override fun getBannerClient(): String = "172"


        override fun loadMoreSupport(): LoadMoreSupport? {
            return view?.loadMoreSupport
        }

        override fun ptr(): SwipeRefreshLayout? {
            return view?.ptr
        }

        override fun fetchRelated() {
            if (relatedLoading) {
                return
            }
            val flowable = IndexApi.Factory.getInstance()
                    .relatedZone
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<ZoneList>() {
                        override fun onSuccess(data: ZoneList) {
                            super.onSuccess(data)
                            // Clearing and adding happen inside one transaction that ends
                            // silently, so the single notifyChanged on the parent is the only
                            // change signal the list receives.
                            dataSet.startTransaction()
                            circleDataSet.clearAllData();
                            // If hoopVOList is null, the circle block is left empty rather than
                            // keeping stale data.
                            data.hoopVOList?.let {
                                circleDataSet.add(RecommentCircleVO2.Impl(it))
                            }

                            dataSet.endTransactionSilently()
                            dataSet.notifyChanged()
                            relatedLoading = false
                        }

                        override fun needInterceptFailureMsg(errorCode: Int): Boolean = true

                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                        }
                    })
            // The subscription is registered through addDisposable so the presenter can dispose it
            // with its other requests.
            flowable?.let { addDisposable(it) }
        }

        /**
         * 加载自营秒杀入口数据
         */
        override fun mallBrand() {
            val flowable = MallApi.Factory.getApi().mallSelfSpike
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<MallSelfSpikeEntity>() {
                        override fun onSuccess(data: MallSelfSpikeEntity) {
                            super.onSuccess(data)
                            this@Presenter.bindSelfInfo(data)
                        }

                        override fun onFailure(e: RetrofitException?) {
                            super.onFailure(e)
                        }
                    })
            flowable?.let { addDisposable(it) }


        }

        /**
         * Example with ticks of 1 starting at 2: the count shows 1, then 0, and on the next tick
         * it becomes -1. It is then clamped to 0, the ticker stops and mallBrand reloads the
         * entry, so the reload comes one tick after 0 is shown.
         */
        private fun onCountDown(time: Long) {
            countDownSeconds -= time
            if (countDownSeconds < 0) {
                countDownSeconds = 0
                countDownManager.stop()
                this.mallBrand()
            }
            updateCountDownText()
        }

        /**
         * A null or not-useful entity empties the entry block. The countdown request depends only
         * on showSecKill, not on isUseful. If no VO was added, updateCountDownText later stops the
         * ticker.
         */
        fun bindSelfInfo(data: MallSelfSpikeEntity?) {
            selfEntryDataSet.startTransaction()
            selfEntryDataSet.clearAllData()
            data?.takeIf { it.isUseful }?.apply { selfEntryDataSet.add(MallSelfSpikeVO2.Impl(this)) }
            // Closes with endTransaction rather than the silent variant used in fetchRelated.
            selfEntryDataSet.endTransaction()
            data?.run {
                // 如果有秒杀信息，开启倒计时
                if (showSecKill()) {
                    fetchSecKillCountDown()
                }
            }
        }

        /**
         * The server sends the remaining seconds as a string. The ticker starts only after the
         * first value is shown, and a failure only shows a toast, leaving the countdown unchanged.
         */
        private fun fetchSecKillCountDown() {
            MallApi.Factory.getApi().secKillCountDown
                    .compose(RxSchedulers.applyFlowableIo())
                    .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                        override fun onSuccess(data: String?) {
                            super.onSuccess(data)
                            // For example, "90" gives 90, while null or a non-numeric body such as
                            // "abc" gives 0.
                            countDownSeconds = data?.toLongOrNull() ?: 0
                            updateCountDownText()
                            countDownManager.startOnlyOne()
                        }

                        override fun onFailure(e: RetrofitException?) {
                            CenterToast.showToast("获取倒计时失败：${e?.msg}")
                        }
                    })
        }

        /**
         * The seconds are narrowed to Int and formatted by TimeUtils.secToTime. When no flash-sale
         * VO is in the list, ticking stops because there is nothing to update.
         */
        private fun updateCountDownText() {
            val secToTime = TimeUtils.secToTime(countDownSeconds.toInt())
            val vo = findSecKillVO()
            if (vo == null) {
                countDownManager.stop()
            } else {
                vo.setCountDownStr(secToTime)
            }
        }

        /**
         * Returns the first MallSelfSpikeVO2 in the entry list, or null when the list is empty or
         * holds other items.
         */
        private fun findSecKillVO(): MallSelfSpikeVO2? {
            this.selfEntryDataSet.forEach {
                if (it is MallSelfSpikeVO2) {
                    return it
                }
            }
            return null
        }

    }
