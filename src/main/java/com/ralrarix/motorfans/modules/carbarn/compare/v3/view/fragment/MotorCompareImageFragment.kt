/*
 * Shows an image comparison between two motorcycles: a header with title and price for each side,
 * a two-column image grid, and a popup list for choosing a motor. The presenter drives the screen:
 * initData calls presenter.onCreate, and the presenter calls back into bindRVAdapter,
 * showMotorInfo and showOrDismissMotorPop. Header taps and the popup's add button are routed to
 * the presenter. When the host is MotorsCompareV3Activity, onAttach registers this fragment as its
 * result bridge, so activity results reach presenter.onActivityResult. The motor ids come from the
 * arguments written by newInstance.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.v3.view.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.AbsViewPagerFragment
import com.zenderen.android.ui.StateView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.base.adapter.RvAdapter2
import com.ralrarix.motorfans.common.utils.DisplayUtils
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.carbarn.bean.MotorConfigEntity
import com.ralrarix.motorfans.modules.carbarn.compare.v3.contract.MotorCompareImageContract
import com.ralrarix.motorfans.modules.carbarn.compare.v3.presenter.MotorCompareImagePresenter
import com.ralrarix.motorfans.modules.carbarn.compare.v3.view.MotorsCompareV3Activity
import com.ralrarix.motorfans.modules.carbarn.config.MotorStyleConfigActivity
import com.ralrarix.motorfans.modules.global.Divider
import com.ralrarix.motorfans.util.PriceUtil
import osp.leobert.android.pandora.Pandora
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.PandoraRealRvDataSet
import java.util.ArrayList

/**
 * Description : 比较详情
 */
class MotorCompareImageFragment : AbsViewPagerFragment(), MotorCompareImageContract.View, MotorStyleConfigActivity.IFragmentBridge {
    companion object {
        private const val motoIdsArgKey = "d"
        /**
         * The ids are stored only when the list is not empty. Otherwise the bundle has no entry
         * under motoIdsArgKey, and obtainMotoIds returns null.
         */
        fun newInstance(targetsIds: ArrayList<Int>): MotorCompareImageFragment {

            val fragment = MotorCompareImageFragment()
            val bundle = Bundle()
            if (!Utility.isEmpty(targetsIds)) {
                bundle.putIntegerArrayList(motoIdsArgKey, targetsIds)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The presenter is created with the fragment itself when the fragment is constructed, so it
     * exists before attach or view creation.
     */
    private val presenter: MotorCompareImageContract.Presenter = MotorCompareImagePresenter(this)

    var infoParentLeft: ConstraintLayout? = null
    var infoParentRight: ConstraintLayout? = null

    var titleLeft: AppCompatTextView? = null
    var priceLeft: AppCompatTextView? = null
    var chooseActionLeft: AppCompatImageView? = null

    var titleRight: AppCompatTextView? = null
    var priceRight: AppCompatTextView? = null
    var chooseActionRight: AppCompatImageView? = null

    var imagesRecycler: RecyclerView? = null

    /**
     * This is inflated lazily from attachedContext, so its first access, in bindRVAdapter or when
     * the popup is shown, must happen after the fragment is attached.
     */
    private val popContentView: View by lazy {
        LayoutInflater.from(attachedContext).inflate(R.layout.layout_motor_compare_image_pop_content, null)
    }
    /**
     * Focusable and outside-touchable, so a tap outside dismisses the popup. Width and height are
     * not set here; showOrDismissMotorPop sets them each time it shows the popup.
     */
    private val popWindow: PopupWindow by lazy {
        val pop = PopupWindow(attachedContext)
        pop.contentView = popContentView
        pop.setBackgroundDrawable(null)
        pop.isOutsideTouchable = true
        pop.isFocusable = true
        pop.setOnDismissListener { }
        pop
    }

    /**
     * Each dataset is bound to its adapter through Pandora, so changes the presenter makes to the
     * data refresh the list. The images use a two-column grid. If imagesRecycler has not been
     * found yet, the grid adapter is not attached.
     */
    override fun bindRVAdapter(dataset: PandoraRealRvDataSet<DataSet.Data>, popDataset: PandoraRealRvDataSet<DataSet.Data>) {
        //图片
        val imagesAdapter = RvAdapter2(dataset)
        Pandora.bind2RecyclerViewAdapter(dataset.dataSet, imagesAdapter)
        imagesRecycler?.let {
            it.layoutManager = GridLayoutManager(attachedContext, 2)
            it.adapter = imagesAdapter
        }
        //摩托车弹框
        val popAdapter = RvAdapter2(popDataset)
        Pandora.bind2RecyclerViewAdapter(popDataset.dataSet, popAdapter)
        popContentView.findViewById<RecyclerView>(R.id.rvMotorContent)?.let {
            it.layoutManager = LinearLayoutManager(attachedContext)
            it.adapter = popAdapter
            it.addItemDecoration(Divider.generalRvDivider(attachedContext, OrientationHelper.VERTICAL))
        }
        // Tapping the add entry in the popup only notifies the presenter, which decides what to
        // open.
        popContentView.findViewById<AppCompatTextView>(R.id.tvAddMotor)?.setOnClickListener {
            presenter.processAddMotorAction()
        }
    }

    override fun getIntentInfo() {
    }

    override fun butterKnife2FindViewById() {
        infoParentLeft = rootView.findViewById(R.id.clMotoInfoParent)
        infoParentRight = rootView.findViewById(R.id.clMotoInfoTargetParent)
        titleLeft = rootView.findViewById(R.id.tvMotoInfoTitle)
        priceLeft = rootView.findViewById(R.id.tvMotoInfoPrice)
        chooseActionLeft = rootView.findViewById(R.id.ivMotoInfoChooseAction)

        titleRight = rootView.findViewById(R.id.tvMotoInfoTitleTarget)
        priceRight = rootView.findViewById(R.id.tvMotoInfoPriceTarget)
        chooseActionRight = rootView.findViewById(R.id.ivMotoInfoChooseActionTarget)
        imagesRecycler = rootView.findViewById(R.id.rvImagesContent)

        // The first argument asks the presenter to show the popup. The second tells it which side
        // was tapped: true for the left header, false for the right.
        infoParentLeft?.setOnClickListener { presenter.processShowMotorPopClickAction(true, true) }
        infoParentRight?.setOnClickListener { presenter.processShowMotorPopClickAction(true, false) }
    }

    override fun decorRootView(rootView: View?): View {
        val view = super.decorRootView(rootView)
        // The state view covers flStateViewRoot. Its empty style shows a message saying the
        // manufacturer provided no images.
        stateView = StateView.bind(view.findViewById(R.id.flStateViewRoot))
        stateView.setEmptyViewStyle("厂商未提供图片", com.zenderen.android.R.drawable.qsy_no_drafts)
        return view
    }

    /**
     * The price is formatted as a range whose min and max are equal. A null or empty result falls
     * back to the "暂无售价" text. The color depends only on the sign of the price: for example, 0
     * selects c666D7F and 12800 selects cff5924.
     */
    private fun setPriceText(price: Int, tv: AppCompatTextView) {
        val priceStr = PriceUtil.generatorPriceWithMinAndMax(price, price, false).run {
            if (isNullOrEmpty()) {
                "暂无售价"
            } else {
                this.toString()
            }
        }
        val color = if (price > 0) com.zenderen.android.R.color.cff5924 else com.zenderen.android.R.color.c666D7F
        tv.text = priceStr
        tv.setTextColor(ContextCompat.getColor(attachedContext, color))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MotorsCompareV3Activity) {
            // Registered at index 1. Other host activities get no registration, so
            // onActivityResultBridge is not reached through this path.
            context.setResultFragmentBridge(1, this)
        }
    }

    override fun obtainMotoIds() = arguments?.getIntegerArrayList(motoIdsArgKey)

    /**
     * All share arguments are ignored; the presenter builds the share by itself.
     */
    override fun startShare(title: String?, subTitle: String?, realShareUrl: String?, shareImage: String?, ids: java.util.ArrayList<Int>?) {
        presenter.processShareAction()
    }

    override fun showMotorInfo(motoInfoL: MotorConfigEntity, motoInfoR: MotorConfigEntity) {
        titleLeft?.text = motoInfoL.motorNameWithBrandAndGoodsCarName
        titleRight?.text = motoInfoR.motorNameWithBrandAndGoodsCarName
        priceLeft?.let { setPriceText(motoInfoL.goodPrice, it) }
        priceRight?.let { setPriceText(motoInfoR.goodPrice, it) }
    }

    override fun showOrDismissMotorPop(show: Boolean, isLeft: Boolean) {
        // The popup is always dismissed first, so a second call can move it to the other header,
        // and a call with show false just closes it.
        popWindow.dismiss()
        if (show) {
            // Measuring with UNSPECIFIED sizes the popup to its content, which is then shown 5dp
            // below the chosen header.
            popContentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            popWindow.width = popContentView.measuredWidth
            popWindow.height = popContentView.measuredHeight

            if (isLeft) {
                infoParentLeft?.let {
                    popWindow.showAsDropDown(it, 0,
                        DisplayUtils.convertDpToPx(attachedContext, 5f))
                }
            } else {
                infoParentRight?.let {
                    popWindow.showAsDropDown(it, 0,
                        DisplayUtils.convertDpToPx(attachedContext, 5f))
                }
            }
        }
    }

    override fun clickFilterView(type: Int) {
    }

    override fun onActivityPress() {
    }

    override fun obtainActivity(): Activity {
        // Throws if the fragment is not attached to an activity.
        return requireActivity()
    }

    override fun onActivityResultBridge(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun setContentViewId() = R.layout.layout_fg_motor_compare_for_image

    override fun initPresenter() {
    }

    override fun initData() {
        // Loading begins here, through the presenter.
        presenter.onCreate()
    }

    override fun initListener() {
    }

    override fun initView() {

    }
}
