/*
 * Defines a dealer row for a RecyclerView: SimpleAgencyItemVO2 wraps an Agency and binds itself
 * into a holder. SimpleAgencyItemVHCreator builds the row's views in code and fills them on each
 * bind, and every tap goes to an optional SimpleAgencyItemItemInteract. A row shows the name, the
 * place with its distance, an activity line and four action links.
 */
package com.ralrarix.motorfans.modules.agency.widget

import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.vo.Agency
import com.ralrarix.motorfans.common.base.adapter.vh2.AbsViewHolder2
import com.ralrarix.motorfans.modules.agency.AgencyHelper
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ViewHolderCreator

/** A dealer row of the style page: name, place, distance, and its actions. */
interface SimpleAgencyItemVO2 : DataSet.Data {
    fun asAgency(): Agency
    /**
     * The holder receives the item itself, and setData then reads its Agency.
     */
    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) { holder?.setData(this) }
    class Impl(private val agency: Agency) : SimpleAgencyItemVO2 {
        override fun asAgency() = agency
    }
}

/**
 * Every method has an empty default, so a page overrides only the taps it handles.
 */
interface SimpleAgencyItemItemInteract {
    fun onItemClick(vo: SimpleAgencyItemVO2?) {}
    fun onTrialRunClick(vo: SimpleAgencyItemVO2?) {}
    fun onAskPriceClick(vo: SimpleAgencyItemVO2?) {}
    fun onActivityClick(vo: SimpleAgencyItemVO2?) {}
    fun onPhoneClick(vo: SimpleAgencyItemVO2?) {}
    fun onWeChatClick(vo: SimpleAgencyItemVO2?) {}
}

/**
 * With a null interact, every tap does nothing.
 */
class SimpleAgencyItemVHCreator(private val interact: SimpleAgencyItemItemInteract?) : ViewHolderCreator() {
    override fun createViewHolder(parent: ViewGroup): AbsViewHolder2<SimpleAgencyItemVO2> {
        val c = parent.context
        // Paddings are dp times density, so 12 dp at density 2 is 24 px.
        val d = parent.resources.displayMetrics.density
        val row = LinearLayout(c).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding((14 * d).toInt(), (12 * d).toInt(), (14 * d).toInt(), (12 * d).toInt())
        }
        val name = TextView(c).apply { textSize = 16f; setTextColor(Color.parseColor("#111111")) }
        val place = TextView(c).apply { textSize = 12f; setTextColor(Color.parseColor("#666D7F")) }
        val activity = TextView(c).apply { textSize = 12f; setTextColor(Color.parseColor("#FF5A25")) }
        val actions = LinearLayout(c)
        // Each call adds its link to the actions row, so call order is on-screen order: 询底价, 电话,
        // 试乘试驾, 微信.
        fun action(text: String) = TextView(c).apply {
            this.text = text
            textSize = 13f
            setTextColor(Color.parseColor("#3484DE"))
            setPadding(0, (6 * d).toInt(), (18 * d).toInt(), 0)
            actions.addView(this)
        }
        val ask = action("询底价")
        val phone = action("电话")
        val trial = action("试乘试驾")
        val wechat = action("微信")
        listOf(name, place, activity, actions).forEach { row.addView(it) }
        return object : AbsViewHolder2<SimpleAgencyItemVO2>(row) {
            override fun setData(data: SimpleAgencyItemVO2) {
                val a = data.asAgency()
                name.text = a.shopName
                // The distance shows only with a cached location and a non-empty distance,
                // formatted by car_agency_distance_km and placed two spaces after the place.
                val distance = if (AgencyHelper.isDisplayAgencyDistance(c) && !a.distance.isNullOrEmpty()) "  " + c.getString(R.string.car_agency_distance_km, a.distance) else ""
                place.text = AgencyHelper.contractAgencyLocation(a.province, a.city, a.district, a.address) + distance
                activity.text = a.activityInfo?.title
                // The line is hidden only for a null activityInfo; one with a null title stays
                // visible but empty.
                activity.visibility = if (a.activityInfo == null) android.view.View.GONE else android.view.View.VISIBLE
                // Only the WeChat link depends on the dealer, and the other three links always
                // show.
                wechat.visibility = if (a.displayWeChatButton()) android.view.View.VISIBLE else android.view.View.GONE
                // Listeners are set on every bind, so a recycled row reports the item it now
                // shows.
                row.setOnClickListener { interact?.onItemClick(data) }
                ask.setOnClickListener { interact?.onAskPriceClick(data) }
                phone.setOnClickListener { interact?.onPhoneClick(data) }
                trial.setOnClickListener { interact?.onTrialRunClick(data) }
                wechat.setOnClickListener { interact?.onWeChatClick(data) }
                activity.setOnClickListener { interact?.onActivityClick(data) }
            }
        }
    }
}
