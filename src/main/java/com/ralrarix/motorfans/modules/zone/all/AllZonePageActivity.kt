/*
 * Lists every zone grouped by brand: a presenter fills a wrapper data set that a RecyclerView
 * shows through registered view holders. Subclasses change the behavior through createPresenter
 * and onBrandClick. The presenter's alphaSectionMap lets the side bar jump to a letter's section.
 * Opening a zone records it as browsed before its detail page is launched.
 */
package com.ralrarix.motorfans.modules.zone.all

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.ui.widget.SideBar
import com.ralrarix.motorfans.databinding.ActivityZoneMainBinding
import com.ralrarix.motorfans.entity.base.BrandEntity
import com.ralrarix.motorfans.modules.carbarn.home.vh.BrandCardVH
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVH
import com.ralrarix.motorfans.modules.carbarn.home.vh.SubSectionVO
import com.ralrarix.motorfans.modules.zone.SaveZoneBrowseManager
import com.ralrarix.motorfans.modules.zone.all.sub.AllZoneCarModelPresenter
import com.ralrarix.motorfans.modules.zone.all.sub.AllZoneSubPresenter
import com.ralrarix.motorfans.modules.zone.all.sub.PublishContract
import com.ralrarix.motorfans.modules.zone.all.sub.ZoneHotCollectionVHCreator
import com.ralrarix.motorfans.modules.zone.all.sub.ZoneHotCollectionVO2
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.index.widget.ZoneItemInteract
import com.ralrarix.motorfans.modules.zone.index.widget.requestJoinZone
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * All zones by robot model: the hot model zones, then the brands A-Z with a letter index; a brand
 * opens its models' zones.
 */
open class AllZonePageActivity : DataBindingActivity<ActivityZoneMainBinding>(), PublishContract.View, ZoneItemInteract {
    /**
     * Set by initPresenter; onDestroy checks isInitialized because the page can close before this
     * field is set.
     */
    lateinit var presenter: AllZoneSubPresenter

    open fun createPresenter(): AllZoneSubPresenter = AllZoneCarModelPresenter(this)

    override fun setContentViewId(): Int = R.layout.activity_zone_main

    override fun initPresenter() {
        presenter = createPresenter()
    }

    override fun initView() {}

    override fun initData(savedInstanceState: Bundle?) {
        // The presenter must exist before its data set is read on the next line.
        initPresenter()
        val dataSet = presenter.dataSet
        // Three row kinds are registered: hot collections, section headers and brand cards, and
        // both the card tap and the tag tap of a brand card go to onBrandClick.
        dataSet.registerDVRelation(ZoneHotCollectionVO2.Impl::class.java, ZoneHotCollectionVHCreator(this))
        dataSet.registerDVRelation(SubSectionVO::class.java, SubSectionVH.Creator(null, false))
        dataSet.registerDVRelation(BrandEntity::class.java, BrandCardVH.Creator(object : BrandCardVH.ItemInteract {
            override fun onItemClick(data: BrandEntity) = onBrandClick(data)
            override fun onItemSaleClick(brandId: String?, brandName: String?) {}
            override fun onTAGClick(data: BrandEntity) = onBrandClick(data)
        }))
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        binding?.recyclerview?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerview?.adapter = adapter
        showLoadingView()
        // Recommendations and the full zone list are requested one after the other, and both feed
        // the presenter's single data set.
        presenter.fetchRecommendList()
        presenter.fetchZoneList()
    }

    override fun initListener() {
        binding?.vBackIV?.setOnClickListener { finish() }
        // A letter with no entry in alphaSectionMap does nothing; otherwise that section's first
        // position is scrolled to the top of the list with no offset.
        binding?.sideBar?.setOnTouchingLetterChangedListener { letter ->
            presenter.alphaSectionMap[letter]?.let {
                (binding?.recyclerview?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(it, 0)
            }
        }
    }

    /**
     * Opens the brand's model zones for browsing; PublishAllZonePageActivity overrides this to
     * pick a zone instead.
     */
    open fun onBrandClick(brand: BrandEntity) {
        MotorModelZonesActivity.newInstance(this, brand.brandId.toString(), brand.brandName)
    }

    override fun bindSideBarInfo(alphabet: Array<SideBar.LetterPlus>?) {
        // Each LetterPlus is cast to CharSequence, so each must be one; a null alphabet is passed
        // on as null.
        binding?.sideBar?.setA_ZLocalSort(alphabet?.map { it as CharSequence }?.toTypedArray())
    }

    override fun scrollToTop() {
        binding?.recyclerview?.scrollToPosition(0)
    }

    override fun onZoneClick(zone: ZoneEntity) {
        // The zone is recorded before its detail opens, so the zone tab's recent ids include it.
        SaveZoneBrowseManager.saveZoneBrowse(zone.hoopId)
        ZoneDetailActivity.launch(this, zone.hoopId)
    }

    /**
     * The join request's disposable is handed to the presenter to hold.
     */
    override fun onJoinClick(zone: ZoneEntity) = requestJoinZone(this, zone) { presenter.addDisposable(it) }

    override fun onDestroy() {
        if (::presenter.isInitialized) presenter.onDestroy()
        super.onDestroy()
    }

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun bindBuryPointContext() {}

    companion object {
        fun newInstance(context: Context) {
            context.startActivity(Intent(context, AllZonePageActivity::class.java))
        }
    }
}
