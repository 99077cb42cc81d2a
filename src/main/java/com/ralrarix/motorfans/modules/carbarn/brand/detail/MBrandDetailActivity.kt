package com.ralrarix.motorfans.modules.carbarn.brand.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** A brand's page; energyType "2" opens it on its new-energy models. */
class MBrandDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "品牌详情" })
    }

    companion object {
        const val EXTRA_BRAND_ID = "brand_id"
        const val EXTRA_ENERGY_TYPE = "energy_type"

        @JvmOverloads
        fun actionStart(context: Context?, brandId: String?, energyType: String? = null) {
            context ?: return
            context.startActivity(Intent(context, MBrandDetailActivity::class.java)
                .putExtra(EXTRA_BRAND_ID, brandId).putExtra(EXTRA_ENERGY_TYPE, energyType))
        }
    }
}
