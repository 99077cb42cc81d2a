package com.ralrarix.motorfans.modules.zone.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** A zone's (圈子) page. */
class ZoneDetailActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "圈子" })
    }

    companion object {
        const val EXTRA_HOOP_ID = "hoop_id"

        fun launch(context: Context?, hoopId: String?) {
            context?.startActivity(Intent(context, ZoneDetailActivity::class.java).putExtra(EXTRA_HOOP_ID, hoopId))
        }
    }
}
