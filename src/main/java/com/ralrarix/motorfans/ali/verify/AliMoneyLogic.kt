/*
 * Both callbacks ignore scene; success hands LOAN_URL and a fixed title to
 * WebActivityStarter.startNormal with the verifying activity.
 */
package com.ralrarix.motorfans.ali.verify

import androidx.appcompat.app.AppCompatActivity
import com.halo.aliverify.AliVerifyLogic
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.home.WebActivityStarter

/** 低息借钱: after the real-person check the loan page opens; a failed check says why. */
class AliMoneyLogic : AliVerifyLogic {
    override fun onVerifySuccess(activity: AppCompatActivity, scene: String) {
        WebActivityStarter.startNormal(activity, LOAN_URL, "低息借钱")
    }

    override fun onVerifyFail(activity: AppCompatActivity, scene: String, message: String?) {
        // A null or empty message falls back to the fixed text, so the toast is never blank.
        CenterToast.showToast(if (message.isNullOrEmpty()) "认证未通过" else message)
    }

    companion object {
        const val LOAN_URL = "https://wap.moto-portal.example/loan"
    }
}
