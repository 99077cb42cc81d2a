/*
 * Shows a non-cancellable, centered dialog asking the user to accept the privacy agreement before
 * getting a price, with refuse and agree buttons. onCreate inflates the layout, then initView
 * fills in the title and builds the agreement text, then bindClickListeners wires the buttons.
 * Both buttons dismiss the dialog before calling the matching listener passed to the constructor.
 * The title is read only in initView, so setTitle must be called before the dialog is first shown.
 */
package com.ralrarix.motorfans.cars.price

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.home.WebActivityStarter

class AskPricePrivacyDialog(
    context: Context,
    @StyleRes
    themeResId: Int = 0,
    private val agreeListener: View.OnClickListener?,
    private val refuseListener: View.OnClickListener?,
    private val phone: String,
) : Dialog(context, themeResId) {

    private var privacyTextView: TextView? = null
    var titleStr: String = "获取底价"

    /**
     * This String overload is chosen over Dialog's CharSequence version for String arguments and
     * only updates titleStr. Calling it after onCreate does not change the text already shown.
     */
    fun setTitle(titleStr: String) {
        this.titleStr = titleStr
    }


    /**
     * 初始化隐私政策
     */
    private fun getPrivacyPolicy(context: Context): SpannableString = SpannableString(
        "《用户隐私保护协议》"
    ).apply {
        // Tapping the agreement title opens the privacy page via WebActivityStarter. It is drawn
        // in c333333 with an underline so it reads as a link.
        val spanListener = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebActivityStarter.startUserPrivacy(widget.context, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.c333333)
                ds.isUnderlineText = true
                ds.clearShadowLayer()
            }
        }
        // The span covers the whole bracketed title, so all of it is tappable; EXCLUSIVE_EXCLUSIVE
        // keeps text later inserted at either edge out of the span.
        setSpan(spanListener, 0, this.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * 初始化拒绝和同意按钮
     */
    private fun bindClickListeners() {
        // The !! throws if the layout lacks these ids. dismiss runs before the listener, so the
        // listener always sees a closed dialog.
        findViewById<View>(R.id.tv_privacy_refuse)!!.setOnClickListener {
            dismiss()
            refuseListener?.onClick(it)
        }
        findViewById<View>(R.id.tv_privacy_agree)!!.setOnClickListener {
            dismiss()
            agreeListener?.onClick(it)
        }
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_title)!!.text = titleStr
        privacyTextView = findViewById(R.id.tv_privacy)

        // The window is centered, dims what is behind it to 40%, and gets a transparent background
        // so the layout's own shape shows, plus its own enter and exit animation.
        with(window) {
            this?.setWindowAnimations(R.style.centerDialogWindowAnim)
            val params = this?.attributes
            params?.apply {
                gravity = Gravity.CENTER
            }
            this?.attributes = params
            this?.setDimAmount(0.4f)
            this?.setBackgroundDrawableResource(android.R.color.transparent)
        }



        //填充内容文案
        privacyTextView?.apply {

            val policySpanText = SpannableStringBuilder()

            val agreeSpan = SpannableString(
                "已阅读并同意"
            ).apply {
                // The lead-in words carry a span whose click does nothing. updateDrawState skips
                // super, so the words keep plain c333333 styling without link color or underline.
                val agreeSpanListener = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.c333333)
                        ds.isUnderlineText = false
                        ds.clearShadowLayer()
                    }
                }
                setSpan(
                    agreeSpanListener,
                    0,
                    this.length,
                    SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            // The final text reads as the lead-in followed directly by the agreement title.
            policySpanText
                .append(agreeSpan)
                .append(getPrivacyPolicy(context))

            text= policySpanText

            // LinkMovementMethod is needed for taps to reach the ClickableSpans; the transparent
            // highlightColor hides the flash drawn over a tapped span.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = ContextCompat.getColor(context, com.ralrarix.mtvideo.R.color.transparent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before initView looks up views. setCancelable(false) blocks
        // back presses and outside taps, so apart from a direct dismiss call, only the two buttons
        // close the dialog.
        setContentView(R.layout.dialog_ask_price_privacy)
        setCancelable(false)
        initView()
        bindClickListeners()
    }
}
