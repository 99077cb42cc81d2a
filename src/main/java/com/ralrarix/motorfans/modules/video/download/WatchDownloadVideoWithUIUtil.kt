/*
 * Downloads a video link with the client from RetrofitClient into a file named after the url's
 * hash, showing a progress dialog meanwhile. The network callbacks run off the main thread, so
 * every outcome is posted to a main-looper handler. That handler closes the dialog, shows a toast
 * and calls the listener with the result. The running call is kept so that the owner's destroy
 * event can cancel it.
 */
package com.ralrarix.motorfans.modules.video.download

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.ui.dialog.LoadingProgressDialog
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response
import com.zenderen.android.http.RetrofitClient
import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException

/**
 * Saves an article's video to the app's movies folder with a progress dialog; when done, the
 * listener is told (true) so the page can offer to share it.
 */
class WatchDownloadVideoWithUIUtil(private val context: Context, owner: LifecycleOwner) {
    /**
     * Read only when a download finishes, so it can be set at any time before that; null means no
     * one is told.
     */
    private var onComplete: ((Boolean) -> Unit)? = null
    private var call: Call? = null
    private val main = Handler(Looper.getMainLooper())

    init {
        // Cancelling on destroy stops the transfer tied to this page.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, e -> if (e == Lifecycle.Event.ON_DESTROY) call?.cancel() })
    }

    fun handleDownloadCompleteEvent(listener: (Boolean) -> Unit) {
        onComplete = listener
    }

    fun download(video: ContentBean?) {
        val url = video?.link
        if (url.isNullOrEmpty()) {
            CenterToast.showToast("视频地址无效")
            return
        }
        val dialog = LoadingProgressDialog(context, "视频下载中...", true).apply { show() }
        val dir = context.getExternalFilesDir("Movies") ?: context.filesDir
        // The same url always gives the same name, so downloading it again writes over the earlier
        // file.
        val target = File(dir, "video_${url.hashCode()}.mp4")
        call = RetrofitClient.getClient().newCall(Request.Builder().url(url).build()).also {
            it.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = main.post { finish(dialog, false) }.let { }

                override fun onResponse(call: Call, response: Response) {
                    val ok = try {
                        // True only when the response succeeded, had a body and the copy ran to
                        // the end; an IOException during the copy gives false.
                        response.isSuccessful && response.body?.byteStream()?.use { input -> target.outputStream().use { input.copyTo(it) }; true } == true
                    } catch (e: IOException) {
                        false
                    }
                    main.post { finish(dialog, ok) }
                }
            })
        }
    }

    private fun finish(dialog: LoadingProgressDialog, ok: Boolean) {
        // Checked first because the dialog may already be closed by the time the post runs.
        if (dialog.isShowing) dialog.dismiss()
        CenterToast.showToast(if (ok) "视频已保存" else "视频下载失败")
        onComplete?.invoke(ok)
    }
}
