/*
 * Shows a small dialog, built in code, with the place's label, an open-maps action and a cancel
 * action. The label is the address when known and the name otherwise. The same text becomes the
 * query of the geo: link, so the map app searches for it at the given coordinates.
 */
package com.ralrarix.motorfans.map.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.baidu.mapapi.model.LatLng
import com.zenderen.android.util.CenterToast

/**
 * Navigation to a place: hands its point to a map app (a geo: link) or says none is installed.
 */
class MapSelectDialog(private val activity: Activity, private val name: String, private val point: LatLng, private val address: String?) :
    Dialog(activity) {
    init {
        // Converts 16 dp to pixels: 48 px at density 3.
        val pad = (16 * activity.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(TextView(activity).apply { text = "导航到 ${address ?: name}" })
            addView(TextView(activity).apply {
                text = "打开地图"
                gravity = Gravity.CENTER
                setPadding(0, pad, 0, 0)
                setOnClickListener { navigate() }
            })
            addView(TextView(activity).apply {
                text = "取消"
                gravity = Gravity.CENTER
                setPadding(0, pad, 0, 0)
                setOnClickListener { dismiss() }
            })
        })
    }

    private fun navigate() {
        // For example, point 31.2, 121.5 with address "X Rd" gives geo:31.2,121.5?q=X%20Rd.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:${point.latitude},${point.longitude}?q=${Uri.encode(address ?: name)}"))
        // resolveActivity checks that some app handles geo: links before starting one, since
        // startActivity would throw if none did.
        if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent)
        else CenterToast.showToast("未安装地图应用")
        // The dialog closes in both cases, after the map opens or after the toast shows.
        dismiss()
    }
}
