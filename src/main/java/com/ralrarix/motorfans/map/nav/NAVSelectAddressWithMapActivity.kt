/*
 * Builds a screen in code with a MapView, the cached location's address and a name field filled in
 * with that address. Confirm posts the typed name, that address, its city and the cached
 * coordinates on the default EventBus, then closes. The map itself is never read, so the posted
 * point is always the cached fix. The MapView gets the activity's resume, pause and destroy calls,
 * as the Baidu map view requires.
 */
package com.ralrarix.motorfans.map.nav

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.baidu.mapapi.map.MapView
import com.ralrarix.motorfans.map.nav.vovh.NAVAddressItemVO
import com.ralrarix.motorfans.util.LocationManager
import com.zenderen.android.util.CenterToast
import org.greenrobot.eventbus.EventBus

/**
 * Picks a place on the map: the map centres on the last fix; the place takes the name typed (the
 * street address by default) and is posted as NAVSelectAddressWithMapSuccessEvent.
 */
class NAVSelectAddressWithMapActivity : AppCompatActivity() {
    lateinit var nameEdit: EditText
    private lateinit var mapView: MapView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val location = LocationManager.getInstance().locationCache
        // Without a full address, the non-null province, city and district are joined with no
        // separator. Province "P" and city "C" with no district give "PC", and all null gives an
        // empty string.
        val address = location.address ?: listOfNotNull(location.province, location.cityName, location.district).joinToString("")
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        mapView = MapView(this)
        root.addView(mapView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        root.addView(TextView(this).apply { text = address; setPadding(30, 20, 30, 0) })
        nameEdit = EditText(this).apply { hint = "地点名称"; setText(address) }
        root.addView(nameEdit)
        root.addView(Button(this).apply {
            text = "确定"
            setOnClickListener {
                val name = nameEdit.text.toString().trim()
                // A blank or spaces-only name is refused with a toast, and nothing is posted.
                if (name.isEmpty()) return@setOnClickListener CenterToast.showToast("请输入地点名称")
                EventBus.getDefault().post(NAVSelectAddressWithMapSuccessEvent(
                    NAVAddressItemVO(name, address, location.cityName ?: "", location.latitude, location.longitude)))
                finish()
            }
        })
        setContentView(root)
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        // The map pauses before the activity does, and in onDestroy it is destroyed before the
        // activity, the reverse of the resume order.
        mapView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mapView.onDestroy()
        super.onDestroy()
    }

    companion object {
        /**
         * Key under which start stores the mode extra.
         */
        const val EXTRA_MODE = "mode"

        @JvmStatic
        fun start(context: Context, navigate: Boolean, mode: String, showHistory: Boolean) {
            context.startActivity(Intent(context, NAVSelectAddressWithMapActivity::class.java).putExtra(EXTRA_MODE, mode))
        }
    }
}
