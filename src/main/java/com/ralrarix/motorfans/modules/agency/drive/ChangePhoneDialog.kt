/*
 * Shows a non-cancelable dialog, animated from the bottom, for changing the bound phone number,
 * with a code field and a button that fetches a verification code. Layout events go through
 * CallbackInternal to the caller-supplied Model.callback, which receives the dialog itself and can
 * then call runGetCode or runCommit. Those functions validate the input and call VerifyCodeStream.
 * On success they either start the 60-second resend countdown or dismiss the dialog and hand back
 * the new phone. Every dismiss hides the keyboard and resets the countdown button.
 */
package com.ralrarix.motorfans.modules.agency.drive

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.ui.StringUtil
import com.ralrarix.motorfans.databinding.AppLayoutChangePhoneDialogBinding
import com.ralrarix.motorfans.modules.base.VerifyCodeStream
import com.ralrarix.motorfans.util.SoftInputUtil

/**
 * 换绑手机号码 Dialog.
 */
class ChangePhoneDialog(context: Context, val model: Model): Dialog(context, R.style.Dialog) {

    /**
     * Counts down 60 s in 1 s steps. This property is initialised before binding, but it touches
     * binding only from its callbacks, which run after init has assigned it. Example: with 42,300
     * ms left the button shows 42S and stays disabled.
     */
    private val countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onFinish() {
            binding.bindPhoneDialogBtnGetcode.isEnabled = true
            binding.bindPhoneDialogBtnGetcode.setText(com.ralrarix.motorfans.ui.R.string.getverifycode)
        }

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            val secUntilFinish = millisUntilFinished / 1000

            binding.bindPhoneDialogBtnGetcode.isEnabled = false

            // Integer division can give 0 on the last tick, so the button is restored here instead
            // of showing 0S.
            if (secUntilFinish.toInt() <= 0) {
                onFinish()
                return
            }

            binding.bindPhoneDialogBtnGetcode.text = secUntilFinish.toString() + "S"
        }
    }

    private val binding: AppLayoutChangePhoneDialogBinding
    private val callbackInternal: CallbackInternal

    init {
        binding =  DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.app_layout_change_phone_dialog,
                null,
                false)
        callbackInternal = CallbackInternal()

        setContentView(binding.root)


        val window = getWindow()
        if (null != window) {
            val layoutParams = window.attributes
            window.setWindowAnimations(R.style.AnimBottom)
            window.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.alpha = 1.0f
            window.attributes = layoutParams

            // Back presses and outside touches are ignored, so the dialog closes only through
            // dismiss calls, such as the close button or the verification callbacks.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        bindModel()
    }

    fun bindModel() {
        binding.model = model
        binding.callback = callbackInternal
        binding.executePendingBindings()
    }

    /**
     * Resetting after super.dismiss stops any running countdown and re-enables the get-code
     * button, so a reopened dialog starts fresh.
     */
    override fun dismiss() {
        SoftInputUtil.hideSoftInput(binding.bindPhoneDialogEtCode)
        super.dismiss()
        resetCountDown()
    }

    fun resetCountDown() {
        countDownTimer.cancel()
        // Called directly because cancel does not invoke onFinish, and onFinish is what restores
        // the button's text and enabled state.
        countDownTimer.onFinish()
    }

    fun startCountDown() {
        countDownTimer.start()
    }

    /**
     * 绑定View触发动作，处理到Model对应事件上.
     */
    inner class CallbackInternal {

        fun onCloseClicked() {
            model.callback.onCloseClicked()
            dismiss()
        }

        /**
         * Phone and code are read from the model at click time, so they hold whatever was last
         * assigned to the model.
         */
        fun onCommitClicked() {
            model.callback.onCommitClicked(model.phone, model.code, this@ChangePhoneDialog)
        }

        fun onGetCodeClicked() {
            model.callback.onGetCodeClicked(model.phone, this@ChangePhoneDialog)
        }

    }

    /**
     * Dialog -> Activity.
     */
    interface Callback {
        fun onCloseClicked()
        fun onCommitClicked(phone: String?, code: String?, dialog: ChangePhoneDialog)
        fun onGetCodeClicked(phone: String?, dialog: ChangePhoneDialog)

    }

    /**
     * Activity -> DataModel -> Dialog.
     *
     */
    class Model(val name: String="更换手机号码",
                var phone: String? = null,
                var code: String? = null,
                val callback: Callback) {

    }

    companion object {
        /**
         * Declared as extensions inside the companion, so callers need the companion in scope. A
         * phone failing StringUtil.isMobileNO gets the 11-digit prompt, and a valid phone with a
         * blank code gets the enter-code prompt. Otherwise the code is verified and the dialog is
         * dismissed on either outcome, with whenSuccess receiving the phone only on success.
         */
        fun ChangePhoneDialog.runCommit(lifecycleOwner: LifecycleOwner, newPhone: String?, code: String?, whenSuccess: (String) -> Unit) {
            var phone: String? = newPhone
            if (phone == null || !StringUtil.isMobileNO(newPhone)) {
                phone = null
            }

            if (null != phone) {
                if (code == null || code.isBlank()) {
                    CenterToast.showToast("请输入验证码")
                    return
                }
                VerifyCodeStream.verifyCode(lifecycleOwner, phone, code, {
                    dismiss()
                    whenSuccess(phone)
                }, {
                    dismiss()
                })
            } else {
                CenterToast.showToast("请输入11位手机号")

            }
        }

        /**
         * Uses the same phone check as runCommit; a successful fetch starts the resend countdown,
         * while a failed fetch dismisses the whole dialog.
         */
        fun ChangePhoneDialog.runGetCode(lifecycleOwner: LifecycleOwner, newPhone: String?) {
            var phone: String? = newPhone
            if (phone == null || !StringUtil.isMobileNO(newPhone)) {
                phone = null
            }

            if (null != phone) {
                VerifyCodeStream.fetchVerifyCode(lifecycleOwner, phone,{
                    startCountDown()
                },{
                    dismiss()
                })
            } else {
                CenterToast.showToast("请输入11位手机号")
            }
        }
    }

}
