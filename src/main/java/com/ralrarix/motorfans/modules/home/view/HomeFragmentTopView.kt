/*
 * Inflates the top bar layout into itself and keeps references to its views. Clicking the search
 * text calls click2Search with the current text; subclasses override it, along with getScanPoint.
 * The hot search keys are stored here, and the first one's subject is shown as the box text. The
 * remaining methods set the message badge, the sign dot, the publish action and the tint of the
 * three icons.
 */
package com.ralrarix.motorfans.modules.home.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.entity.home.RecommendEntity
import com.ralrarix.motorfans.modules.home.HomePublishDialogHelper

/**
 * The top bar of a home tab: the search box with its rotating hint, the scan, message (with
 * badge) and publish buttons.
 */
open class HomeFragmentTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * These three may be absent from the layout and then stay null. The views below are asserted
     * with !!, so construction throws if the layout lacks any of them.
     */
    val rlTopBg: View?
    val vNoAd: View?
    val vTabLayout: View?
    private val searchTV: TextView
    private val msgBadge: TextView
    private val signDot: View
    private val icons: List<ImageView>
    private var searchKeys: ArrayList<RecommendEntity>? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.app_view_home_fragment_top, this, true)
        rlTopBg = findViewById<View>(R.id.rlTopBg)
        vNoAd = findViewById<View>(R.id.vNoAd)
        vTabLayout = findViewById<View>(R.id.vTabLayout)
        searchTV = findViewById<TextView>(R.id.vSearchTV)!!
        msgBadge = findViewById<TextView>(R.id.vMsgBadgeTV)!!
        signDot = findViewById<View>(R.id.vSignDotIV)!!
        // The order matters: index 0 is scan, 1 is message and 2 is publish, and
        // publishClickListener relies on index 2.
        icons = listOf(R.id.vScanIV, R.id.vMsgIV, R.id.vPublishIV).map { findViewById<ImageView>(it)!! }
        searchTV.setOnClickListener { click2Search(searchTV.text?.toString()) }
    }

    /** The tracking point of the scan action. */
    open fun getScanPoint(): String = ""

    open fun click2Search(searchContent: String?) {}

    fun getSearchKeyList(): ArrayList<RecommendEntity>? = searchKeys

    /** Keeps the hot search keys (the hints the box rotates through). */
    fun getSearchKeyList(keys: ArrayList<RecommendEntity>?) {
        searchKeys = keys
        // A null or empty list is still stored, but the current text is left unchanged.
        keys?.firstOrNull()?.let { vSearchTVSetText(it.subject) }
    }

    fun vSearchTVSetHint(hint: String?) {
        searchTV.hint = hint
    }

    fun vSearchTVSetText(text: String?) {
        searchTV.text = text
    }

    /** Shows the message badge with the count (99+ above 99). */
    fun setMsgBudge(visibility: Int, count: Int) {
        msgBadge.visibility = visibility
        // The text is set even when the badge is hidden. For example, 100 shows 99+, 99 shows 99,
        // and 0 or a negative count shows as is.
        msgBadge.text = if (count > 99) "99+" else count.toString()
    }

    fun setSignDotIVVisible(visibility: Int) {
        signDot.visibility = visibility
    }

    /** A dot on the message button (0) for news of the people followed. */
    fun showDot(index: Int) {
        // Any index other than 0 is ignored, and nothing here hides the dot again;
        // setSignDotIVVisible does that.
        if (index == 0) signDot.visibility = View.VISIBLE
    }

    /** The publish button opens the home publish sheet from this fragment. */
    fun publishClickListener(fragment: Fragment) {
        icons[2].setOnClickListener { HomePublishDialogHelper.showPublishDialog(fragment) }
    }

    fun changeAllColorWhite() = tint(Color.WHITE)

    fun changeAllColorBlack() = tint(Color.BLACK)

    /**
     * Applies the colour as a filter to the three icons only; the search text and the badge are
     * left as they are.
     */
    private fun tint(color: Int) = icons.forEach { it.setColorFilter(color) }
}
