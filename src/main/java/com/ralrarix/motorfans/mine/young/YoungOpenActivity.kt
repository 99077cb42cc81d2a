/*
 * Lets the user switch on teen mode by choosing a four-character code typed into four linked input
 * fields. initView binds the fields, initListener chains them through YoungTextWatcher and wires
 * the confirm and close buttons, and submitPassword stores the joined code together with the mode
 * flag. The screen then finishes at once, with a confirmation toast.
 */
package com.ralrarix.motorfans.mine.young

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.utils.KEY_YOUNG_MAN
import com.ralrarix.motorfans.common.utils.KEY_YOUNG_MODE_SECRET
import com.ralrarix.motorfans.common.utils.dataStoreEdit
import com.ralrarix.motorfans.modules.base.SkipFinishToast
import com.ralrarix.motorfans.modules.log.MotorLogManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 青少年模式开启页面
 */
class YoungOpenActivity : CommonActivity() {

    /**
     * One part of the code per field; all of them are null until initView looks them up.
     */
    private var digitEdit1: AppCompatEditText? = null
    private var digitEdit2: AppCompatEditText? = null
    private var digitEdit3: AppCompatEditText? = null
    private var digitEdit4: AppCompatEditText? = null
    private var phoneEdit: AppCompatEditText? = null

    override fun setContentViewId(): Int = R.layout.mf_young_open_activity

    override fun initView() {
        digitEdit1 = findViewById(R.id.edit1)
        digitEdit2 = findViewById(R.id.edit2)
        digitEdit3 = findViewById(R.id.edit3)
        digitEdit4 = findViewById(R.id.edit4)
        phoneEdit = findViewById(R.id.editPhone)
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initListener() {
        // Each watcher gets the previous, current and next field, and the first and last positions
        // get null.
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

        findViewById<AppCompatImageView?>(R.id.imageClose)?.setOnClickListener(object :
            OnSingleClickListener() {
            override fun onClicked(v: View?) {
                onBackPressed()
            }
        })
    }

    private fun submitPassword() {
        // A missing field or null text adds nothing, so empty boxes shorten the result.
        val password = StringBuilder()
            .append(digitEdit1?.text?.toString() ?: "")
            .append(digitEdit2?.text?.toString() ?: "")
            .append(digitEdit3?.text?.toString() ?: "")
            .append(digitEdit4?.text?.toString() ?: "")
            .toString()
        // Exactly four characters are required, for example "5", "6", "7", "8" gives "5678", while
        // leaving one box empty gives length 3 and only shows a toast.
        if (password.length != 4) {
            CenterToast.showToast("请输入正确的密码！")
            return
        }
        // The scope is not tied to this activity, so both writes keep running after finish()
        // below; the screen does not wait for them.
        CoroutineScope(Dispatchers.IO).launch{
            // The secret is written before the flag, and YoungCloseActivity later compares its
            // input with this value.
            MainApplication.getInstance().dataStoreEdit(KEY_YOUNG_MODE_SECRET, password)
            MainApplication.getInstance().dataStoreEdit(KEY_YOUNG_MAN, true)
        }
        finish()
        MotorLogManager.track("S_00000000000239")
        SkipFinishToast.toastGou("青少年模式已开启")
    }

    override fun initPresenter() {
    }

    companion object {
        fun newInstance(context: Context) {
            // Opens this screen from any context using an explicit intent with no extras.
            val intent = Intent(context, YoungOpenActivity::class.java)
            context.startActivity(intent)
        }
    }
}
