/*
 * Launches ManualInputModelActivity with a brand name and reads back the model entered there, for
 * use with the activity result API.
 */
package com.ralrarix.motorfans.modules.carbarn.brand.create

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ralrarix.motorfans.modules.carbarn.bean.MotorStyleModelEntity
import com.ralrarix.motorfans.modules.carbarn.brand.ManualInputModelActivity
import com.ralrarix.motorfans.modules.carbarn.brand.bean.MotorTypeEntity

/** Types a model that the database lacks (ManualInputModelActivity) under a brand; gives the model typed. */
class MotorCreateResultContract : ActivityResultContract<MotorTypeEntity, MotorStyleModelEntity?>() {
    /**
     * Only the brand name is passed on, as an empty string when it is null; brandId and goodName
     * are not sent.
     */
    override fun createIntent(context: Context, input: MotorTypeEntity): Intent =
        Intent(context, ManualInputModelActivity::class.java).putExtra("ext_brand_name", input.brandName ?: "")

    /**
     * A cancelled screen or a missing intent gives null, so callers have to handle getting no
     * model back.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): MotorStyleModelEntity? =
        if (resultCode == Activity.RESULT_OK && intent != null) ManualInputModelActivity.parseSelected(intent) else null
}
