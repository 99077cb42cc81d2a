package com.ralrarix.motorfans.cars.pdf

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/** A style's manual (说明书, a PDF link) shown in a web view. */
class PdfViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "说明书"
        val web = WebView(this)
        setContentView(web)
        intent.getStringExtra(EXTRA_URL)?.let { web.loadUrl(it) }
    }

    companion object {
        const val EXTRA_ID = "id"
        const val EXTRA_URL = "url"

        @JvmStatic
        fun actionStart(context: Context, id: String, url: String?) {
            context.startActivity(Intent(context, PdfViewActivity::class.java).putExtra(EXTRA_ID, id).putExtra(EXTRA_URL, url))
        }
    }
}
