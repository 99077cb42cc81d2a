package com.ralrarix.motorfans.modules.carbarn.compare.car.simpleTypeSelect

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ralrarix.motorfans.modules.carbarn.vo.MotorInfoVoImpl
import com.zenderen.android.util.GsonUtil

/** Picks a model of a publishing activity (its id as input); the screen is P2a's SimpleSelectCarTypeActivity. */
class SimpleSelectCarTypeActivityResultContracts : ActivityResultContract<String, MotorInfoVoImpl?>() {
    override fun createIntent(context: Context, input: String): Intent =
        Intent().setClassName(context, "com.ralrarix.motorfans.modules.carbarn.compare.car.simpleTypeSelect.SimpleSelectCarTypeActivity")
            .putExtra("ugc_activity_id", input)

    override fun parseResult(resultCode: Int, intent: Intent?): MotorInfoVoImpl? =
        intent?.getStringExtra("motor_info_json")?.takeIf { resultCode == Activity.RESULT_OK && it.isNotEmpty() }
            ?.let { GsonUtil.fromJson(it, MotorInfoVoImpl::class.java) }
}
