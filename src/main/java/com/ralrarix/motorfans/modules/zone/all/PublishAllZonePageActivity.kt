package com.ralrarix.motorfans.modules.zone.all

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import io.reactivex.disposables.Disposable

/** The editors' zone chooser: the chosen zones and the recommended ones, ticked; 完成 hands the chosen list back ("bean"). */
class PublishAllZonePageActivity : Activity() {
    private val chosen = ArrayList<RelationZoneBean>()
    private lateinit var list: LinearLayout
    private var request: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        (intent.getSerializableExtra(EXTRA_ZONES) as? ArrayList<RelationZoneBean>)?.let { chosen.addAll(it) }
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        list.addView(TextView(this).apply {
            text = "完成"
            setOnClickListener { setResult(RESULT_OK, Intent().putExtra("bean", chosen)); finish() }
        })
        setContentView(ScrollView(this).apply { addView(list) })
        chosen.forEach { add(it) }
        request = ZoneApi.Factory.getApi().getPCRecommendHoop(IUserInfoHolder.userInfo.uid.toString(), LocationManager.getInstance().locationCache.cityName)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<RelationZoneBean?>?>() {
                override fun onSuccess(data: List<RelationZoneBean?>?) {
                    data?.filterNotNull()?.filter { z -> chosen.none { it.id == z.id } }?.forEach { add(it) }
                }
            })
    }

    private fun add(zone: RelationZoneBean) {
        list.addView(CheckBox(this).apply {
            text = zone.name
            isChecked = chosen.contains(zone)
            setOnCheckedChangeListener { _, on -> if (on) chosen.add(zone) else chosen.remove(zone) }
        })
    }

    override fun onDestroy() {
        request?.dispose()
        super.onDestroy()
    }

    companion object {
        const val REQUEST_CODE = 20220224
        private const val EXTRA_ZONES = "zones"

        @JvmStatic
        fun newInstanceForResult(activity: Activity, zones: ArrayList<RelationZoneBean>) {
            activity.startActivityForResult(Intent(activity, PublishAllZonePageActivity::class.java).putExtra(EXTRA_ZONES, zones), REQUEST_CODE)
        }
    }
}
