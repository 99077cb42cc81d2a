/*
 * Saves the given model as JSON in a private preferences file, under one key that each call
 * overwrites. apply() writes asynchronously.
 */
package com.ralrarix.motorfans.modules.carbarn.compare.brand

import android.content.Context
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.modules.carbarn.bean.MotorRelationModel

/** Remembers the models last linked to a post, which the brand chooser offers first. */
object BrandChooseHeaderManager {
    private const val SP = "brand_choose_header"

    @JvmStatic
    fun setChooseHeader(context: Context, model: MotorRelationModel) {
        // Each call replaces the previously stored model.
        context.getSharedPreferences(SP, Context.MODE_PRIVATE).edit().putString("header", GsonUtil.toJson(model)).apply()
    }

}
