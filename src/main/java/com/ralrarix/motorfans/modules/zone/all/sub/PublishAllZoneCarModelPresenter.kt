/*
 * Supplies the car-model choices for publishing into a zone. It shows a block of recommended car
 * model zones fetched from ZoneApi, followed by a brand list read from LitePal, or from
 * BrandListController when LitePal has none. Both lists feed sub data sets of the inherited
 * dataSet, and every change is wrapped in startTransaction/endTransaction. After brands load,
 * buildAlphabet derives the side bar letters and rebuildAlphaSectionMap turns them into header
 * positions. The view then receives them through bindSideBarInfo.
 */
package com.ralrarix.motorfans.modules.zone.all.sub

import android.text.TextUtils
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.common.ui.widget.SideBar
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.brand.BrandListController
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVO
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import org.litepal.LitePal
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.RealDataSet
import osp.leobert.android.pandora.rv.DataSet
import so.ListHelper
import java.util.ArrayList

class PublishAllZoneCarModelPresenter(view: PublishContract.View) : PublishAllZoneSubPresenter(view) {

    /**
     * Holds the brand items and their section headers; only fetchZoneList writes to it, and it
     * appends rather than replaces.
     */
    private val brandDataSet: RealDataSet<DataSet.Data> = Pandora.real<DataSet.Data>()

    /**
     * Holds at most one item, the recommendation block, which each non-empty fetch result
     * replaces.
     */
    private val recommendDataSet: RealDataSet<DataSet.Data> = Pandora.real<DataSet.Data>()

    init {
        // The recommendations come first and the brand list after them in the combined data set,
        // so the items of both count toward positions in dataSet.
        dataSet.addSub(recommendDataSet)
        dataSet.addSub(brandDataSet)
    }

    /**
     * Letters last bound to the side bar; null until brands have been loaded.
     */
    var alphabet: Array<SideBar.LetterPlus>? = null

    /**
     * Maps each side bar letter to the position of its section header in the data set.
     */
    fun rebuildAlphaSectionMap(lps: Array<SideBar.LetterPlus>?) {

        if (alphaSectionMap.isNotEmpty()) alphaSectionMap.clear()

        lps?.takeIf { it.isNotEmpty() }?.let {
            for (lp in it) {
                // Every item is scanned for every letter, so a letter matching several headers
                // ends up mapped to the last one.
                dataSet.dataSet.forEachIndexed { index, data ->
                    if (data is SubSectionVO && TextUtils.equals(lp, data.alpha)) {
                        alphaSectionMap[lp.toString()] = index
                    }
                }
            }
        }

        if (alphaSectionMap.isNotEmpty())
            // When any letter matched, "选" is forced to position 0, overriding whatever index the
            // scan found for it.
            alphaSectionMap["选"] = 0
    }

    /**
     * Collects the distinct upper-cased initials of the brands, led by "选".
     */
    fun buildAlphabet(list: List<BrandEntity>?): Array<SideBar.LetterPlus> {

        if (list == null) return arrayOf()
        val stringBuilder = StringBuilder("选,")
        list.forEach {
            val alpha = it.alpha.uppercase()

            // This is a substring test on the whole built string, so an empty initial is never
            // added, and letters keep first-appearance order rather than sorted order.
            if (!stringBuilder.toString().contains(alpha)) {
                stringBuilder.append(alpha).append(",")
            }
        }

        // Example: initials b, A, b give "选,B,A,", which splits into 选, B, A and an empty tail
        // that the loop drops; an empty list yields just 选, a null list an empty array.
        val split = stringBuilder.toString().split(",".toRegex())
        // drop trailing empty entries
        for (i in split.indices.reversed()) {

            if (split[i].isNotEmpty()) {
                return SideBar.LetterPlus.of(split.toTypedArray().copyOfRange(0, i + 1))
            }
        }

        return SideBar.LetterPlus.of(arrayOf())
    }

    override fun fetchRecommendList() {
        addDisposable(ZoneApi.Factory.getApi().carModelRecommendList
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<ZoneEntity>>() {
                    override fun onSuccess(list: List<ZoneEntity>?) {
                        super.onSuccess(list)

                        list?.takeIf { it.isNotEmpty() }?.let { zones ->
                            with(this@PublishAllZoneCarModelPresenter) {
                                // All recommended zones go into this single block item; a null or
                                // empty response leaves the previous block in place and does not
                                // scroll.
                                val impl = ZoneHotCollectionVO2.Impl("热门车型圈子", zones, 1)
                                dataSet.startTransaction()
                                recommendDataSet.setData(ListHelper.listOf(impl))
                                dataSet.endTransaction()

                                // Scrolls so the block just placed at the top of dataSet is
                                // visible.
                                view?.scrollToTop()
                            }
                        }

                    }
                }))
    }

    override fun fetchZoneList() {
        // Cached brands are preferred; the network is asked only when the cache returns null or
        // nothing.
        val list: List<CarBrand>? = LitePal.findAll(CarBrand::class.java)
        if (list == null || list.isEmpty()) {

            BrandListController.fetchBrandList(object : CommonRetrofitSubscriber<List<CarBrand>>() {
                override fun onFailure(e: RetrofitException?) {
                }

                override fun onSuccess(list: List<CarBrand>?) {

                    // The state view is dismissed as soon as a response arrives, even one carrying
                    // no brands.
                    view.dismissStateView()
                    list?.takeIf { it.isNotEmpty() }?.let {
                        val brandList = ArrayList<BrandEntity>()
                        for (carBrand in it) {
                            brandList.add(carBrand.convert2BrandEntity())
                        }

                        brandList.forEach{
                            // The trade validity flag is cleared on every brand before the view
                            // items are generated.
                            it.tradeIsValid = null
                        }

                        dataSet.startTransaction()
                        brandDataSet.addAll(BrandEntity.generateAllBrandVo(brandList))
                        // The "选" header goes to index 0 of dataSet, the position the side bar's
                        // "选" entry scrolls to.
                        dataSet.add(0, SubSectionVO("选"))
                        dataSet.endTransaction()

                        alphabet = buildAlphabet(brandList)
                        // Must run after the transaction above, because the map reads header
                        // positions from the updated dataSet.
                        rebuildAlphaSectionMap(alphabet)
                        view.bindSideBarInfo(alphabet)
                    }
                }
            })
        }else{

            val brandList = ArrayList<BrandEntity>()
            for (carBrand in list) {
                brandList.add(carBrand.convert2BrandEntity())
            }

            brandList.forEach{
                it.tradeIsValid = null
            }

            dataSet.startTransaction()
            brandDataSet.addAll(BrandEntity.generateAllBrandVo(brandList))
            dataSet.add(0, SubSectionVO("选"))
            dataSet.endTransaction()

            alphabet = buildAlphabet(brandList)
            rebuildAlphaSectionMap(alphabet)
            view.bindSideBarInfo(alphabet)

            // Unlike the network path, the cached path dismisses the state view only after the
            // side bar has been bound.
            view.dismissStateView()
        }
    }
}
