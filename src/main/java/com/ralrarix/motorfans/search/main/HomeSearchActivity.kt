package com.ralrarix.motorfans.search.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.io.Serializable

/** The search page: opened with a hint text and the rotating hint keywords; from tells the entry. */
class HomeSearchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra(EXTRA_CONTENT) ?: "搜索" })
    }

    companion object {
        const val EXTRA_CONTENT = "content"
        const val EXTRA_KEYS = "keys"
        const val EXTRA_FROM = "from"

        @JvmStatic
        fun actionStart(context: Context, content: String?, keys: List<*>?, from: Int) {
            context.startActivity(Intent(context, HomeSearchActivity::class.java).putExtra(EXTRA_CONTENT, content)
                .putExtra(EXTRA_KEYS, keys?.let { ArrayList(it) as Serializable }).putExtra(EXTRA_FROM, from))
        }
    }
}
