/*
 * Hosts the compare screen. initView pages the style ids through MotorConfigPagerAdapter and ties
 * the tabs to the pager. initData fetches recommended models for the same ids and the current city
 * and fills the strip below. Results of started activities go first to the bridges the pages
 * register.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.v3.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.MotorSlidingTabLayout
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RetrofitClient
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.MotorDetailActivity2
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.api.MotorCompareApi
import com.ralrarix.motorfans.modules.carbarn.config.MotorStyleConfigActivity
import com.ralrarix.motorfans.modules.carbarn.config.bean.MotorConfigPagerAdapter
import com.ralrarix.motorfans.modules.home.near.BusinessLocationManager
import io.reactivex.disposables.Disposable

/**
 * 车型对比 of the given styles: the parameters side by side (参数配置) and the pictures (图片对比,
 * MotorCompareImageFragment at index 1), as the parameter page pages them; below, the models
 * MotorCompareApi recommends to compare with. The pages register here (setResultFragmentBridge)
 * to get the activity's results.
 */
class MotorsCompareV3Activity : CommonActivity() {
    /**
     * Keyed by page index, so a page registering again replaces its earlier bridge; cleared in
     * onDestroy.
     */
    private val resultBridges = HashMap<Int, MotorStyleConfigActivity.IFragmentBridge>()
    private var disposable: Disposable? = null

    override fun setContentViewId() = R.layout.app_activity_motors_compare

    override fun initPresenter() {}

    override fun initView() {
        findViewById<View>(R.id.iv_back)!!.setOnClickListener { finish() }
        // The ids may be null; they are passed to the adapter as they are.
        val ids = intent.getIntegerArrayListExtra(EXTRA_IDS)
        val pager = findViewById<ViewPager>(R.id.view_pager)!!
        pager.adapter = MotorConfigPagerAdapter(supportFragmentManager, ids)
        // Keeps every page alive when it is off screen, so each page stays able to take results
        // through its bridge.
        pager.offscreenPageLimit = pager.adapter!!.count
        findViewById<MotorSlidingTabLayout>(R.id.tab_layout)!!.setViewPager(pager)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Kept so onDestroy can dispose the request before the callback reaches destroyed views;
        // null ids become an empty id string.
        disposable = RetrofitClient.createApi(MotorCompareApi::class.java)
            .getCompareRecommendList(intent.getIntegerArrayListExtra(EXTRA_IDS).orEmpty().joinToString(","), null,
                BusinessLocationManager.SingleHolder.getInstance().carportBusiness.cityName)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<MotorModelEntity>>() {
                override fun onSuccess(data: List<MotorModelEntity>?) {
                    super.onSuccess(data)
                    showRecommends(data.orEmpty())
                }
            })
    }

    override fun initListener() {}

    /** Each recommended model as a card that opens its page. */
    private fun showRecommends(models: List<MotorModelEntity>) {
        val cards = findViewById<LinearLayout>(R.id.vRecommendCardsLL)!!
        // Clearing first makes each call replace the cards rather than append to them.
        cards.removeAllViews()
        models.forEach { m ->
            val cell = LayoutInflater.from(this).inflate(R.layout.app_vh_carport_head_grid_item, cards, false)
            ImageLoader.loadImgQuick(cell.findViewById<ImageView>(R.id.vIconIV), m.goodPic)
            cell.findViewById<TextView>(R.id.vNameTV)!!.text = m.goodName
            // Right padding of 40 px spaces the cards apart along the row.
            cell.setPadding(0, cell.paddingTop, 40, cell.paddingBottom)
            cell.setOnClickListener { MotorDetailActivity2.Starter.start(this, m.goodId.toString()) }
            cards.addView(cell)
        }
        // The whole strip is hidden when there are no recommendations, including when the body was
        // null.
        findViewById<View>(R.id.vRecommendLL)!!.visibility = if (models.isEmpty()) View.GONE else View.VISIBLE
    }

    fun setResultFragmentBridge(index: Int, bridge: MotorStyleConfigActivity.IFragmentBridge) {
        resultBridges[index] = bridge
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The pages see results first; one that takes the result consumes it.
        if (resultBridges.values.any { it.onActivityResultBridge(requestCode, resultCode, data) }) return
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        disposable?.dispose()
        resultBridges.clear()
        super.onDestroy()
    }

    companion object {
        const val EXTRA_IDS = "ids"

        @JvmStatic
        fun startByIdsForCompare(context: Context, carIds: ArrayList<Int>) {
            // EXTRA_IDS is the key that initView and initData read the ids back from.
            context.startActivity(Intent(context, MotorsCompareV3Activity::class.java).putIntegerArrayListExtra(EXTRA_IDS, carIds))
        }
    }
}
