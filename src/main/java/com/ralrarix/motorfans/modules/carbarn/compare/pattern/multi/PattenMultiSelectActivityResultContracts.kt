/*
 * Starts the multi style pick with its config serialised to JSON and reads back the result code
 * and the picked styles' JSON.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.pattern.multi

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ralrarix.motorfans.util.JsonUtils

/** Picks several styles of a model (PattenMultiSelectActivity); "" as the JSON means all of them. */
class PattenMultiSelectActivityResultContracts : ActivityResultContract<PattenMultiSelectConfig, PattenMultiSelectResult>() {
    /**
     * The config travels as a JSON string, which the screen's presenter reads back through
     * obtainConfigJsonStr.
     */
    override fun createIntent(context: Context, input: PattenMultiSelectConfig): Intent =
        Intent(context, PattenMultiSelectActivity::class.java).putExtra(PattenMultiSelectActivity.EXTRA_CONFIG, JsonUtils.toJson(input))

    /**
     * A missing intent or extra also gives "", the same as "all". The caller must check resultCode
     * to tell a cancel from an "all" pick.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) =
        PattenMultiSelectResult(resultCode, intent?.getStringExtra(PattenMultiSelectActivity.EXTRA_RESULT) ?: "")
}
