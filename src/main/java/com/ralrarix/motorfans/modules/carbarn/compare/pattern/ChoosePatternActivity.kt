/*
 * Loads the styles of one model (goodId) from CarportApi and lists them under their group titles.
 * Tapping a style row closes the screen with that style as the result. The optional
 * PatternChooseConfig decides three things: whether used-car styles are fetched, whether prices
 * show, and whether a "不确定款型" row leads the list. Callers start it with newInstanceForResult or
 * newInstanceWithConfigForResult and read the result with parseSelected. The request's Disposable
 * is kept so onDestroy can dispose it.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.carport.CarportApi
import com.ralrarix.motorfans.cars.bean.SimpleMotorStyleModelListEntity
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.util.PriceUtil
import io.reactivex.disposables.Disposable
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import osp.leobert.android.pandora.rv.ViewHolderCreator
import java.io.Serializable

/**
 * Picks a style of a model (goodId): its styles under their year groups, as the multi pick groups
 * them; the tapped style comes back as the result. Where the config allows no choice (canNotSelect),
 * "不确定款型" comes back as an OK result without a style.
 */
class ChoosePatternActivity : CommonActivity() {
    private val dataSet = PandoraRealRvDataSet<DataSet.Data>(Pandora.real())
    /**
     * Null when no config extra was sent or it is another type. Then the request uses "0" for both
     * flags, prices show, and no "不确定款型" row is added.
     */
    private val config by lazy { intent.getSerializableExtra(EXTRA_CONFIG) as? MotorChooseConfig.PatternChooseConfig }
    /**
     * The one in-flight request; a retry replaces it.
     */
    private var disposable: Disposable? = null

    override fun setContentViewId() = R.layout.app_activity_patten_multi_select

    override fun initPresenter() {}

    override fun initView() {
        findViewById<TextView>(R.id.vTitleTV)!!.text = intent.getStringExtra(EXTRA_GOOD_NAME) ?: "选择款型"
        // Picking is single and immediate, since a tap returns the style, so the shared layout's
        // submit button is hidden.
        findViewById<View>(R.id.vSubmitTV)!!.visibility = View.GONE
        findViewById<View>(R.id.vBackIV)!!.setOnClickListener { finish() }
        stateView = StateView.bind(findViewById(R.id.vContentFL))
        // The relation must be registered before rows are set, or the adapter has no holder for
        // RowVO.
        dataSet.registerDVRelation(RowVO::class.java, RowVH.Creator { pick(it) })
        val rv = findViewById<RecyclerView>(R.id.vListRv)!!
        val adapter = RvAdapter2(dataSet)
        Pandora.bind2RecyclerViewAdapter(dataSet.realDataSet, adapter)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
    }

    override fun initData(savedInstanceState: Bundle?) = load()

    override fun initListener() {}

    private fun load() {
        showLoadingView()
        val params = mutableMapOf<String, Any>(
            "goodId" to (intent.getStringExtra(EXTRA_GOOD_ID) ?: ""),
            "isSecondCar" to if (config?.isUM == true) "1" else "0",
            "isFromAskPrice" to (config?.isFromAskPrice ?: 0).toString())
        // The result is delivered through the subscriber below, which fills the list or shows an
        // error view with retry.
        disposable = CarportApi.Factory.getApi().fetchCarModelListSimple(params)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<SimpleMotorStyleModelListEntity>>() {
                override fun onSuccess(data: List<SimpleMotorStyleModelListEntity>?) {
                    super.onSuccess(data)
                    // A null body is treated as an empty list, which ends in the empty view.
                    show(data.orEmpty())
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    // The error view's retry runs load again, which shows the loading view and
                    // sends a new request.
                    showErrorView { load() }
                }
            })
    }

    private fun show(groups: List<SimpleMotorStyleModelListEntity>) {
        val rows = mutableListOf<RowVO>()
        // Groups without styles are dropped, so no title row appears with nothing under it.
        groups.filter { !it.carInfoList.isNullOrEmpty() }.forEach { group ->
            rows.add(RowVO(group.name ?: "", null, false))
            group.carInfoList.forEach { style ->
                val price = if (config?.showPrice == false) null else PriceUtil.generatorPriceWithMinAndMax(style.intGoodPrice(), style.intGoodPrice(), false)
                // Name and price are joined by two spaces, skipping whichever is null. A style
                // with neither gives a blank but pickable row.
                rows.add(RowVO(listOfNotNull(style.goodsCarName, price).joinToString("  "), style, true))
            }
        }
        // Checked before the "不确定款型" row is added, so a model with no styles shows the empty view
        // even when canNotSelect is set.
        if (rows.isEmpty()) {
            showEmptyView()
            return
        }
        // Inserted at index 0, above the first group title.
        if (config?.canNotSelect == true) rows.add(0, RowVO("不确定款型", null, true))
        dataSet.setData(rows)
        dataSet.notifyChanged()
        dismissStateView()
    }

    private fun pick(row: RowVO) {
        // The "不确定款型" row has no style, so the result is RESULT_OK with no RESULT_STYLE extra, and
        // parseSelected returns null for it.
        setResult(Activity.RESULT_OK, Intent().apply { row.style?.let { putExtra(RESULT_STYLE, it) } })
        finish()
    }

    override fun onDestroy() {
        // Stops the response from reaching a screen that is gone.
        disposable?.dispose()
        super.onDestroy()
    }

    /** A line of the list: a group's title, or a style (or the "no style" choice) to pick. */
    class RowVO(val text: String, val style: MotorStyleModelEntity?, val pickable: Boolean) : DataSet.Data {
        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            holder?.setData(this)
        }
    }

    class RowVH(itemView: View, private val onPick: (RowVO) -> Unit) : AbsViewHolder2<RowVO>(itemView) {
        override fun setData(data: RowVO) {
            val tv = itemView as TextView
            tv.text = data.text
            tv.gravity = Gravity.CENTER_VERTICAL
            tv.setPadding(40, 0, 40, 0)
            tv.typeface = if (data.pickable) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
            tv.setBackgroundColor(if (data.pickable) 0xFFFFFFFF.toInt() else 0xFFF5F6F8.toInt())
            // Group titles get a null listener, so only style rows and the "不确定款型" row respond to
            // taps. A recycled view loses any listener it had before.
            tv.setOnClickListener(if (data.pickable) View.OnClickListener { onPick(data) } else null)
        }

        class Creator(private val onPick: (RowVO) -> Unit) : ViewHolderCreator() {
            override fun createViewHolder(parent: ViewGroup) = RowVH(LayoutInflater.from(parent.context)
                .inflate(R.layout.app_vh_carport_filter_nav, parent, false), onPick)
        }
    }

    companion object {
        const val EXTRA_GOOD_NAME = "good_name"
        const val EXTRA_GOOD_ID = "good_id"
        const val EXTRA_CONFIG = "config"
        const val EXTRA_SOURCE_TYPE = "source_type"
        const val RESULT_STYLE = "key_seri_style_model_entity"

        @JvmStatic
        fun newInstanceForResult(activity: Activity, requestCode: Int, goodName: String?, goodId: String?) {
            activity.startActivityForResult(Intent(activity, ChoosePatternActivity::class.java)
                .putExtra(EXTRA_GOOD_NAME, goodName).putExtra(EXTRA_GOOD_ID, goodId), requestCode)
        }

        /** config: a MotorChooseConfig.PatternChooseConfig. */
        @JvmStatic
        fun newInstanceWithConfigForResult(fragment: Fragment, requestCode: Int, goodName: String?, goodId: String?,
                                           config: Serializable?, sourceType: String?) {
            fragment.startActivityForResult(Intent(fragment.requireContext(), ChoosePatternActivity::class.java)
                .putExtra(EXTRA_GOOD_NAME, goodName).putExtra(EXTRA_GOOD_ID, goodId).putExtra(EXTRA_CONFIG, config)
                .putExtra(EXTRA_SOURCE_TYPE, sourceType), requestCode)
        }

        @JvmStatic
        fun parseSelected(data: Intent?): MotorStyleModelEntity? = data?.getSerializableExtra(RESULT_STYLE) as? MotorStyleModelEntity
    }
}
