/*
 * Shows a home tab's pop-up ad, built in code. onResume starts one request for the page's ads, and
 * only while the tab is in front. The ads arrive on the main thread, and the first useful one pops
 * up if the tab is still in front. Its exposure and taps are tracked under pageKey. onDestroy ends
 * the request and closes the dialog.
 */
package com.ralrarix.motorfans.business.ad.manager

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Pair
import android.view.Gravity
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralrarix.motorfans.AdTrack
import com.ralrarix.motorfans.business.ad.AdClient
import com.ralrarix.motorfans.business.ad.AdListPresenter
import com.ralrarix.motorfans.business.bean.AdInfoBean
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The pop-up ad of a home tab (client page [clientPage]): when the tab comes to the front
 * ([isFront]) the page's ads are asked for once, and the first one to show pops up (its picture,
 * a tap opening its link, and a close button) while the tab is still in front.
 */
class HomeFragmentAdDialogManager(val clientPage: String, val fragment: Fragment, val pageKey: String,
                                  private val isFront: () -> Boolean) {
    private var request: Disposable? = null
    private var dialog: Dialog? = null

    fun onResume() {
        // request stays set after the first call, so the ads are asked for at most once per
        // manager, even when none is useful or the request fails. If getAdFlow gives null, request
        // stays null and the next resume tries again.
        if (request != null || !isFront()) return
        // The empty error handler swallows failures, so a failed request shows no pop-up and
        // raises nothing.
        request = AdListPresenter.getAdFlow(clientPage)?.observeOn(AndroidSchedulers.mainThread())?.subscribe({ ads ->
            ads.firstOrNull { it.isUseful }?.takeIf { isFront() }?.let { show(it) }
        }, {})
    }

    private fun show(ad: AdInfoBean) {
        // A fragment without a context gets no dialog.
        val context = fragment.context ?: return
        val page = listOf(Pair.create("page_id", pageKey))
        val image = ImageView(context).apply {
            contentDescription = ad.adName
            scaleType = ImageView.ScaleType.FIT_CENTER
            ImageLoader.loadImgQuick(this, ad.getImage(0))
            setOnClickListener {
                AdTrack.trackAdInfoClick(ad, page)
                dialog?.dismiss()
                AdClient.adJump(context, ad)
            }
        }
        val close = TextView(context).apply {
            text = "关闭"
            textSize = 15f
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            setBackgroundColor(0x99000000.toInt())
            setOnClickListener { dialog?.dismiss() }
        }
        val panel = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(image, LinearLayout.LayoutParams(Utility.dip2px(280f), Utility.dip2px(373f)))
            addView(close, LinearLayout.LayoutParams(Utility.dip2px(80f), Utility.dip2px(44f)).apply { topMargin = Utility.dip2px(16f) })
        }
        dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(panel)
            // The transparent window background leaves only the picture and the close button
            // visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
        AdTrack.trackAdInfoExp(ad, page)
    }

    /**
     * request is not cleared, so an onResume after this asks for nothing.
     */
    fun onDestroy() {
        request?.dispose()
        dialog?.dismiss()
        dialog = null
    }
}
