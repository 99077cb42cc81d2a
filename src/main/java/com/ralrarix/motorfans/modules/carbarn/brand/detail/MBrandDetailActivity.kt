/*
 * Shows a brand's page: a header filled from getBrandInfo, a horizontal row of recommended models,
 * and MBrandAllCarListFragment with all of the brand's models below. The brand id and energy type
 * come from the Intent extras set by actionStart. Recommendations aren't requested at start but
 * only when the list fragment calls loadRecommendMotors. brandInfo, once loaded, is read by that
 * fragment for its feedback entry.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.carbarn.MotorDetailRoute
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.brand.BrandWebApi
import com.ralrarix.motorfans.modules.carbarn.brand.bean.BrandInfo
import com.ralrarix.motorfans.modules.carbarn.brand.bean.RecommendMotorVOImpl
import com.ralrarix.motorfans.modules.carbarn.brand.detail.all.MBrandAllCarListFragment
import com.ralrarix.motorfans.modules.carbarn.brand.vh2.RecommendMotorVH2
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet

/** A brand's page: the brand, its recommended models and all its models; energyType "2" is a new-energy brand. */
class MBrandDetailActivity : CommonActivity() {
    /**
     * Read once, on first use; a missing extra gives an empty id, which still goes into every
     * request.
     */
    private val brandId: String by lazy { intent.getStringExtra(EXTRA_BRAND_ID) ?: "" }
    /**
     * Holds the recommended models; the relation registered in initView and the Pandora binding
     * connect it to the row's adapter.
     */
    private val recommendSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Null until the brand request succeeds; MBrandAllCarListFragment reads the brand name from
     * it.
     */
    var brandInfo: BrandInfo? = null

    override fun setContentViewId() = R.layout.app_activity_m_brand_detail

    override fun initPresenter() {}

    override fun initView() {
        findViewById<View>(R.id.vBackIV)!!.setOnClickListener { finish() }
        // Tapping a recommended model opens its detail page by carId.
        recommendSet.registerDVRelation(RecommendMotorVOImpl::class.java, RecommendMotorVH2.Creator { _, vo ->
            MotorDetailRoute.start(this, vo.carId)
        })
        val rv = findViewById<RecyclerView>(R.id.vRecommendRv)!!
        val adapter = RvAdapter2(recommendSet)
        Pandora.bind2RecyclerViewAdapter(recommendSet.realDataSet, adapter)
        rv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rv.adapter = adapter
        // After recreation the fragment manager already holds the list fragment, so one is added
        // only when the container is empty, and commitNow adds it at once. A missing energy type
        // is passed as "1".
        if (supportFragmentManager.findFragmentById(R.id.vFragmentContainer) == null) {
            supportFragmentManager.beginTransaction().add(R.id.vFragmentContainer,
                MBrandAllCarListFragment.newInstance(brandId, intent.getStringExtra(EXTRA_ENERGY_TYPE) ?: "1")).commitNow()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        BrandWebApi.Factory.getInstance().getBrandInfo(brandId).compose(RxSchedulers.applyFlowableIo())
            .subscribe(object : CommonRetrofitSubscriber<BrandInfo>() {
                override fun onSuccess(data: BrandInfo?) {
                    // A null body returns early, leaving brandInfo and the header as they were.
                    brandInfo = data ?: return
                    findViewById<TextView>(R.id.vBrandNameTV)!!.text = data.brandName
                    findViewById<TextView>(R.id.vBrandDescTV)!!.text = data.brandDesc
                    ImageLoader.loadImgQuick(findViewById<ImageView>(R.id.vBrandLogoIV)!!, data.brandLogo)
                }
            })
    }

    override fun initListener() {}

    /** The list shows enough models: the recommended ones are loaded too. */
    fun loadRecommendMotors() {
        BrandWebApi.Factory.getInstance().getRecommendMotors(brandId).compose(RxSchedulers.applyFlowableIo())
            .subscribe(object : CommonRetrofitSubscriber<List<RecommendMotorVOImpl>>() {
                override fun onSuccess(data: List<RecommendMotorVOImpl>?) {
                    // A null list is shown as empty, and an empty one hides the whole recommended
                    // section.
                    recommendSet.setData(data.orEmpty())
                    recommendSet.notifyChanged()
                    findViewById<View>(R.id.vRecommendLL)!!.visibility = if (data.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            })
    }

    companion object {
        const val EXTRA_BRAND_ID = "brand_id"
        const val EXTRA_ENERGY_TYPE = "energy_type"

        /**
         * JvmOverloads gives Java callers a form without energyType, which then sends a null
         * extra.
         */
        @JvmOverloads
        fun actionStart(context: Context?, brandId: String?, energyType: String? = null) {
            // A null context opens nothing.
            context ?: return
            context.startActivity(Intent(context, MBrandDetailActivity::class.java)
                .putExtra(EXTRA_BRAND_ID, brandId).putExtra(EXTRA_ENERGY_TYPE, energyType))
        }
    }
}
