/*
 * Starts AISourceSettingActivity with an optional AISourceData under KEY_DATA and reads the edited
 * AISourceData back from the result intent, for use with registerForActivityResult.
 */
package com.ralrarix.motorfans.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ralrarix.motorfans.edit.po.AISourceData

class AISourceActivityResultContracts : ActivityResultContract<AISourceData?, AISourceData?>() {
    override fun createIntent(context: Context, input: AISourceData?): Intent {
        return Intent(context, AISourceSettingActivity::class.java).apply {
            input?.let {
                putExtra(AISourceSettingActivity.KEY_DATA, it)
            }
        }
    }

    /**
     * Returns null for any result code other than RESULT_OK, and for a missing extra or one of
     * another type.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): AISourceData? {
        if (resultCode == Activity.RESULT_OK) {
            val data = intent?.getSerializableExtra(AISourceSettingActivity.KEY_DATA)
            return if (data is AISourceData) data else null
        }
        return null
    }
}
