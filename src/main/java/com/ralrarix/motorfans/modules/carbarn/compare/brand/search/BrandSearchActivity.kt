/*
 * Searches the models of one brand, given by id through the intent. Every text change cancels the
 * running request and starts a new one, and the reply replaces the list. Tapping a row builds a
 * MotorStyleModelEntity from the brand extras and the row, returns it with RESULT_OK, and closes.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.brand.BrandWebApi
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.vh.MotorInfoBarVH
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl
import io.reactivex.disposables.Disposable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/** Searches a brand's models by name; picking one hands it back ("key_seri_style_model_entity"). */
class BrandSearchActivity : CommonActivity() {
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Only the latest search runs; see search().
     */
    private var request: Disposable? = null

    override fun setContentViewId() = R.layout.app_activity_brand_search

    override fun initPresenter() {}

    override fun initView() {
        findViewById<android.view.View>(R.id.vBackIV)!!.setOnClickListener { finish() }
        // The click casts to MotorInfoVoImpl, the only row type registered here.
        dataSet.registerDVRelation(MotorInfoVoImpl::class.java, MotorInfoBarVH.Creator3 { vo, _ -> pick(vo as MotorInfoVoImpl) }
            .apply { setSelectMode(true) })
        val rv = findViewById<RecyclerView>(R.id.vListRv)!!
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        findViewById<EditText>(R.id.vSearchET)!!.doAfterTextChanged { search(it?.toString().orEmpty()) }
    }

    /**
     * The first load uses an empty keyword, the same request that clearing the search field sends.
     */
    override fun initData(savedInstanceState: Bundle?) = search("")

    override fun initListener() {}

    private fun search(keyword: String) {
        // Cancelling the old request first keeps a slow reply for an older keyword from
        // overwriting newer results; typing "a" then "ab" cancels the "a" search.
        request?.dispose()
        // A missing brand id is sent as an empty string, and each reply holds at most 50 rows.
        request = BrandWebApi.Factory.getInstance()
            .getMotorsByBrandV5(intent.getStringExtra(EXTRA_BRAND_ID) ?: "", mapOf("keyword" to keyword, "rows" to "50"))
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<MotorInfoVoImpl>>() {
                override fun onSuccess(data: List<MotorInfoVoImpl>?) {
                    // Only a successful reply changes the list, and a null body empties it.
                    dataSet.setData(data.orEmpty())
                    dataSet.notifyChanged()
                }
            })
    }

    /**
     * Brand fields come from the start extras; model fields come from the tapped row.
     */
    private fun pick(vo: MotorInfoVoImpl) {
        val item = MotorStyleModelEntity().apply {
            brandId = intent.getStringExtra(EXTRA_BRAND_ID)
            brandName = intent.getStringExtra(EXTRA_BRAND_NAME)
            brandLogo = intent.getStringExtra(EXTRA_BRAND_LOGO)
            goodId = vo.goodId
            goodName = vo.goodName
            goodPic = vo.goodPic
            minPrice = vo.minPrice
            maxPrice = vo.maxPrice
            saleStatus = vo.saleStatus
        }
        // Same key as BrandChooseActivity.Starter.RESULT_STYLE, so Starter.parseResp reads this
        // result.
        setResult(Activity.RESULT_OK, Intent().putExtra("key_seri_style_model_entity", item))
        finish()
    }

    override fun onDestroy() {
        // Cancels any running search so its reply cannot update the list after destruction.
        request?.dispose()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_BRAND_ID = "brand_id"
        private const val EXTRA_BRAND_NAME = "brand_name"
        private const val EXTRA_BRAND_LOGO = "brand_logo"
        private const val EXTRA_CONFIG = "config"
        private const val EXTRA_REQ = "extra_int_req_code"

        /** Searches only the models of the brand, for a result (requestCode). */
        fun newInstanceJustModel(activity: Activity, requestCode: Int, resultReqCode: Int, config: MotorChooseConfig?,
                                 brandId: String, brandName: String?, brandLogo: String?) {
            // requestCode is the code the result comes back under; resultReqCode goes into the
            // intent.
            activity.startActivityForResult(Intent(activity, BrandSearchActivity::class.java)
                .putExtra(EXTRA_BRAND_ID, brandId).putExtra(EXTRA_BRAND_NAME, brandName).putExtra(EXTRA_BRAND_LOGO, brandLogo)
                .putExtra(EXTRA_CONFIG, config).putExtra(EXTRA_REQ, resultReqCode), requestCode)
        }
    }
}
