/*
 * Fetches the zones linked to one act id and lets the user pick one, returning its name and hoopId
 * to the caller. actionStart passes the act id as an extra and starts for a result, and
 * getIntentInfo reads it back. initData asks the presenter once, and displayHoopInfo adds the
 * returned zones to the list. There is no paging: the RecyclerView uses the Pandora-bound adapter
 * directly.
 */
package com.ralrarix.motorfans.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.FixedForAppBarLayoutManager
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.ActivityPublishChooseZoneBinding
import com.ralrarix.motorfans.edit.mvp.PublishChooseZonePresenter
import com.ralrarix.motorfans.edit.mvp.ZoneContract
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemItemInteract
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemVHCreator
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemVO2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

class PublishChooseZoneActivity : DataBindingActivity<ActivityPublishChooseZoneBinding>(), ZoneContract.View {

    /**
     * Assigned in initPresenter, which initView also calls, and checked with isInitialized before
     * use in initData.
     */
    private lateinit var presenter: PublishChooseZonePresenter

    private var actId: String? = null
    private var zoneId: String? = null
    private var zoneName: String? = null

    companion object {

        const val ACT_ID = "actId"

        /**
         * Request code used by actionStart. The caller reads ZONE_ID and ZONE_NAME from the result
         * intent.
         */
        const val INTENT_FOR_REQUEST = 2023102003

        fun actionStart(context: Context, actId: String) {
            val intent = Intent(context, PublishChooseZoneActivity::class.java)
            intent.putExtra(ACT_ID, actId)
            // A Context that is not an Activity starts nothing.
            if (context is Activity) {
                context.startActivityForResult(intent, INTENT_FOR_REQUEST)
            }
        }

        const val ZONE_ID = "zoneId"
        const val ZONE_NAME = "zoneName"
    }

    override fun getIntentInfo() {
        super.getIntentInfo()
        actId = intent.getStringExtra(ACT_ID)
    }

    override fun initPresenter() {
        presenter = PublishChooseZonePresenter(this)
    }

    override fun setContentViewId(): Int {
        return R.layout.activity_publish_choose_zone
    }

    override fun initData(savedInstanceState: Bundle?) {
        // No fetch happens when the act id extra is missing or the presenter is not yet created,
        // which leaves the list empty.
        actId?.let {
            if (::presenter.isInitialized) {
                presenter.fetchZoneData(it)
            }
        }
    }

    /**
     * Backing store for the list. Items are added inside startTransaction and endTransaction
     * pairs.
     */
    private val dataSet: PandoraRealRvDataSet<DataSet.Data> = PandoraRealRvDataSet(Pandora.real())

    override fun initView() {
        initPresenter()
        binding?.let {
            stateView = StateView.bind(it.content);
            it.titleBar.displayLeft(com.zenderen.android.R.drawable.ic_back)
            {
                finish()
            }

            it.titleBar.setTitle("关联圈子")
            it.titleBar.showDivider()
        }

        //设置ItemVH创建
        dataSet.registerDVRelation(PublishZoneIndexRecommItemVO2.Impl3::class.java,
            PublishZoneIndexRecommItemVHCreator(object : PublishZoneIndexRecommItemItemInteract {
                override fun onRecommItemClick(recomItemVO2: PublishZoneIndexRecommItemVO2) {
                    val intent = Intent()
                    intent.putExtra(ZONE_NAME, recomItemVO2.name)
                    intent.putExtra(ZONE_ID, recomItemVO2.hoopId)

                    // Picking an item ends the screen at once with RESULT_OK. Leaving through the
                    // title bar or back sets no result, which Android reports to the caller as
                    // canceled.
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }))

        val emptyAdapter = RvAdapter2(dataSet)
        binding?.recyclerview?.layoutManager = FixedForAppBarLayoutManager(this)
        binding?.recyclerview?.itemAnimator=null
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, emptyAdapter)
        binding?.recyclerview?.addItemDecoration(
            Divider.generalRvDividerM94(this, 1) { isDividerSkipped(it) })
        binding?.recyclerview?.adapter = emptyAdapter
    }

    override fun initListener() {
    }

    private fun isDividerSkipped(i: Int): Boolean {
        return false
    }

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {

    }

    override fun displayHoopInfo(zoneInfo: List<ZoneEntity>?) {
        dataSet.startTransaction()
        // A null list adds nothing. Each zone becomes an Impl3 item, matching the view holder
        // creator registered in initView.
        zoneInfo?.forEach {
            dataSet.add(PublishZoneIndexRecommItemVO2.Impl3(it))
        }
        dataSet.endTransaction()
    }
}
