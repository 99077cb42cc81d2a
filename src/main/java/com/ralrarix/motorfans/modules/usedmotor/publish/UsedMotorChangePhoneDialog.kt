/*
 * Shows a full-width dialog that enters with the AnimBottom animation and asks for a new phone
 * number and a verification code, bound to a Model through data binding. Layout clicks go to
 * CallbackInternal, which forwards them to the caller's Callback with the model's current phone
 * and code. The companion extensions runGetCode and runCommit validate that input and call
 * VerifyCodeStream, then start the 60-second resend countdown or dismiss. The countdown disables
 * the get-code button, and each dismiss cancels it and restores the button.
 */
package com.ralrarix.motorfans.modules.usedmotor.publish

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.AppLayoutUmChangePhoneDialogBinding
import com.ralrarix.motorfans.modules.base.VerifyCodeStream
import com.ralrarix.motorfans.util.SoftInputUtil

class UsedMotorChangePhoneDialog(context: Context,public val model: Model) :Dialog(context, R.style.Dialog){
    private val binding: AppLayoutUmChangePhoneDialogBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.app_layout_um_change_phone_dialog, null, false
        )

    /**
     * Ticks about once a second for 60 seconds. With 59,500 ms left the button shows "59s"; under
     * 1000 ms the integer division gives 0 and the button is restored early.
     */
    private val countDownTimer = object : CountDownTimer(60_000, 1000) {
        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            binding.bindPhoneDialogBtnGetcode.isEnabled = false
            val second = (millisUntilFinished / 1000).toInt()
            if (second <= 0) {
                onFinish()
                return
            }
            binding.bindPhoneDialogBtnGetcode.text = "${second}s"
            binding.bindPhoneDialogBtnGetcode.setTextColor(context.resources.getColor(com.zenderen.android.R.color.cc4c4c6))
        }

        override fun onFinish() {
            binding.bindPhoneDialogBtnGetcode.isEnabled = true
            binding.bindPhoneDialogBtnGetcode.text = "重新获取"
            binding.bindPhoneDialogBtnGetcode.setTextColor(context.resources.getColor(com.ralrarix.mtvideo.R.color.cff3c08))
        }
    }

    private val callbackInternal = CallbackInternal()

    init {
        setContentView(binding.root)
        window?.run {
            val wlp: WindowManager.LayoutParams = attributes
            setWindowAnimations(R.style.AnimBottom)
            setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT
            wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            wlp.alpha = 1f
            attributes = wlp
            // Back presses and outside taps do not close the dialog, so it closes only through
            // dismiss calls such as the close button's.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        bindModel()
    }

    /**
     * Target of the layout's click bindings. Commit and get-code leave dismissing to the caller's
     * Callback, while close notifies it and then dismisses.
     */
    inner class CallbackInternal {
        fun onCloseClicked() {
            model.callback.onCloseClicked()
            this@UsedMotorChangePhoneDialog.dismiss()
        }

        fun onCommitClicked() {
            model.callback.onCommitClicked(model.phone,model.code,this@UsedMotorChangePhoneDialog)
        }

        fun onGetCodeClicked() {
            model.callback.onGetCodeClicked(model.phone,this@UsedMotorChangePhoneDialog)
        }
    }

    fun bindModel() {
        binding.model = model
        binding.callback = callbackInternal

        // Applies the bindings at once so the views show the model's values right away.
        binding.executePendingBindings()
    }

    interface Callback {
        /**
         * 关闭对话框
         */
        fun onCloseClicked()

        /**
         * 获取验证码
         */
        fun onGetCodeClicked(inputNewPhone: String?,dialog: UsedMotorChangePhoneDialog)

        /**
         * 提交
         */
        fun onCommitClicked(inputNewPhone: String?, inputCode: String?,dialog: UsedMotorChangePhoneDialog)
    }

    /**
     * phone and code are mutable and read at click time, so Callback receives whatever they hold
     * at that moment.
     */
    class Model(var phone:String? = null,var code:String?=null,val callback: Callback)

    override fun dismiss() {
        SoftInputUtil.hideSoftInput(binding.bindPhoneDialogEtCode)
        super.dismiss()
        /**
         * Cancelling the timer and then calling onFinish directly re-enables the get-code button
         * and resets its text, so a reopened dialog shows no leftover countdown.
         */
        resetCountDown()
    }

    fun resetCountDown() {
        countDownTimer.cancel()
        countDownTimer.onFinish()
    }

    fun startCountDown() {
        countDownTimer.start()
    }

    companion object {
        /**
         * Null or empty input asks for a new number. Anything that is not 11 characters long or
         * does not start with "1" is rejected, for example "21234567890". On success the countdown
         * starts, and onDestroyed dismisses the dialog.
         */
        fun UsedMotorChangePhoneDialog.runGetCode(lifecycleOwner: LifecycleOwner, phone: String?) {
            when {
                phone.isNullOrEmpty() -> CenterToast.showToast("请输入新的联系电话")
                phone.length != 11 || phone.substring(0, 1) != "1" -> CenterToast.showToast("联系电话填写有误")
                else -> {
                    VerifyCodeStream.fetchVerifyCode(
                        lifecycleOwner,
                        phone,
                        onSuccess = {
                            startCountDown()
                        },
                        onDestroyed = {
                            dismiss()
                        })
                }
            }
        }

        /**
         * Uses the same phone checks and also requires a non-blank code before verifying. On
         * success it dismisses and then passes the new number to whenSuccess; the other callback
         * only dismisses.
         */
        fun UsedMotorChangePhoneDialog.runCommit(
            lifecycleOwner: LifecycleOwner,
            inputNewPhone: String?,
            inputCode: String?,
            whenSuccess: (String) ->Unit
        ) {
            when {
                inputNewPhone.isNullOrBlank() -> CenterToast.showToast("请输入新的联系电话")
                inputNewPhone.length != 11 || inputNewPhone.substring(0, 1) != "1" -> CenterToast.showToast("联系电话填写有误")
                inputCode.isNullOrBlank() -> CenterToast.showToast("请输入验证码")
                else -> {
                    VerifyCodeStream.verifyCode(
                        lifecycleOwner,
                        inputNewPhone,
                        inputCode,
                        {
                            dismiss()
                            whenSuccess(inputNewPhone)
                        },
                        {
                            dismiss()
                        })
                }
            }
        }
    }
}
