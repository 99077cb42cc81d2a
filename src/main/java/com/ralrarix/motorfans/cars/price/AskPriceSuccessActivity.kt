package com.ralrarix.motorfans.cars.price

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** 询价成功: the page after a request went out. */
class AskPriceSuccessActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extra = intent.getSerializableExtra(EXTRA) as? AskPriceExtraEntity
        val city = extra?.latAndLonEntity?.city
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            text = if (city.isNullOrEmpty()) "提交成功，经销商会尽快联系您" else "提交成功，${city}的经销商会尽快联系您"
        })
    }

    companion object {
        const val EXTRA = "extra"

        fun actionStart(context: Context, extra: AskPriceExtraEntity) {
            context.startActivity(Intent(context, AskPriceSuccessActivity::class.java).putExtra(EXTRA, extra))
        }
    }
}
