/*
 * Fills a car-model zone list with a hot-collection card and brand rows grouped by letter. Brand
 * rows come from the local LitePal CarBrand table, or from BrandListController when that table is
 * empty. The hot card comes from the recommend API merged with ads. Both feed sub-datasets
 * attached to the shared dataSet. After brands load, buildAlphabet derives the side-bar letters
 * and updateAlphaSectionMap maps each letter to its header's index in the combined dataSet.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import android.text.TextUtils

import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.ui.widget.SideBar
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.brand.BrandListController
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVO
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

import org.litepal.LitePal

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet

class AllZoneCarModelPresenter(view: Contract.View) : AllZoneSubPresenter(view) {
    private val hotDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    private val brandDataSet: RealDataSet<DataSet.Data> = Pandora.real()
    /**
     * Stays null until brands have loaded by either path; it is then passed to the map builder and
     * the view.
     */
    var alphabet: Array<SideBar.LetterPlus>? = null

    /**
     * Sub-datasets are attached hot first, then brands; the indices stored in alphaSectionMap are
     * read from the combined dataSet.
     */
    init {
        dataSet.addSub(hotDataSet)
        dataSet.addSub(brandDataSet)
    }

    override fun fetchZoneList() {
        val ds = LitePal.findAll(CarBrand::class.java)

        if (ds != null && ds.isNotEmpty()) {
            val brandEntities = ArrayList<BrandEntity>()
            for (bean in ds) {
                brandEntities.add(bean.convert2BrandEntity())
            }

            // Each converted brand has tradeIsValid cleared before the row VOs are generated.
            for (t in brandEntities) {
                t.tradeIsValid = null
            }
            // One transaction wraps the brand rows and the "热" header inserted at combined index
            // 0, which is why updateAlphaSectionMap pins "热" to 0.
            dataSet.startTransaction()
            brandDataSet.addAll(BrandEntity.generateAllBrandVo(brandEntities))
            dataSet.add(0, SubSectionVO("热"))
            dataSet.endTransaction()
            alphabet = buildAlphabet(brandEntities)
            updateAlphaSectionMap(alphabet)
            view.bindSideBarInfo(alphabet)
            view.dismissStateView()
        } else {
            // Remote path, taken when the local table returns null or no rows.
            BrandListController.fetchBrandList(object : CommonRetrofitSubscriber<List<CarBrand>>() {
                override fun onSuccess(t: List<CarBrand>?) {
                    // The state view is dismissed before the result is checked, so an empty or
                    // null reply still dismisses it, but leaves no brand rows and no side bar.
                    view.dismissStateView()
                    t.takeIf { !it.isNullOrEmpty() }
                            ?.let {
                                val brandEntities = ArrayList<BrandEntity>()
                                for (bean in it) {
                                    brandEntities.add(bean.convert2BrandEntity())
                                }

                                for (t in brandEntities) {
                                    t.tradeIsValid = null
                                }
                                dataSet.startTransaction()
                                brandDataSet.addAll(BrandEntity.generateAllBrandVo(brandEntities))
                                dataSet.add(0, SubSectionVO("热"))
                                dataSet.endTransaction()
                                alphabet = buildAlphabet(brandEntities)
                                updateAlphaSectionMap(alphabet)
                                view.bindSideBarInfo(alphabet)
                            }
                }

                override fun onFailure(e: RetrofitException?) {

                }
            })
        }

    }

    /**
     * Rebuilds the map from scratch: for every letter it scans every row and records the index of
     * each SubSectionVO whose alpha equals the letter. If two headers match, the later index wins.
     */
    fun updateAlphaSectionMap(alphabet: Array<SideBar.LetterPlus>?) {
        if (alphaSectionMap.isNotEmpty()) {
            alphaSectionMap.clear()
        }

        if (!alphabet.isNullOrEmpty()) {
            for (letterPlus in alphabet) {
                dataSet.dataSet.forEachIndexed { index, data ->
                    if (data is SubSectionVO && TextUtils.equals(letterPlus, data.alpha)) {
                        alphaSectionMap[letterPlus.toString()] = index
                    }
                }
            }
        }

        // "热" is forced to 0 only when at least one letter matched a header.
        if (alphaSectionMap.isNotEmpty()) {
            alphaSectionMap["热"] = 0
        }
    }

    /**
     * An empty or null recommend reply skips the ad fetch, so the hot card is not built.
     */
    override fun fetchRecommendList() {
        val subscriber = object : CommonRetrofitSubscriber<List<ZoneEntity>>() {
            override fun onSuccess(t: List<ZoneEntity>?) {
                super.onSuccess(t)

                t.takeIf { !it.isNullOrEmpty() }
                    ?.let {
                        fetchRecommendAdList(it)

                    }

            }
        }

        addDisposable(ZoneApi.Factory.getApi()
            .carModelRecommendList
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(subscriber))
    }

    fun fetchRecommendAdList(it: List<ZoneEntity>) {
        val currentCityInfo = BusinessLocationManager.SingleHolder.instance.carportBusiness
        val provinceName = currentCityInfo.provinceName
        val cityName = currentCityInfo.cityName

        // Requests page 1 with up to 20 ads for the current province and city.
        val flowable = AdListPresenter.getAdFlow("181",
                1, 20, provinceName, cityName, null)

        flowable?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeWith(object : DisposableSubscriber<List<AdInfoBean>>() {
                    override fun onComplete() {

                    }

                    override fun onNext(t: List<AdInfoBean>?) {
                        // Ads are merged into a copy, so the original list stays intact for the
                        // error fallback.
                        val s = it.toMutableList()
                        t?.forEach { adbean ->
                            adbean.run {
                                AdTrack.trackAdInfoExp(this)
                                hoopVO.setAdInfo(this)
                                // an ad replaces the recommended zone with the same hoop id
                                var exitIndex = -1
                                // If several zones share the ad's hoop id, only the last match is
                                // removed.
                                var exist = 0
                                s.forEachIndexed { index, zone ->
                                    if (zone.hoopId == this.hoopVO.hoopId) {
                                        exitIndex = index
                                        exist = 1
                                    }
                                }
                                if (exist == 1)
                                    s.removeAt(exitIndex)

                                // The 1-based position is clamped to the list bounds. Example with
                                // four zones: position 3 goes to index 2, position 0 to index 0,
                                // and position 10 is appended at index 4.
                                s.add((position - 1).coerceIn(0, s.size), hoopVO)
                            }
                        }
                        showHotCollection(s)
                    }

                    // On error the recommendations are shown unchanged, without ads.
                    override fun onError(t: Throwable) {
                        showHotCollection(it)

                    }
                })?.apply { addDisposable(this) }
                ?: run {
                    // Runs when getAdFlow returns null, so the hot card still appears without ads.
                    showHotCollection(it)
                }
    }

    fun showHotCollection(list: List<ZoneEntity>) {
        // At most the first four zones go into the card.
        val allZoneHotCollectionList = list.take(4)

        val mockData = ZoneHotCollectionVO2.Impl(label = "热门圈子", list = allZoneHotCollectionList, style = 1)
        dataSet.startTransaction()
        // Replaces the hot section with a single card rather than appending to it.
        hotDataSet.setData(listOf(mockData))
        dataSet.endTransaction()
        view?.scrollToTop()
    }

    /**
     * Returns an empty array for null input. Otherwise the result starts with "热", followed by
     * each distinct uppercased alpha in first-seen order.
     */
    fun buildAlphabet(brandEntities: List<BrandEntity>?): Array<SideBar.LetterPlus> {
        val collection = brandEntities ?: return emptyArray()
        val sb = StringBuilder()
        sb.append("热,")
        collection.forEach { entity ->
            val ap = entity.alpha.uppercase()
            // Whether a letter is already present is checked as a substring of the joined text.
            if (!sb.contains(ap)) {
                sb.append(ap)
                sb.append(",")
            }
        }

        // Example: alphas a, B, a give "热,A,B,", which splits into 热, A, B and a trailing "".
        val temp = sb.toString().split(Regex(","))
        if (temp.isEmpty())
            return SideBar.LetterPlus.of(arrayOf())

        // drop trailing empty entries left by the final separator
        var index: Int = temp.size - 1

        // Walks back past the trailing empty entries, so the example keeps 热, A, B.
        while (index >= 0 && temp[index].isEmpty())
            index--

        return if (index < 0) SideBar.LetterPlus.of(arrayOf()) else SideBar.LetterPlus.of(temp.take(index + 1).toTypedArray())
    }

}
