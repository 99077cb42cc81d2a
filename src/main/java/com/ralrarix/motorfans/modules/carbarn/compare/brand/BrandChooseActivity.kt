package com.ralrarix.motorfans.modules.carbarn.compare.brand

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.brand.entity.CarBrand
import java.io.Serializable

/** Picks a brand, then (as the config asks) a model and a style; the pick comes back as the result. */
class BrandChooseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra(Starter.EXTRA_TITLE) ?: "选择品牌" })
    }

    object Starter {
        const val EXTRA_TITLE = "title"
        const val EXTRA_CONFIG = "config"
        const val EXTRA_REQUEST_CODE = "request_code"
        const val RESULT_STYLE = "result_style"
        const val RESULT_BRAND = "result_brand"

        /** config: a MotorChooseConfig. */
        @JvmStatic
        fun start(activity: Activity, title: String?, requestCode: Int, config: Serializable?) {
            activity.startActivityForResult(Intent(activity, BrandChooseActivity::class.java).putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_CONFIG, config).putExtra(EXTRA_REQUEST_CODE, requestCode), requestCode)
        }

        /** The picked style (or model: brand and goodId only), null if none. */
        @JvmStatic
        fun parseResp(data: Intent?): MotorStyleModelEntity? = data?.getSerializableExtra(RESULT_STYLE) as? MotorStyleModelEntity

        /** The picked brand of the chooser started with requestCode, null if none. */
        @JvmStatic
        fun parseRespForBrand(data: Intent?, requestCode: Int): CarBrand? =
            if (isRespFrom(requestCode, data)) data?.getSerializableExtra(RESULT_BRAND) as? CarBrand else null

        /** The result comes from the chooser started with requestCode. */
        @JvmStatic
        fun isRespFrom(requestCode: Int, data: Intent?): Boolean =
            data != null && data.getIntExtra(EXTRA_REQUEST_CODE, Int.MIN_VALUE) == requestCode
    }
}
