package com.ralrarix.motorfans.map.riding.presenter

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContract

/** Opens the system location settings a ride needs; the result is the action that was asked. */
class RidingSettingResultContract : ActivityResultContract<String, String>() {
    private var action = Settings.ACTION_LOCATION_SOURCE_SETTINGS

    override fun createIntent(context: Context, input: String): Intent {
        action = input.ifEmpty { Settings.ACTION_LOCATION_SOURCE_SETTINGS }
        return Intent(action)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String = action
}
