package com.ralrarix.motorfans.cars.price

import android.content.Context
import android.content.Intent
import com.ralrarix.motorfans.cars.constant.AskExtraConfig

/** Opens the ask-price (询底价) form for what the config names. */
object AskPriceLaunch {
    fun launch(context: Context?, config: AskExtraConfig) {
        context ?: return
        context.startActivity(Intent(context, AskPriceActivity::class.java).putExtra(AskPriceActivity.EXTRA_CONFIG, config)
            .apply { if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
    }
}
