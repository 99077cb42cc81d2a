/*
 * Screen where the user types a brand and a model by hand, with the brand field optionally
 * prefilled from start. On confirm, check requires both fields to be non-blank. A
 * MotorStyleModelEntity with brandId "-1" and goodId 0 is then returned through setResult under
 * two extra keys, and parseSelected reads it back from the result Intent. The logo passed to start
 * is kept only while the trimmed brand text still equals the brand name given.
 */
package com.ralrarix.motorfans.modules.carbarn.brand

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.widget.EditText
import android.widget.TextView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.util.PageName
import com.ralrarix.motorfans.view.bar.BarStyle4
import osp.leobert.android.tracker.pager.TrackedPager

/**
 * @description: 手动输入品牌和型号
 */
@PageName("手动输入车型")
@TrackedPager(pagerPoint = "P_ERSC0648")
@Deprecated("这个应该用不到了，确认下目前用到的业务")
class ManualInputModelActivity : CommonActivity() {

    private var okButton: TextView? = null
    private var modelInput: EditText? = null
    private var brandInput: EditText? = null
    private var titleBar: BarStyle4?=null

    companion object Launcher {

        private const val EXTRA_BRAND_NAME = "ext_brand_name"
        private const val EXTRA_BRAND_LOGO = "ext_brand_logo"

        /**
         * Key shared by the result Intent built in initListener and by parseSelected.
         */
        const val EXTRA_SERI_MOTOR = "ext_seri_motor"

        /**
         * Launches for a result, so the caller gets the entity back in onActivityResult under the
         * same requestCode.
         */
        fun start(activity: Activity, requestCode: Int, brandName: String, brandLogo: String) {
            Intent(activity, ManualInputModelActivity::class.java).apply {
                putExtra(EXTRA_BRAND_NAME, brandName)
                putExtra(EXTRA_BRAND_LOGO, brandLogo)
            }.run {
                activity.startActivityForResult(this, requestCode)
            }
        }

        /**
         * parse手动输入的brand结果
         *
         * @param intent
         * @return
         */
        fun parseSelected(intent: Intent?): MotorStyleModelEntity {
            return intent?.getSerializableExtra(EXTRA_SERI_MOTOR) as MotorStyleModelEntity
        }

    }

    /**
     * Lazy, so the intent is read on first use after the activity exists; a missing extra becomes
     * "".
     */
    val extraBrandName by lazy {
        intent.getStringExtra(EXTRA_BRAND_NAME) ?: ""
    }

    private val extraBrandLogo by lazy {
        intent.getStringExtra(EXTRA_BRAND_LOGO) ?: ""
    }


    /**
     * The brand is checked before the model, so with both fields blank only the brand toast
     * appears. The method returns true only when both fields hold non-blank text.
     */
    fun check(modelText: Editable?, brandText: Editable?): Boolean {
        when {
            brandText.isNullOrBlank() -> CenterToast.showToast("品牌不能为空！")
            modelText.isNullOrBlank() -> CenterToast.showToast("型号不能为空！")
            else -> return true
        }
        return false
    }

    override fun setContentViewId(): Int = R.layout.app_activity_manual_input_models

    override fun initView() {
        okButton = findViewById(R.id.btn_ok)
        modelInput = findViewById(R.id.ed_model)
        brandInput = findViewById(R.id.ed_brand)
        titleBar = findViewById(R.id.manualModelBar)
        titleBar?.displayLeft(com.zenderen.android.R.drawable.ic_back){
            finish()
        }
        titleBar?.hideDivider()
        titleBar?.setTitle("输入品牌")
        titleBar?.hideRight()

        // The default "" means no name was passed, so the field is left empty.
        if (extraBrandName != "") {
            brandInput?.setText(extraBrandName)
        }
    }

    override fun initData(intentExras: Bundle?) {

    }

    override fun initPresenter() {
    }

    override fun initListener() {
        okButton?.setOnClickListener {
            val modelText = modelInput?.text
            val brandText = brandInput?.text
            var brandLogo = extraBrandLogo
            if (check(modelText, brandText)) {
                // For example, if start passed "X1" and the user types " X1 ", the trimmed text
                // matches and the logo is kept; if the user types "X2", the logo becomes "".
                // brandName below stores the text untrimmed.
                if ("${brandText?.trim()}" != extraBrandName) {
                    brandLogo = ""
                }
                try {
                    //手动输入的brand = -1
                    Intent().apply {
                        val brandEntity = MotorStyleModelEntity()
                        brandEntity.brandName=brandText.toString()
                        // A brandId of "-1" with goodId 0 marks the entry as typed by hand rather
                        // than chosen from the brand list.
                        brandEntity.brandId="-1"
                        brandEntity.goodId=0
                        brandEntity.goodName=modelText.toString()
                        brandEntity.goodPic=""
                        brandEntity.brandLogo=brandLogo
                        this.putExtra(EXTRA_SERI_MOTOR, brandEntity)
                        // The same entity is also put under a second key, for readers that look it
                        // up by that name.
                        this.putExtra("key_seri_style_model_entity", brandEntity)


                    }.run {
                        // RESULT_OK is set before finish so the caller receives the entity.
                        this@ManualInputModelActivity.setResult(Activity.RESULT_OK, this)
                        this@ManualInputModelActivity.finish()
                    }


                } catch (exception: Exception) {
                    // An exception is logged and the activity stays open with no result set.
                    L.e(exception)
                    exception.printStackTrace()
                }
            }
        }
    }
}
