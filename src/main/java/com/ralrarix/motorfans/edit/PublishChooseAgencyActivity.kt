/*
 * Shows a paged list of dealer agencies for a car, city and brand, and returns the tapped one's id
 * and name to the calling activity. actionStart packs the three values as extras and starts for a
 * result, and getIntentInfo reads them back. The presenter fetches pages, which arrive through
 * displayAgencyInfo. page holds the next page to request and is shared by the first fetch in
 * initData and the load-more listener. When a page comes back short, a fixed extra entry with
 * shopId 0 is appended and load-more is hidden.
 */
package com.ralrarix.motorfans.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.zenderen.base.HeaderFooterAdapter
import com.zenderen.base.LoadMoreSupport
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.FixedForAppBarLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.ActivityPublishChooseAgencyBinding
import com.ralrarix.motorfans.edit.mvp.Contract
import com.ralrarix.motorfans.edit.mvp.PublishChooseAgencyPresenter
import com.ralrarix.motorfans.edit.view.PublishChooseAgencyItemItemInteract
import com.ralrarix.motorfans.edit.view.PublishChooseAgencyItemVHCreator
import com.ralrarix.motorfans.edit.view.PublishChooseAgencyItemVO2
import com.ralrarix.motorfans.modules.global.Divider
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class PublishChooseAgencyActivity : DataBindingActivity<ActivityPublishChooseAgencyBinding>(), Contract.View {

    private var presenter: PublishChooseAgencyPresenter? = null

    private var loadMoreSupport: LoadMoreSupport? = null
    private var carId: String? = null
    private var city: String? = null
    private var brandId: String? = null

    companion object {

        const val CAR_ID = "carId"

        /**
         * Request code used by actionStart. The caller matches it in onActivityResult and reads
         * AGENCY_ID and AGENCY_NAME.
         */
        const val INTENT_FOR_REQUEST = 2023102001

        fun actionStart(context: Context, carId: String, city: String, brandId: String) {
            val intent = Intent(context, PublishChooseAgencyActivity::class.java)
            intent.putExtra(CAR_ID, carId)
            intent.putExtra(BRAND_ID, brandId)
            intent.putExtra(CITY, city)

            // Only an Activity can start for a result, so any other Context launches nothing.
            if (context is Activity) {
                context.startActivityForResult(intent, INTENT_FOR_REQUEST)
            }
        }

        const val BRAND_ID = "brandId"
        const val CITY = "city"

        const val AGENCY_ID = "agencyId"
        const val AGENCY_NAME = "agencyName"
    }

    override fun getIntentInfo() {
        super.getIntentInfo()
        carId = intent.getStringExtra(CAR_ID)
        city = intent.getStringExtra(CITY)
        brandId = intent.getStringExtra(BRAND_ID)
    }

    override fun initPresenter() {
        presenter = PublishChooseAgencyPresenter(this)
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_publish_choose_agency
    }

    override fun initData(savedInstanceState: Bundle?) {
       // Missing extras are sent to the presenter as empty strings.
       presenter?.fetchAgencyDates(page, pageSize, carId?:"", city?:"", brandId?:"")
    }

    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    private var page = 1
    private var pageSize = 20

    override fun initView() {
        initPresenter()
        binding?.let {
            stateView = StateView.bind(it.content);
            it.titleBar.displayLeft(com.zenderen.android.R.drawable.ic_back)
            {
                finish()
            }
            it.titleBar.setTitle("购车经销商")
            it.titleBar.showDivider()
        }

        //设置ItemVH创建
        dataSet.registerDVRelation(PublishChooseAgencyItemVO2.Impl::class.java,
            PublishChooseAgencyItemVHCreator(object : PublishChooseAgencyItemItemInteract {
                override fun onSelectItem(item: PublishChooseAgencyItemVO2) {

                    val intent = Intent()
                    // shopId is sent as a string, so picking the appended fallback entry returns
                    // "0".
                    intent.putExtra(AGENCY_ID, item.agency.shopId.toString())
                    intent.putExtra(AGENCY_NAME, item.agency.shopName)

                    setResult(RESULT_OK, intent)
                    finish()
                }
            }))


        val emptyAdapter = RvAdapter2(dataSet)
        // The RecyclerView is given loadMoreSupport's adapter, which wraps the Pandora-bound
        // RvAdapter2 in a HeaderFooterAdapter.
        loadMoreSupport = LoadMoreSupport.attachedTo(binding?.recyclerview)
            .withAdapter(HeaderFooterAdapter(emptyAdapter))
        // Each load-more trigger requests the current page with the same three filters.
        loadMoreSupport?.setOnLoadMoreListener {
            presenter?.fetchAgencyDates(page, pageSize, carId?:"", city?:"", brandId?:"")
        }
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, emptyAdapter)
        binding?.recyclerview?.adapter = loadMoreSupport?.adapter
        binding?.recyclerview?.layoutManager = FixedForAppBarLayoutManager(this)
        binding?.recyclerview?.itemAnimator=null
        binding?.recyclerview?.addItemDecoration(
            Divider.generalRvDivider(this, 1) { isDividerSkipped(it) })
    }

    override fun initListener() {
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {

    }

    override fun displayAgencyInfo(agencyList: List<Agency>?) {
        // page advances on every callback, including a null list. Example with pageSize 20: a
        // 20-item reply moves page from 1 to 2 and ends the load so more can follow. A 7-item or
        // null reply appends the fallback entry and hides load-more, which ends paging.
        page++
        dataSet.startTransaction()
        if (agencyList != null){
            agencyList.forEach { dataSet.add(PublishChooseAgencyItemVO2.Impl(it)) }

            if (agencyList.size < pageSize) {
                addOtherAgency()
            } else {
                loadMoreSupport?.endLoadMore()
            }
        }else{
            addOtherAgency()
        }
        // Additions are batched inside the transaction and then pushed to the adapter by
        // notifyChanged.
        dataSet.endTransaction()
        dataSet.notifyChanged()
    }

    private fun addOtherAgency(){
        val otherAgency=Agency()
        otherAgency.shopId=0
        otherAgency.shopName="其他经销商"
        dataSet.add(PublishChooseAgencyItemVO2.Impl(otherAgency))
        loadMoreSupport?.setNoMoreHide()
    }

    private fun isDividerSkipped(i: Int): Boolean {
        return false
    }
}
