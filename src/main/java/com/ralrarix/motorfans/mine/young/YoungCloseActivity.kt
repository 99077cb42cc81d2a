/*
 * Lets the user switch off teen mode by typing a four-character code spread over four input
 * fields. initView binds the fields, initListener links them through YoungTextWatcher and wires
 * the confirm and close buttons, and submitPassword joins the fields and checks the result against
 * the stored secret. On a match, it sets the KEY_YOUNG_MAN flag to false and finishes.
 */
package com.ralrarix.motorfans.mine.young

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.KEY_YOUNG_MAN
import com.ralrarix.motorfans.common.utils.KEY_YOUNG_MODE_SECRET
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.common.utils.dataStoreGet
import com.ralrarix.motorfans.modules.base.SkipFinishToast
import com.ralrarix.motorfans.modules.log.MotorLogManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 青少年模式关闭页面
 */
class YoungCloseActivity : CommonActivity() {

    /**
     * Each field holds one part of the code; they stay null until initView runs, which is why
     * every later use goes through a safe call.
     */
    private var digitEdit1: AppCompatEditText? = null
    private var digitEdit2: AppCompatEditText? = null
    private var digitEdit3: AppCompatEditText? = null
    private var digitEdit4: AppCompatEditText? = null

    override fun setContentViewId(): Int = R.layout.mf_activity_young_close

    override fun initView() {
        digitEdit1 = findViewById(R.id.edit1)
        digitEdit2 = findViewById(R.id.edit2)
        digitEdit3 = findViewById(R.id.edit3)
        digitEdit4 = findViewById(R.id.edit4)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        // Each watcher is given the field before, the field itself and the field after, with null
        // at the two ends of the chain.
        digitEdit1?.addTextChangedListener(YoungTextWatcher(null, digitEdit1, digitEdit2))
        digitEdit2?.addTextChangedListener(YoungTextWatcher(digitEdit1, digitEdit2, digitEdit3))
        digitEdit3?.addTextChangedListener(YoungTextWatcher(digitEdit2, digitEdit3, digitEdit4))
        digitEdit4?.addTextChangedListener(YoungTextWatcher(digitEdit3, digitEdit4, null))

        findViewById<AppCompatTextView?>(R.id.textConfirm)?.setOnClickListener(object :
            OnSingleClickListener() {
            override fun onClicked(v: View?) {
                submitPassword()
            }
        })

        findViewById<AppCompatTextView?>(R.id.textFind)?.setOnClickListener(object :
            OnSingleClickListener() {
            override fun onClicked(v: View?) {
            }
        })

        findViewById<AppCompatImageView?>(R.id.imageClose)?.setOnClickListener(object :
            OnSingleClickListener() {
            override fun onClicked(v: View?) {
                onBackPressed()
            }
        })
    }

    private fun submitPassword() {
        // A null field or null text counts as an empty string, so an unfilled box makes the joined
        // code shorter.
        val password = StringBuilder()
            .append(digitEdit1?.text?.toString() ?: "")
            .append(digitEdit2?.text?.toString() ?: "")
            .append(digitEdit3?.text?.toString() ?: "")
            .append(digitEdit4?.text?.toString() ?: "")
            .toString()
        // The joined length stands in for checking each box, for example "12" + "3" + "" + "4"
        // gives "1234"? No: it gives length 3 and is rejected, while "1", "2", "3", "4" gives
        // "1234" and passes.
        if (password.length != 4) {
            CenterToast.showToast("请输入正确的密码！")
            return
        }
        // The block waits until the activity is resumed before it reads storage and changes the
        // UI.
        lifecycleScope.launchWhenResumed {
            // The read runs on the IO dispatcher and falls back to "" when no secret has been
            // stored.
            val secret = withContext(Dispatchers.IO) {
                dataStoreGet(KEY_YOUNG_MODE_SECRET, "")
            }
            // A blank stored secret skips the comparison, so any four-character entry then
            // switches the mode off.
            if (!secret.isBlank() && secret != password) {
                CenterToast.showToast("密码不正确！")
                return@launchWhenResumed
            }
            // Only the mode flag is cleared; the stored secret is left in place.
            MainApplication.getInstance().dataStoreEdit(KEY_YOUNG_MAN, false)
            MotorLogManager.track("S_00000000000240")
            finish()
            SkipFinishToast.toastGou("青少年模式已关闭")
        }
    }

    override fun initPresenter() {}

    companion object {
        /**
         * Starts this screen from the given context with a plain explicit intent and no extras.
         */
        fun newInstance(context: Context) {
            val intent = Intent(context, YoungCloseActivity::class.java)
            context.startActivity(intent)
        }
    }
}
