/*
 * The download runs on an io thread and the viewer is fed on the main thread. The returned
 * Disposable is what callers dispose along with their view.
 */
package com.ralrarix.motorfans.cars.pdf

import android.widget.TextView
import com.github.barteksc.pdfviewer.PDFView
import com.zenderen.android.http.RetrofitClient
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Shows a manual (a PDF at url) in a PDFView: the file is fetched to the cache first (once), then the
 * viewer opens it; indicator tells the page ("2/5"), or that the file could not be fetched or opened.
 */
object PdfLoader {
    /**
     * onPageChange gives a zero-based page, so the first of 5 shows 1/5.
     */
    fun load(pdfView: PDFView, indicator: TextView, url: String?): Disposable =
        Single.fromCallable { fetch(pdfView, url.orEmpty()) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ file ->
                pdfView.fromFile(file)
                    .onPageChange { page, count -> indicator.text = "${page + 1}/$count" }
                    .onError { indicator.text = "说明书打开失败" }
                    .load()
            }, { indicator.text = "说明书下载失败" })

    private fun fetch(pdfView: PDFView, url: String): File {
        // The file name is the url's hashCode in hex, so the same url always maps to the same
        // cached file.
        val file = File(File(pdfView.context.cacheDir, "manual").apply { mkdirs() }, "${Integer.toHexString(url.hashCode())}.pdf")
        // A cached file is reused without any request.
        if (file.isFile) return file
        RetrofitClient.getClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            // A failed status or a missing body reaches the error callback, which shows the
            // download failure text.
            if (!response.isSuccessful || body == null) throw IOException("说明书下载失败: ${response.code}")
            // The copy goes to a .part file and is renamed only after it finishes, so the isFile
            // check never takes a half-written download as cached.
            val part = File(file.path + ".part")
            part.outputStream().use { body.byteStream().copyTo(it) }
            part.renameTo(file)
        }
        return file
    }
}
