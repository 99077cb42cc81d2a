/*
 * Manages an agree checkbox made from an ImageView, placed beside the privacy text on the
 * ask-price form. The agreed state lives only in the ImageView's tag: TYPE_AGREE means checked,
 * and anything else means unchecked. isChecked reads that tag so callers can test consent before
 * submitting. bind sets the initial state from remote config and builds text whose lead-in and
 * trailing tip toggle the box while the agreement title opens the privacy page. It can also make
 * an extra view toggle the box. Every toggle flips the tag, swaps the drawable, and logs if_agree
 * 0 or 1 under trackPoint.
 */
package com.ralrarix.motorfans.cars.price

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.global.IConfigsHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.ui.R

/**
 * 获取底价隐私条款的辅助类
 *
 * @param agreeCallback - 点击隐私的回调
 */
class AskPricePrivacySetter(
    private val agreeCallback: (() -> Unit)? = null
) {
    companion object {
        /**
         * The tag is compared with ==, which is equals on Any?, so a tag of the String "1" counts
         * as agreed, but an Int 1 does not.
         */
        const val TYPE_AGREE = "1"

        /**
         * 是否勾选了同意隐私条款
         */
        fun isChecked(agreeIvTag: Any?): Boolean = agreeIvTag == TYPE_AGREE
    }

    /**
     * Tracking event id read on every toggle; setAgreeStateChangeTrackPoint replaces it for later
     * toggles.
     */
    private var trackPoint: String = "A_40221004013" // 同意状态改变的埋点
    private fun getPrivacyPolicySpan(context: Context): SpannableString = SpannableString(
        "《用户隐私保护协议》"
    ).apply {
        // Clicking the agreement title calls agreeCallback first and then opens the privacy page.
        // It does not change the checkbox, because its range does not overlap the toggling spans.
        val spanListener = object : ClickableSpan() {
            override fun onClick(widget: View) {
                agreeCallback?.invoke()
                WebActivityStarter.startUserPrivacy(widget.context, null)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, com.zenderen.android.R.color.c999999)
                ds.isUnderlineText = true
                ds.clearShadowLayer()
            }
        }
        setSpan(spanListener, 0, this.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * For example, a tag of "1" becomes null, shows the default drawable and logs if_agree "0".
     * Any other tag, null included, becomes "1", shows the selection drawable and logs "1".
     */
    private fun toggleAgreeState(iv: ImageView) {
        if (TYPE_AGREE == iv.tag) {
            iv.tag = null
            iv.setImageResource(R.drawable.button_gouxuan_default2)

            MotorLogManager.track(trackPoint, Pair.create("if_agree", "0"))
        } else {
            iv.tag = TYPE_AGREE
            iv.setImageResource(R.drawable.button_gouxuan_selection2)

            MotorLogManager.track(trackPoint, Pair.create("if_agree", "1"))
        }
    }

    private fun bindProtocolText(agreeIv: ImageView, textView: TextView) {
        val policySpanText = SpannableStringBuilder()

        val agreeSpan = SpannableString(
            "已阅读并同意"
        ).apply {
            // Tapping the lead-in words toggles the box just like tapping the box itself. Skipping
            // super keeps them plain c999999 with no link color or underline.
            val agreeSpanListener = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    toggleAgreeState(agreeIv)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(textView.context, com.zenderen.android.R.color.c999999)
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

        val tipSpan = SpannableString(
            ",提交后经销商会尽快与你联系"
        ).apply {
            // The trailing tip toggles the box too, and has the same plain styling as the lead-in.
            val agreeSpanListener = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    toggleAgreeState(agreeIv)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(textView.context, com.zenderen.android.R.color.c999999)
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

        // The text reads lead-in, then agreement title, then tip; only the title is underlined.
        policySpanText
            .append(agreeSpan)
            .append(getPrivacyPolicySpan(textView.context))
            .append(tipSpan)

        textView.apply {
            text = policySpanText
            // Without LinkMovementMethod the ClickableSpans would receive no taps; the transparent
            // highlight hides the tap flash.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = ContextCompat.getColor(textView.context, com.ralrarix.mtvideo.R.color.transparent)
        }
    }

    /**
     * 初始化选择框
     */
    fun initImageView(imageView: ImageView) {
        // When isCloseAskPriceDefaultProtocol is true the box starts unchecked; otherwise it
        // starts pre-checked. No tracking event is logged for this initial state.
        imageView.tag = if (IConfigsHolder.sConfigs.isCloseAskPriceDefaultProtocol()) null else TYPE_AGREE
        imageView.setImageResource(if (IConfigsHolder.sConfigs.isCloseAskPriceDefaultProtocol()) {
            R.drawable.button_gouxuan_default2
        } else {
            R.drawable.button_gouxuan_selection2
        })

        // This replaces any click listener already set on the ImageView.
        imageView.setOnClickListener {
            toggleAgreeState(imageView)
        }
    }

    /**
     * Redraws the drawable from the current tag without changing the tag or logging, which keeps
     * the image in line with a tag set elsewhere.
     */
    fun setImageViewState(imageView: ImageView) {
        imageView.setImageResource(
            if (TYPE_AGREE == imageView.tag) {
                R.drawable.button_gouxuan_selection2
            } else {
                R.drawable.button_gouxuan_default2
            }
        )
    }

    /**
     * 初始化触发按钮
     */
    private fun bindTriggerView(iv: ImageView, triggerView: View) {
        // This replaces any click listener already set on triggerView.
        triggerView.setOnClickListener {
            toggleAgreeState(iv)
        }
    }

    /**
     * 绑定隐私条款
     *
     * @param imageView   - 选择框
     * @param textView  - 隐私内容
     * @param triggerView   - 触发按钮
     */
    fun bind(imageView: ImageView, textView: TextView, triggerView: View? = null) {
        // initImageView runs first, so the tag is set before any span can toggle it. Calling bind
        // again resets the box to the config default.
        initImageView(imageView)
        bindProtocolText(imageView, textView)
        triggerView?.run {
            bindTriggerView(imageView, this)
        }
    }

    /**
     * 同意状态改变的埋点
     */
    fun setAgreeStateChangeTrackPoint(trackPoint: String) {
        this.trackPoint = trackPoint
    }
}
