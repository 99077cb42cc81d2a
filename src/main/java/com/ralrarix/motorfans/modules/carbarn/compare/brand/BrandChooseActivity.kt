/*
 * Two sources feed one rebuild. The presenter answers through displayAllBrandsInfo and fills
 * brands, and the hot-brand request fills hotIds. Each calls show(), which rebuilds the rows and
 * the letter-to-row map behind the side bar. A tapped row resolves to a CarBrand, and pick either
 * returns it at once or opens the model page. onActivityResult forwards that page's answer.
 * finishWith stamps every result with the caller's request code, which Starter.isRespFrom checks.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.common.domain.executor.impl.MainThreadImpl
import com.ralrarix.motorfans.common.domain.executor.impl.ThreadExecutor
import com.ralrarix.motorfans.common.ui.widget.SideBar
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrandCardVH
import com.ralrarix.motorfans.modules.carbarn.source.CarportHomeApiManager
import com.ralrarix.motorfans.modules.global.vh.detailSet.SectionVH
import com.ralrarix.motorfans.modules.global.vh.detailSet.SectionVO
import io.reactivex.disposables.Disposable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator
import java.io.Serializable

/**
 * 选择品牌: the A–Z brand list from BrandChoosePresenter (the config's or a dealer's brands, or all of
 * them), hot brands at its head and a letter side bar; then, as the MotorChooseConfig asks, one of
 * the brand's models (BrandSelectDetailActivity, whose model page opens the style pick). The pick
 * comes back as the result, with the request code the chooser was started for.
 */
class BrandChooseActivity : CommonActivity(), Contact.View, BrandChooseHeaderItemInteract {
    /**
     * Null when the extra is missing or not a MotorChooseConfig. Every config-driven branch then
     * takes its default: no 全部品牌 row, no model step, no finish on cancel.
     */
    private val config by lazy { intent.getSerializableExtra(Starter.EXTRA_CONFIG) as? MotorChooseConfig }
    /**
     * Created with the activity but attached only in initPresenter, which initView calls before
     * initData starts the fetch.
     */
    private val presenter = BrandChoosePresenter(ThreadExecutor.getInstance(), MainThreadImpl.getInstance())
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /** The row each side bar letter scrolls to. */
    private val sections = HashMap<String, Int>()
    /** Null until the presenter answers. */
    private var brands: List<CarBrand>? = null
    /**
     * Empty until the hot-brand request succeeds, so an earlier show() builds the list without the
     * hot section.
     */
    private var hotIds: List<Int> = emptyList()
    /**
     * Kept so onDestroy can cancel the hot-brand request.
     */
    private var disposable: Disposable? = null
    private lateinit var listRv: RecyclerView
    private lateinit var sideBar: SideBar

    override fun setContentViewId() = R.layout.app_activity_brand_choose

    override fun initPresenter() {
        presenter.attachView(this)
    }

    override fun initView() {
        // Attaches the view before initData asks the presenter for brands.
        initPresenter()
        // A missing or empty title falls back to the default.
        findViewById<TextView>(R.id.vTitleTV)!!.text = intent.getStringExtra(Starter.EXTRA_TITLE).takeUnless { it.isNullOrEmpty() } ?: "选择品牌"
        findViewById<View>(R.id.vBackIV)!!.setOnClickListener { finish() }
        stateView = StateView.bind(findViewById(R.id.vContentFL))
        // Maps each row type to its holder: section titles, hot-brand headers and A–Z brand cards.
        dataSet.registerDVRelation(SectionVO::class.java, SectionVH.Creator(false, null))
        dataSet.registerDVRelation(BrandChooseHeaderVO2.Impl::class.java, HeaderVH.Creator(this))
        dataSet.registerDVRelation(BrandEntity::class.java, BrandCardVH.Creator(object : BrandCardVH.ItemInteract {
            // A–Z rows hold a converted BrandEntity, so the CarBrand is found again by brandId.
            // AllBrand is added because its row is not in brands, and an id with no match does
            // nothing.
            override fun onItemClick(data: BrandEntity) {
                (brands.orEmpty() + CarBrand.AllBrand).firstOrNull { it.brandId == data.brandId }?.let { pick(it) }
            }

            override fun onItemSaleClick(brandId: String?, brandName: String?) {}

            // Tapping a card's tag acts like tapping the card. The sale-button tap above is
            // ignored.
            override fun onTAGClick(data: BrandEntity) = onItemClick(data)
        }))
        listRv = findViewById(R.id.vListRv)!!
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
        listRv.layoutManager = LinearLayoutManager(this)
        listRv.adapter = adapter
        val letter = findViewById<TextView>(R.id.tv_letter)!!
        sideBar = findViewById(R.id.sidebar)!!
        sideBar.setDisplayWidget(object : SideBar.DisplayWidget {
            override fun show(selectedItemIndex: Int, selected: CharSequence?) {
                letter.text = selected
                letter.visibility = View.VISIBLE
            }

            override fun hide() {
                letter.visibility = View.GONE
            }
        })
        // Scrolls so the letter's section title sits at the top. A letter with no entry in
        // sections does nothing.
        sideBar.setOnTouchingLetterChangedListener { selected ->
            sections[selected]?.let { (listRv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(it, 0) }
        }
        sideBar.enableSelected(true)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The shop id from the intent wins over the config's. With neither, null is passed.
        presenter.fetchAllBrandsInfo(config, intent.getStringExtra(Starter.EXTRA_SHOP_ID) ?: config?.brandChooseConfig?.shopId)
        // Runs alongside the presenter fetch, and either may answer first. show() waits for
        // brands, so the later of the two draws the full list.
        disposable = CarportHomeApiManager.getApi().queryHotBrand(mapOf("brandEnergyType" to "1"))
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<BrandEntity>>() {
                override fun onSuccess(data: List<BrandEntity>?) {
                    super.onSuccess(data)
                    // A null body counts as no hot brands.
                    hotIds = data.orEmpty().map { it.brandId }
                    show()
                }
            })
    }

    override fun initListener() {}

    override fun showLoadingDialog(cancelable: Boolean) = showLoadingDialog(getString(com.zenderen.android.R.string.base_dialog_msg_loading), cancelable)

    override fun cancelLoadingDialog() = dismissLoadingDialog()

    override fun displayAllBrandsInfo(brands: List<CarBrand>) {
        // Sorting by letter makes groupBy in show() produce the sections in A–Z order. sortedBy is
        // stable, so brands under one letter keep the presenter's order.
        this.brands = brands.sortedBy { it.aleph.uppercase() }
        show()
    }

    /** Rows: 全部品牌 if the config enables it, the hot brands that are in the list, then each letter's brands. */
    private fun show() {
        // Nothing is drawn before the presenter answers; a hot-brand reply that arrives first is
        // kept in hotIds.
        val all = brands ?: return
        val rows = mutableListOf<DataSet.Data>()
        // Rebuilt from scratch on every call, so the row indexes always match the rows set below.
        sections.clear()
        // The 全部品牌 row has no section key, so no side-bar letter scrolls to it.
        if (config?.brandChooseConfig?.enableAll == true) rows.add(CarBrand.AllBrand.convert2BrandEntity())
        // Keeps the server's hot order and drops ids that are not in the loaded list.
        val hot = hotIds.mapNotNull { id -> all.firstOrNull { it.brandId == id } }
        if (hot.isNotEmpty()) {
            // For example, with 全部品牌 enabled and two hot brands, HOT maps to 1, the brands fill
            // rows 2 and 3, and the first letter's title is row 4.
            sections[HOT] = rows.size
            rows.add(SectionVO("热门品牌"))
            hot.forEach { rows.add(BrandChooseHeaderVO2.Impl(it)) }
        }
        // Each key records the index its title row will get, before the row is added.
        all.groupBy { it.aleph.uppercase() }.forEach { (letter, group) ->
            sections[letter] = rows.size
            rows.add(SectionVO(letter))
            group.forEach { rows.add(it.convert2BrandEntity()) }
        }
        // The HOT marker comes first only when the hot section exists. The other letters come from
        // the presenter, and each must match a sections key for its tap to scroll.
        sideBar.setA_ZLocalSort((listOfNotNull(HOT.takeIf { hot.isNotEmpty() }) + presenter.generateAlphaBets(all)).toTypedArray())
        dataSet.setData(rows)
        dataSet.notifyChanged()
        // An empty brand list shows the empty state, even when the 全部品牌 row was added.
        if (all.isEmpty()) showEmptyView() else dismissStateView()
    }

    override fun itemOnclick(item: BrandChooseHeaderVO2) = pick(item.brand)

    /** The brand is the pick, unless the config asks for a model of it (全部品牌 has none). */
    private fun pick(brand: CarBrand) {
        val c = config
        // The model step needs a config that enables it, and is always skipped for 全部品牌 (id -1).
        if (c != null && c.modelChooseConfig.enable && brand.brandId != CarBrand.AllBrand.brandId) {
            BrandSelectDetailActivity.startActivity(this, brand.brandId, brand.brandName, brand.brandLogo, c)
        } else {
            finishWith(Activity.RESULT_OK, Intent().putExtra(Starter.RESULT_BRAND, brand))
        }
    }

    private fun finishWith(resultCode: Int, data: Intent) {
        // Echoes the caller's request code, or Int.MIN_VALUE when it is missing, so isRespFrom can
        // match the result.
        setResult(resultCode, data.putExtra(Starter.EXTRA_REQUEST_CODE, intent.getIntExtra(Starter.EXTRA_REQUEST_CODE, Int.MIN_VALUE)))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the model page are handled.
        if (REQUEST_MODEL != requestCode) return
        // The model page hands on a model or style (RESULT_FINISH once it has gone on to the used-model publish page).
        if (data != null && (resultCode == Activity.RESULT_OK || resultCode == BrandSelectDetailActivity.RESULT_FINISH)) {
            // Forwards the model page's result code and data unchanged, apart from the
            // request-code extra.
            finishWith(resultCode, data)
        } else if (config?.brandChooseConfig?.finishOnCancel == true || intent.getBooleanExtra(Starter.EXTRA_FINISH_ON_CANCEL, false)) {
            // A cancel or empty result closes the chooser only when the config or the intent asks
            // for it. Finishing without setResult gives the caller RESULT_CANCELED; otherwise the
            // brand list stays open for another pick.
            finish()
        }
    }

    override fun onDestroy() {
        // Cancels the hot-brand request so its onSuccess can no longer call show() after the views
        // are gone.
        disposable?.dispose()
        presenter.destroy()
        super.onDestroy()
    }

    /** A hot brand at the list's head, shown as the A–Z rows show a brand. */
    class HeaderVH(itemView: View, interact: BrandChooseHeaderItemInteract) : AbsViewHolder2<BrandChooseHeaderVO2>(itemView) {
        /**
         * Reuses the A–Z card's binding on this row's view with no interact, so the card's own
         * taps do nothing and the click below handles the row.
         */
        private val card = BrandCardVH(itemView, null)
        private var item: BrandChooseHeaderVO2? = null

        init {
            // item is null before the first bind, so an early tap is ignored.
            itemView.setOnClickListener { item?.let { interact.itemOnclick(it) } }
        }

        override fun setData(data: BrandChooseHeaderVO2) {
            item = data
            card.setData(data.brand.convert2BrandEntity())
        }

        class Creator(private val interact: BrandChooseHeaderItemInteract) : ViewHolderCreator() {
            override fun createViewHolder(parent: ViewGroup) = HeaderVH(LayoutInflater.from(parent.context)
                .inflate(R.layout.app_vh_carport_brand_card, parent, false), interact)
        }
    }

    object Starter {
        const val EXTRA_TITLE = "title"
        const val EXTRA_CONFIG = "seri_config"
        const val EXTRA_REQUEST_CODE = "extra_int_req_code"
        const val EXTRA_SHOP_ID = "extra_string_shop_id"
        const val EXTRA_FINISH_ON_CANCEL = "extra_finish_on_cancel"
        /** The key the model page and the style pick put their pick under. */
        const val RESULT_STYLE = "key_seri_style_model_entity"
        const val RESULT_BRAND = "result_brand"

        /** config: a MotorChooseConfig. */
        @JvmStatic
        fun start(activity: Activity, title: String?, requestCode: Int, config: Serializable?) {
            // The request code goes both into the intent and to startActivityForResult, so
            // finishWith can echo it and the caller can tell its choosers apart.
            activity.startActivityForResult(Intent(activity, BrandChooseActivity::class.java).putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_CONFIG, config).putExtra(EXTRA_REQUEST_CODE, requestCode), requestCode)
        }

        /** The picked style (or model: brand and goodId only), null if none. */
        @JvmStatic
        fun parseResp(data: Intent?): MotorStyleModelEntity? = data?.getSerializableExtra(RESULT_STYLE) as? MotorStyleModelEntity

        /** The picked brand of the chooser started with requestCode, null if none. */
        @JvmStatic
        fun parseRespForBrand(data: Intent?, requestCode: Int): CarBrand? =
            if (isRespFrom(requestCode, data)) data?.getSerializableExtra(RESULT_BRAND) as? CarBrand else null

        /** The result comes from the chooser started with requestCode. */
        @JvmStatic
        fun isRespFrom(requestCode: Int, data: Intent?): Boolean =
            data != null && data.getIntExtra(EXTRA_REQUEST_CODE, Int.MIN_VALUE) == requestCode
    }

    companion object {
        /**
         * Key for the hot section in sections, and the first side-bar letter.
         */
        private const val HOT = "热"
        /** The code BrandSelectDetailActivity's starters use. */
        private const val REQUEST_MODEL = 1001
    }
}
