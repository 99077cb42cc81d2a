/*
 * A screen for reporting a motorcycle model the user could not find: the user picks a brand, types
 * a model name, and submits through the toolbar's right-hand text. The brand id and name come from
 * intent extras or from the brand chooser's result, and are stored on the binding. Submission,
 * suggestion search and the submit button's enabled state all read the brand from the binding.
 * Typing in the model field asks MotorFeedbackPresenter for suggestions, and the presenter reports
 * back through displayAutoRv and submitSuccess. initView must create the presenter before the
 * suggestion list is bound to it.
 */
package com.ralrarix.motorfans.modules.carbarn.feedback

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Pair
import android.view.View
import com.zenderen.android.framework.DataBindingActivity
import com.zenderen.android.ui.CommonToolbar
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.common.utils.SpanUtils
import com.ralrarix.motorfans.databinding.ActivityMotorModelFeedbackBinding
import com.ralrarix.motorfans.login.interceptor.LoginWithoutTargetInterceptor
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity
import com.ralrarix.motorfans.modules.global.binding.toPx
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.sankuai.waimai.router.annotation.RouterUri
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * 反馈车型
 */
@RouterUri(
    path = ["/feedbackModel"],
    interceptors = [LoginWithoutTargetInterceptor::class],
    exported = false
)
class MotorModelFeedbackActivity :
    DataBindingActivity<ActivityMotorModelFeedbackBinding>(),
    MotorFeedbackContract.View {

    companion object {
        const val BRANDS_LOGO = "brandsLogo"
        const val BRANDS_NAME = "brandsName"
        const val BRANDS_ID = "brandsId"
        const val GOOD_ID = "goodId"
        const val GOOD_NAME = "goodName"
        /**
         * Request code passed to BrandChooseActivity.Starter.start and parseRespForBrand, and
         * matched again in onActivityResult to recognise the brand pick.
         */
        private const val BRANDChooseResultCode = 695
    }

    /**
     * Read from the launching intent on first access, without synchronization; a missing intent or
     * extra yields an empty string, which initView treats as no brand.
     */
    private val brandId: String by lazy(LazyThreadSafetyMode.NONE) {
        this.intent?.getStringExtra(BRANDS_ID) ?: ""
    }
    private val brandName: String by lazy(LazyThreadSafetyMode.NONE) {
        this.intent?.getStringExtra(BRANDS_NAME) ?: ""
    }

    /**
     * Stays null until initView calls initPresenter, so the presenter calls made through safe
     * calls before then do nothing.
     */
    var presenter: MotorFeedbackPresenter? = null
    private var model: MotorStyleModelEntity? = null

    override fun setContentViewId(): Int = com.ralrarix.motorfans.R.layout.activity_motor_model_feedback

    override fun needShowToolbar(): Boolean = true

    override fun createBuryPointContext(): BuryPointContextWrapper {
        return BuryPointContextWrapper.createDefault()
    }

    override fun bindBuryPointContext() {

    }

    override fun initToolbar() {
        super.initToolbar()
        val bar = this.toolbar
        if (bar is CommonToolbar) {
            bar.setTitle("没有找到机型")

            bar.setRightText("提交")
            val textViewRight = bar.textViewRight
            // The padding values are dp, converted to pixels by toPx for the current context.
            textViewRight.setPadding(15.toPx(context), 5.toPx(context),
                15.toPx(context), 5.toPx(context))
            // Submit reads the brand id from the binding rather than the brandId field, so a brand
            // picked later in the chooser is the one sent; updateSubmitState decides whether this
            // text is enabled.
            bar.textViewRight.setOnClickListener(object : OnSingleClickListener() {
                override fun onClicked(view: View?) {
                    MotorLogManager.track(
                        "A_40398002466",
                        Pair("tag", binding?.etInputModel?.text.toString().trim()))
                    // If the binding is null, the brand id is sent as an empty string.
                    presenter?.submitModelFeedback(binding?.brandId ?: "", binding?.etInputModel?.text.toString().trim())
                }
            })
            bar.backView.setOnClickListener(this::onBackClick)
            bar.imgRight.visibility = View.GONE
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun initListener() {
        binding?.etInputModel?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                //更新确定按钮状态
                updateSubmitState()
                // The submit state above is refreshed even when no brand is set, but suggestion
                // search needs a brand id.
                if (binding?.brandId.isNullOrEmpty()) {
                    return
                }
                // Clearing the field hides the suggestion panel and cancels any pending search.
                if (s.isNullOrEmpty()) {
                    binding?.vAutoResultLL?.visibility = View.GONE
                    presenter?.cancelSearch()
                } else {
                    //调用联想词搜索
                    binding?.brandId?.let {
                        // The keyword is trimmed, so input of only spaces is not empty here and
                        // searches with an empty keyword.
                        presenter?.fetchAutoResultList(it, s.toString().trim())
                    }
                }
            }
        })

        binding?.rlSelectModel?.setOnClickListener(this::launchBrandChoose)
    }

    private fun launchBrandChoose(view: View) {
        // The chooser is set up for brand selection only; the model and pattern steps are
        // disabled.
        BrandChooseActivity.Starter.start(this, null, BRANDChooseResultCode, MotorChooseConfig(
            MotorChooseConfig.BrandChooseConfig.newBuilder().withAction(null).withFoo(0).withFinishOnCancel(false).withEnable(true).withEnableReport(false).build(),
            MotorChooseConfig.ModelChooseConfig.newBuilder().withEnable(false).build(),
            MotorChooseConfig.PatternChooseConfig.newBuilder().withEnable(false).build()
        ))
    }

    @SuppressLint("ResourceType")
    override fun initView() {
        // Must run before bindAutoRv, otherwise the presenter is still null and the list is never
        // bound.
        initPresenter()
        binding?.vRecyclerView?.let {
            presenter?.bindAutoRv(it)
        }
        // Extras are copied only when non-empty, so empty values leave the binding's fields
        // unchanged.
        if (!TextUtils.isEmpty(brandName)) {
            binding?.brandName = brandName
        }
        if (!TextUtils.isEmpty(brandId)) {
            binding?.brandId = brandId
        }
        binding?.tvModelTitle?.text = SpanUtils.getStrWithKeyAndColor2(this, "机型名称 *", "*", com.ralrarix.mtvideo.R.color.cff3c08)
        //更新提交按钮状态
        updateSubmitState()
        MotorLogManager.track("P_40398")

        //初始化品牌显示内容
        if (TextUtils.isEmpty(binding?.brandName)) {
            binding?.tvBrandTips?.visibility = View.VISIBLE
            binding?.tvBrandTitleDesc?.text = SpanUtils.getStrWithKeyAndColor2(this, "品牌名称 *", "*", com.ralrarix.mtvideo.R.color.cff3c08)
            // Placeholder text is stored as brandName, but brandId stays empty, so the submit
            // button remains disabled until a real brand is chosen.
            binding?.brandName = "选择想要找的品牌"
            binding?.tvBrandTitle?.setTextColor(Color.parseColor("#ffcbcdd0"))
            binding?.tvBrandTitle?.compoundDrawablePadding = 10.toPx(context)
            binding?.tvBrandTitle?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, com.zenderen.android.R.drawable.icon_arrow_right, 0)
        } else {
            binding?.tvBrandTitle?.compoundDrawablePadding = 10.toPx(context)
            binding?.tvBrandTitle?.setTextColor(Color.parseColor("#1A1136"))
            binding?.tvBrandTitle?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, com.zenderen.android.R.drawable.icon_arrow_right, 0)
        }
        binding?.tvBrandTitle?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * Enabled only when the binding's brandId is non-empty and the trimmed model text is
     * non-empty; a null binding or brandId counts as empty. Example: brandId "12" with text "  "
     * gives disabled, and brandId "12" with "R3" gives enabled.
     */
    fun updateSubmitState() {
        val enable = if (binding?.brandId?.isEmpty() != false) {
            false
        } else {
            binding?.etInputModel?.text.toString().trim().isNotEmpty()
        }
        (toolbar as CommonToolbar).textViewRight.isClickable = enable
        (toolbar as CommonToolbar).textViewRight.isEnabled = enable
        (toolbar as CommonToolbar).textViewRight.setTextColor(resources.getColor(if (enable) com.zenderen.android.R.color.cffffff_c000000 else com.zenderen.android.R.color.c444444_ccccccc))
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Called by the presenter after a successful submission; the screen closes without setting a
     * result.
     */
    override fun submitSuccess() {
        finish()
    }

    override fun initPresenter() {
        presenter = MotorFeedbackPresenter(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick changes nothing. The submit state is still
        // refreshed below for every result.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == BRANDChooseResultCode) {
                //品牌
                val selectBrand = BrandChooseActivity.Starter.parseRespForBrand(data, BRANDChooseResultCode)
                selectBrand?.let {
                    binding?.brandId = it.brandId.toString()
                    binding?.brandName = it.brandName
                    // Switches the brand text from the grey placeholder colour to the normal
                    // colour set in initView.
                    binding?.tvBrandTitle?.setTextColor(Color.parseColor("#1A1136"))
                    MotorLogManager.track("A_40398002463", Pair("brand_id", it.brandId.toString()))
                    // Repeats the suggestion search for the new brand. Unlike the text watcher,
                    // this passes the keyword untrimmed.
                    var keyWord = binding?.etInputModel?.text?.toString()
                    if (!keyWord.isNullOrEmpty()) {
                        binding?.brandId?.let { id ->
                            presenter?.fetchAutoResultList(id, keyWord)
                        }
                    }
                }
            }
        }
        updateSubmitState()
    }

    /**
     * Called by the presenter to show or hide the suggestion panel.
     */
    override fun displayAutoRv(display: Boolean) {
        binding?.vAutoResultLL?.visibility = if (display) View.VISIBLE else View.GONE
    }
}
