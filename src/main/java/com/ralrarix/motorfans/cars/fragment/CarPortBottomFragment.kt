/*
 * Shows, in a bottom sheet, one car ranking (popular, ask-price or reputation, picked by the type
 * argument) for the current car's car type, and where that car stands in it. onViewCreated runs
 * readArguments, initPresenter, initView and then initData; initView must come first because it
 * sets goodType, which fetchRankList passes to the presenter. The presenter replies through a
 * display callback. That callback swaps the loading placeholder for at most 20 rank rows and a
 * footer, then updateViewCount fills the header from the full list. Row taps open car details; the
 * footer and the more-info view dismiss the sheet and open HotMotorActivity.
 */
package com.ralrarix.motorfans.cars.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.carport.rank.bean.AskPriceRankingEntity
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.cars.mvp.MotorRankListPresenter
import com.ralrarix.motorfans.cars.mvp.View
import com.ralrarix.motorfans.cars.vovh.CarPortBottomSectionItemInteract
import com.ralrarix.motorfans.cars.vovh.CarPortBottomSectionVHCreator
import com.ralrarix.motorfans.cars.vovh.CarPortBottomSectionVO2
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemItemInteract
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVHCreator
import com.ralrarix.motorfans.cars.vovh.CarPortRankViewedItemVO2
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVH2
import com.ralrarix.motorfans.common.base.adapter.vh.StateViewVO2
import com.ralrarix.motorfans.common.ui.widget.BaseBottomSheetFragment
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.databinding.FragmentCarportBottomBinding
import com.ralrarix.motorfans.modules.carbarn.CarType
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.carbarn.hot.HotMotorActivity
import com.ralrarix.motorfans.modules.carbarn.hot.entity.PopularRankingEntity
import com.ralrarix.motorfans.modules.carbarn.hot.entity.ScoreRankingEntity
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.ranking.style.Contract

import java.util.ArrayList

import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

class CarPortBottomFragment : BaseBottomSheetFragment(), View {

    /**
     * Argument keys shared by newInstance, readArguments and the lazy carDetailEntity; a missing
     * type reads back as 0 because Bundle.getInt defaults to 0.
     */
    companion object {

        const val typeRankKey = "bundle_type_rank"

        const val typeTitleKey = "bundle_type_title"

        const val goodIdKey = "bundle_good_id"

        const val carInfoKey = "EXT_PAR_CAR_INFO"

        /**
         * @param [type] 热门，询价，口碑
         *
         */
        fun newInstance(@Contract.MotorStyleRankingType type: Int, title: String, goodId: String, carDetailEntity: CarDetailEntity): CarPortBottomFragment {
            // All four inputs go into the fragment arguments, which the framework keeps when it
            // recreates the fragment, rather than into fields.
            val args = Bundle()
            args.putInt(typeRankKey, type)
            args.putString(typeTitleKey, title)
            args.putString(goodIdKey, goodId)
            args.putParcelable(carInfoKey, carDetailEntity)
            val fragment = CarPortBottomFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Kept across view recreation: initView reuses an existing data set, and initData skips
     * refetching when it already holds items.
     */
    var dataSet: PandoraRealRvDataSet<DataSet.Data>? = null
    /**
     * Rebuilt on every initView call around the same dataSet.
     */
    var adapter: RvAdapter2<PandoraRealRvDataSet<DataSet.Data>>? = null
    private var rootView: android.view.View? = null
    /**
     * Null until onCreateView binds the inflated layout; while it is null, initView sets up no
     * views or registrations.
     */
    private var binding: FragmentCarportBottomBinding? = null
    //热门，询价，口碑
    @Contract.MotorStyleRankingType
    var type = 0

    //当前车的排名类型、排名信息
    private var rankTypeAndInfo: Pair<Int, Int>? = null

    /**
     * Assigned in initPresenter, which onViewCreated calls before initData triggers the first
     * fetch.
     */
    lateinit var presenter: MotorRankListPresenter
    /**
     * Placeholder row created in initData. Display callbacks remove it on success and leave it in
     * state 2 when the list is empty, while displayRankListFailure sets state 1. Its retry click
     * calls fetchRankList again.
     */
    lateinit var stateImp: StateViewVO2.Impl
    /**
     * Holds every ranked entry from the last non-empty reply, not just the 20 shown, so
     * updateViewCount can find the current car even when it ranks below 20th.
     */
    private var rankItems: ArrayList<CarPortRankViewedItemVO2.Impl> = arrayListOf()
    var title: String? = ""
    /**
     * Compared against each row's carGoodId in updateViewCount to find the current car's entry.
     */
    var goodId: String? = ""

    /**
     * Read on first use, which is in initView; throws if the fragment was created without the car
     * entity argument, so newInstance is the required entry point.
     */
    private val carDetailEntity:CarDetailEntity by lazy {
        arguments?.getParcelable<CarDetailEntity>(carInfoKey)
            ?: throw IllegalStateException("need carDetailEntity")
    }

    /**
     * Car type sent with every rank request. It stays empty until initView, or getTrackTag, picks
     * the matching type field of carDetailEntity from the car's own rank type. It also stays empty
     * when that field is null.
     */
    @CarType
    private var goodType: String = ""


    /**
     * Builds one row per entry, using its list index and the ask-price format; the trailing 1
     * matches the type value fetchRankList uses for this ranking.
     */
    override fun displayAskPriceRankList(list: MutableList<AskPriceRankingEntity>?) {//询价
        val itemList = arrayListOf<CarPortRankViewedItemVO2.Impl>()

        dataSet?.apply {
            startTransaction()

            if (!list.isNullOrEmpty()) {

                list.forEachIndexed { index, askPriceRankingEntity ->
                    itemList.add(
                        CarPortRankViewedItemVO2.Impl(
                            index,
                            askPriceRankingEntity,
                            CarPortRankViewedItemVO2.getAskPriceFormat(),
                            1
                        )
                    )
                }

                rankItems = itemList
                // Only the first 20 rows are displayed: 35 entries show indices 0 to 19, while
                // rankItems keeps all 35 for updateViewCount.
                val showList = if (itemList.size > 20) rankItems.subList(0, 20) else rankItems

                // The placeholder is removed only on success, so an empty reply keeps it visible
                // in state 2; the footer section is added after the rows so it sits last.
                remove(stateImp)
                addAll(Utility.transform(showList))
                add(CarPortBottomSectionVO2.Impl())
            } else {
                stateImp.setState(2)
            }

            endTransaction()

            // Also runs after an empty reply; rankItems is not reset then, so the header keeps
            // values from any earlier list.
            updateViewCount()
        }


    }

    /**
     * Same flow as the ask-price callback, using the score format and the trailing 2 that matches
     * the reputation type.
     */
    override fun displayGradeRankList(list: MutableList<out ScoreRankingEntity>?) {//口碑

        val itemList = arrayListOf<CarPortRankViewedItemVO2.Impl>()

        dataSet?.apply {
            startTransaction()

            if (!list.isNullOrEmpty()) {
                list.forEachIndexed { index, gradeRankingEntity ->
                    itemList.add(
                        CarPortRankViewedItemVO2.Impl(
                            index,
                            gradeRankingEntity,
                            CarPortRankViewedItemVO2.getScoreFormat(),
                            2
                        )
                    )
                }

                rankItems = itemList
                val showList = if (itemList.size > 20) rankItems.subList(0, 20) else rankItems

                remove(stateImp)
                addAll(Utility.transform(showList))
                add(CarPortBottomSectionVO2.Impl())
            } else {
                stateImp.setState(2)
            }

            endTransaction()

            updateViewCount()
        }
    }

    /**
     * Same flow using the popular format and the trailing 0; unlike the other two callbacks it
     * also calls notifyChanged after the transaction ends.
     */
    override fun displayHotRankList(list: MutableList<out PopularRankingEntity>?) {//热门
        val itemList = arrayListOf<CarPortRankViewedItemVO2.Impl>()

        dataSet?.apply {
            startTransaction()

            if (!list.isNullOrEmpty()) {
                list.forEachIndexed { index, popularRankingEntity ->
                    itemList.add(
                        CarPortRankViewedItemVO2.Impl(
                            index,
                            popularRankingEntity,
                            CarPortRankViewedItemVO2.getPopularFormat(),
                            0
                        )
                    )
                }

                rankItems = itemList
                val showList = if (itemList.size > 20) rankItems.subList(0, 20) else rankItems

                remove(stateImp)
                addAll(Utility.transform(showList))
                add(CarPortBottomSectionVO2.Impl())
            } else {
                stateImp.setState(2)
            }

            endTransaction()

            notifyChanged()

            updateViewCount()
        }
    }

    /**
     * Only the placeholder's state changes before the whole adapter is redrawn; if an earlier load
     * already removed the placeholder, the shown rows stay as they were.
     */
    override fun displayRankListFailure() {
        stateImp.setState(1)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Picks the presenter request by type; any value other than 0, 1 or 2 sends no request,
     * leaving the placeholder in its initial state.
     */
    private fun fetchRankList() {
        when (type) {
            0 -> {//热门
                presenter.fetchHotRankList(goodType)
            }
            1 -> {//询价
                presenter.fetchAskPriceRankList(goodType)
            }
            2 -> {//口碑
                presenter.fetchGradeRankList(goodType)
            }
        }
    }

    fun initData() {
        dataSet?.apply {
            // A non-empty data set means this fragment instance has already loaded or started
            // loading, for example after its view was recreated, so no second placeholder is added
            // and nothing is refetched.
            if (this.getCount() > 0) return

            // Initial placeholder about 300 dp tall, the same height given to the StateViewVH2
            // creator registered in initView.
            stateImp = StateViewVO2.Impl(
                4,
                -1,
                DisplayUtils.convertDpToPx(
                    MainApplication.getInstance(),
                    300f
                )
            ).apply {
                setOnRetryClickListener { fetchRankList() }
            }
            add(stateImp)

            fetchRankList()
        }
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        dataSet = dataSet ?: PandoraRealRvDataSet(Pandora.real())

        adapter = RvAdapter2(dataSet!!)

        binding?.apply {
            recyclerview.adapter = adapter
            recyclerview.layoutManager = LinearLayoutManager(context)

            adapter?.let {
                // Ties dataSet.realDataSet to the adapter; this runs again each time initView
                // creates a new adapter.
                Pandora.bind2RecyclerViewAdapter(dataSet!!.realDataSet, it)
            }

            // Each VO class added to dataSet needs a creator registered here; the three
            // registrations cover rank rows, the footer section and the placeholder.
            dataSet!!.registerDVRelation(
                CarPortRankViewedItemVO2.Impl::class.java, CarPortRankViewedItemVHCreator(
                    object : CarPortRankViewedItemItemInteract {
                        // The three type branches send the same event with the car id and the tag
                        // from getTrackTag; any other type skips tracking but still opens the
                        // detail screen.
                        override fun navigate2DetailActivity(carId: String) {
                            when (type) {
                                0 -> {
                                    MotorLogManager.track(
                                        "A_40072001487",
                                        Pair.create("goods_id", carId),
                                        Pair.create("tag", getTrackTag()))
                                }
                                1 -> {
                                    MotorLogManager.track(
                                        "A_40072001487",
                                        Pair.create("goods_id", carId),
                                        Pair.create("tag", getTrackTag()))
                                }
                                2 -> {
                                    MotorLogManager.track(
                                        "A_40072001487",
                                        Pair.create("goods_id", carId),
                                        Pair.create("tag", getTrackTag()))
                                }
                            }

                            MotorDetailActivity2.Starter.start(context,carId)//详情
                        }

                    })
            )

            dataSet!!.registerDVRelation(
                CarPortBottomSectionVO2.Impl::class.java, CarPortBottomSectionVHCreator(
                    object : CarPortBottomSectionItemInteract {
                        override fun navigate2RankList() {
                            context?.run {
                                // Type 0, 1 or 2 becomes the same query type, and any other value
                                // becomes 0; the footer click is tracked only for the three known
                                // types.
                                val queryType = when {
                                    type == 0 -> {
                                        MotorLogManager.track("A_40072001488", Pair.create("tag", getTrackTag()))
                                        0
                                    }
                                    type == 1 -> {
                                        MotorLogManager.track("A_40072001488", Pair.create("tag", getTrackTag()))
                                        1
                                    }
                                    type == 2 -> {
                                        MotorLogManager.track("A_40072001488", Pair.create("tag", getTrackTag()))
                                        2
                                    }
                                    else -> {
                                        0
                                    }
                                }

                                dismiss()//放在跳转前
                                HotMotorActivity
                                    .newInstance(this, queryType, type, goodType)
                            }
                        }
                    })
            )
            dataSet!!.registerDVRelation(
                StateViewVO2.Impl::class.java,
                StateViewVH2.Creator2(
                    -1,
                    Utility.dip2px(300F)
                )
            )

            // Gives the car's own rank type and position, or null. With null, the header rank
            // texts keep their layout values and goodType stays empty, so requests go out with an
            // empty car type.
            rankTypeAndInfo = CarDetailEntity.rankTypeAndInfo(carDetailEntity)
            if (rankTypeAndInfo != null) {
                val rankType = rankTypeAndInfo!!.first
                val rank = rankTypeAndInfo!!.second
                // Unknown rank types fall back to the popular label and the hot car type; the
                // local goodType may be null, and only the field is defaulted to an empty string.
                val (rankName, goodType) = when (rankType) {
                    0 -> {//热门
                        "人气" to carDetailEntity.hotGoodType
                    }
                    1 -> {//询价
                        "询价" to carDetailEntity.queryGoodType
                    }
                    2 -> {//口碑
                        "口碑" to carDetailEntity.gradeGoodType
                    }
                    else -> {
                        "人气" to carDetailEntity.hotGoodType }
                }

                this@CarPortBottomFragment.goodType = goodType ?: ""

                // For example, rank type 1 with rank 3 puts the car type name followed by 询价榜 in
                // both title views and NO.3 in the second tag.
                val tvP1 = "${CarType.Helper.transferName(goodType)}${rankName}榜"
                tvPopularityTag.text = tvP1
                tvPopularityTag2.text = "NO.${rank}"
                tvMoreTitle.text = tvP1
            }

            tvCarName.text = title

            // Uses the same type mapping and tracking as the footer's navigate2RankList, with its
            // own event id.
            tvMoreInfo.setOnClickListener {
                context?.run {
                    val queryType = when {
                        type == 0 -> {
                            MotorLogManager.track("A_40072001486", Pair.create("tag", getTrackTag()))
                            0
                        }
                        type == 1 -> {
                            MotorLogManager.track("A_40072001486", Pair.create("tag", getTrackTag()))
                            1
                        }
                        type == 2 -> {
                            MotorLogManager.track("A_40072001486", Pair.create("tag", getTrackTag()))
                            2
                        }
                        else -> {
                            0
                        }
                    }
                    dismiss()//放在跳转前
                    HotMotorActivity.newInstance(this, queryType, type, goodType)
                }
            }

            // After a view is recreated the rows are already present, so the header is refilled
            // from rankItems without a new fetch.
            if (dataSet!!.getCount() > 0) updateViewCount()
        }
    }

    /**
     * Rebuilds the rank name and car type as initView does, and writes goodType again as a side
     * effect. The tag puts the rank name first (for example 口碑, then the car type name), the
     * reverse of the header title order. Returns an empty string when the car has no rank info.
     */
    private fun getTrackTag(): String {
        if (rankTypeAndInfo != null) {
            val rankType = rankTypeAndInfo!!.first
            val (rankName, goodType) = when (rankType) {
                0 -> {//热门
                    "人气" to carDetailEntity.hotGoodType
                }
                1 -> {//询价
                    "询价" to carDetailEntity.queryGoodType
                }
                2 -> {//口碑
                    "口碑" to carDetailEntity.gradeGoodType
                }
                else -> {
                    "人气" to carDetailEntity.hotGoodType }
            }

            this@CarPortBottomFragment.goodType = goodType ?: ""
            val tag = "${rankName}${CarType.Helper.transferName(goodType)}"
            return tag
        }
        return ""
    }

    private fun readArguments() {
        // A missing type reads as 0, the popular ranking; missing title or good id leave those
        // fields null.
        arguments?.apply {
            (getInt(typeRankKey)).apply {
                this@CarPortBottomFragment.type = this
            }
            title = getString(typeTitleKey)

            goodId = getString(goodIdKey)
        }

    }

    /**
     * Scans all of rankItems for the row whose carGoodId equals goodId and copies its rankInfo and
     * rankHint into the header. return@forEach only ends the current lambda call, so the scan goes
     * on and the last match wins.
     */
    private fun updateViewCount() {
        rankItems.let {
            it.forEach { item ->
                if (item.carGoodId == goodId) {
                    binding?.tvViewCnt?.text = item.rankInfo
                    binding?.tvViewCntTag?.text = item.rankHint
                    return@forEach
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        rootView = inflater.inflate(R.layout.fragment_carport_bottom, container, false)
        // DataBindingUtil.bind attaches the generated binding to the root that was just inflated.
        binding = DataBindingUtil.bind(rootView!!)
        return rootView!!
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read first so type and goodId are set, and the presenter must exist
        // before initData fetches.
        readArguments()
        initPresenter()
        initView()
        initData()
    }

    fun initPresenter() {
        // The fragment itself is the View the presenter reports back to through the display
        // callbacks.
        presenter = MotorRankListPresenter(this)
    }
}
