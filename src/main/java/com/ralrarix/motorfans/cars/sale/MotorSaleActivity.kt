/*
 * A sell entry page with two buttons: back and pick. pick opens the brand chooser with the brand
 * and model steps on and the pattern step off, for REQUEST_PICK. onActivityResult then reads the
 * chosen style and opens the used-model publish page for it. The presenter, data and listener
 * hooks are empty, so all work starts from the two clicks set in initView.
 */
package com.ralrarix.motorfans.cars.sale

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenderen.android.framework.CommonActivity
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.carbarn.compare.MotorChooseConfig
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseActivity

/** 我要卖车: picks the model being sold, then opens the used-model publish page for it. */
class MotorSaleActivity : CommonActivity() {
    override fun setContentViewId() = R.layout.app_activity_motor_sale

    override fun initPresenter() {}

    override fun initView() {
        // The !! throws if the layout lacks either view.
        findViewById<android.view.View>(R.id.vBackIV)!!.setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.vPickTV)!!.setOnClickListener { pick() }
    }

    private fun pick() {
        // Started for a result under REQUEST_PICK, the code onActivityResult checks.
        BrandChooseActivity.Starter.start(this, "选择出售机器人的机型", REQUEST_PICK, MotorChooseConfig(
            MotorChooseConfig.BrandChooseConfig.newBuilder().withEnable(true).withFrom("我要卖车").build(),
            MotorChooseConfig.ModelChooseConfig.newBuilder().withEnable(true).build(),
            MotorChooseConfig.PatternChooseConfig.newBuilder().withEnable(false).build()))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request, or a pick that was not confirmed, is ignored.
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK) return
        // A result the chooser cannot parse returns without opening anything.
        val style = BrandChooseActivity.Starter.parseResp(data) ?: return
        WebActivityStarter.publishUsedMotorByPlaceStatus(this, style, 0, "我要卖车")
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initListener() {}

    companion object {
        private const val REQUEST_PICK = 3001

        fun actionStart(context: Context?, data: UsedMotorDetailEntity?) {
            // A null context starts nothing.
            context ?: return
            context.startActivity(Intent(context, MotorSaleActivity::class.java).putExtra("used_motor", data))
        }
    }
}
