/*
 * Loads one brand's zones using the brand id from the intent and, when a uid is present, the
 * user's id, then shows them as rows in a RecyclerView. A tap returns the zone to the caller when
 * the page was started with EXTRA_PICK. Otherwise the tap records the zone as browsed and opens
 * its detail. Empty or failed loads show the empty or error view in place of the list. The
 * request's disposable is kept so that onDestroy can end it.
 */
package com.ralrarix.motorfans.modules.zone.all

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.databinding.AppActivityMotorModelZonesBinding
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.zone.SaveZoneBrowseManager
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity
import com.ralrarix.motorfans.modules.zone.detail.ZoneDetailActivity
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemItemInteract
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemVHCreator
import com.ralrarix.motorfans.modules.zone.index.widget.PublishZoneIndexRecommItemVO2
import com.zenderen.android.http.RetrofitException
import io.reactivex.disposables.CompositeDisposable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/** The zones of one brand's models; a zone opens, or, when picking, comes back as the result. */
class MotorModelZonesActivity : DataBindingActivity<AppActivityMotorModelZonesBinding>() {
    /**
     * Rows are replaced as a whole by setData once the load arrives; nothing else adds to them.
     */
    private val dataSet = PandoraRealRvDataSet(Pandora.real<DataSet.Data>())
    private val disposables = CompositeDisposable()
    /**
     * Read lazily from the intent on the first tap; false when the extra is missing.
     */
    private val pick by lazy { intent.getBooleanExtra(EXTRA_PICK, false) }

    override fun setContentViewId(): Int = R.layout.app_activity_motor_model_zones

    override fun initPresenter() {}

    override fun initView() {
        binding?.titleTv?.text = intent.getStringExtra(EXTRA_BRAND_NAME)
        // Only Impl3 rows are registered, matching the type each loaded zone is mapped into.
        dataSet.registerDVRelation(PublishZoneIndexRecommItemVO2.Impl3::class.java,
            PublishZoneIndexRecommItemVHCreator(object : PublishZoneIndexRecommItemItemInteract {
                override fun onRecommItemClick(recomItemVO2: PublishZoneIndexRecommItemVO2) = onZoneClick(recomItemVO2.zone)
            }))
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.dataSet, adapter)
        binding?.recyclerview?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerview?.adapter = adapter
    }

    override fun initData(savedInstanceState: Bundle?) {
        showLoadingView()
        // A uid of zero or less sends null in place of the id; for example, uid 42 is sent as
        // "42".
        val uid = IUserInfoHolder.userInfo.uid.takeIf { it > 0 }?.toString()
        disposables.add(ZoneApi.Factory.getApi().brandZoneList(intent.getStringExtra(EXTRA_BRAND_ID), uid)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<ZoneEntity>>() {
                override fun onSuccess(data: List<ZoneEntity>?) {
                    // Both a null list and an empty list count as no zones.
                    if (data.isNullOrEmpty()) {
                        showEmptyView()
                        return
                    }
                    dismissStateView()
                    dataSet.setData(data.map { PublishZoneIndexRecommItemVO2.Impl3(it) })
                }

                // super.onFailure runs first so the base subscriber's own handling is kept, and
                // then the error view replaces the list.
                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    showErrorView()
                }
            }))
    }

    override fun initListener() {
        binding?.vBackIV?.setOnClickListener { finish() }
    }

    private fun onZoneClick(zone: ZoneEntity) {
        if (pick) {
            // The zone goes back as an extra; PublishAllZonePageActivity reads it back under
            // EXTRA_ZONE with getSerializableExtra.
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_ZONE, zone))
            finish()
        } else {
            SaveZoneBrowseManager.saveZoneBrowse(zone.hoopId)
            ZoneDetailActivity.launch(this, zone.hoopId)
        }
    }

    override fun onDestroy() {
        // Disposing ends a load still in flight, so its callbacks don't reach a destroyed page.
        disposables.dispose()
        super.onDestroy()
    }

    override fun createBuryPointContext(): BuryPointContextWrapper = BuryPointContextWrapper.createDefault()

    override fun bindBuryPointContext() {}

    companion object {
        const val EXTRA_BRAND_ID = "brand_id"
        const val EXTRA_BRAND_NAME = "brand_name"
        const val EXTRA_PICK = "pick"
        const val EXTRA_ZONE = "zone"

        /**
         * Opens the page for browsing, so taps open zones instead of returning them.
         */
        fun newInstance(context: Context, brandId: String, brandName: String?) {
            context.startActivity(intent(context, brandId, brandName))
        }

        /** Picks one zone: it comes back under EXTRA_ZONE. */
        fun pickForResult(activity: Activity, brandId: String, brandName: String?, requestCode: Int) {
            activity.startActivityForResult(intent(activity, brandId, brandName).putExtra(EXTRA_PICK, true), requestCode)
        }

        /**
         * Shared by both starters; a null brand name leaves the title empty.
         */
        private fun intent(context: Context, brandId: String, brandName: String?) = Intent(context, MotorModelZonesActivity::class.java)
            .putExtra(EXTRA_BRAND_ID, brandId).putExtra(EXTRA_BRAND_NAME, brandName)
    }
}
