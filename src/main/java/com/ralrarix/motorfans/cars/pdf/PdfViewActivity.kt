/*
 * A single-manual screen that loads the PDF url from its intent through PdfLoader and disposes
 * that load when the activity is destroyed.
 */
package com.ralrarix.motorfans.cars.pdf

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.ActivityPdfViewBinding
import io.reactivex.disposables.Disposable

/** A style's manual (说明书, a PDF link) in the PDF viewer, with its page indicator. */
class PdfViewActivity : AppCompatActivity() {
    private var load: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityPdfViewBinding>(this, R.layout.activity_pdf_view)
        binding.tvTitle.text = "说明书"
        binding.ivBack.setOnClickListener { finish() }
        // A missing url extra is passed as null, which PdfLoader treats as an empty url.
        load = PdfLoader.load(binding.pdfView, binding.vIndicatorTV, intent.getStringExtra(EXTRA_URL))
    }

    override fun onDestroy() {
        // Disposing keeps the download's result from reaching the viewer after the screen is gone.
        load?.dispose()
        super.onDestroy()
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
