package com.ralrarix.motorfans.cars.price

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** 询底价: the ask-price form (config: an AskExtraConfig). */
class AskPriceActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "询底价" })
    }

    companion object {
        const val EXTRA_CONFIG = "config"
    }
}
