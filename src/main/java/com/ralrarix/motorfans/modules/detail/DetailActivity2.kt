package com.ralrarix.motorfans.modules.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** The detail page of an article or moment (id, type such as "moment_detail"). */
class DetailActivity2 : AppCompatActivity() {
    /** The zone the post was opened from, empty for none. */
    var zoneId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        zoneId = intent.getStringExtra(EXTRA_ZONE_ID) ?: ""
        setContentView(TextView(this).apply { text = "详情" })
    }

    companion object {
        const val EXTRA_ID = "id"
        const val EXTRA_TYPE = "type"
        const val EXTRA_ZONE_ID = "zone_id"

        @JvmStatic
        fun newInstance(context: Context, id: Int, type: String?) {
            context.startActivity(Intent(context, DetailActivity2::class.java).putExtra(EXTRA_ID, id).putExtra(EXTRA_TYPE, type))
        }
    }
}
