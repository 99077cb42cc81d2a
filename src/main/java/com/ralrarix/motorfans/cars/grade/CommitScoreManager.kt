package com.ralrarix.motorfans.cars.grade

import android.app.Activity
import android.content.Context
import com.ralrarix.motorfans.common.utils.Utility

/** Checks a score may be committed (the user has signed in) before [next] opens the score form. */
class CommitScoreManager(private val activity: Activity) {
    fun checkScore(context: Context?, goodsId: String?, next: () -> Unit) {
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context ?: activity)
            return
        }
        next()
    }
}
