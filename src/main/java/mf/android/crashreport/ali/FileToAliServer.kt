/*
 * Uploads one file with an HTTP PUT on a new thread, through the crash handler's shared OkHttp
 * client, at a URL named after the file.
 */
package mf.android.crashreport.ali

import java.io.File
import mf.android.crashreport.MotorBaseCrashHandler
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Puts a report file into the object store off the calling thread; the callback gets the file's
 * URL, or null when the upload fails.
 */
class FileToAliServer(private val file: File, private val callback: (String?) -> Unit) {

    fun start() {
        Thread {
            // The object name is the file name, so files with the same name go to the same URL.
            val url = "$HOST${file.name}"
            val request = Request.Builder().url(url)
                .put(file.asRequestBody("text/plain".toMediaType()))
                .build()
            val result = try {
                MotorBaseCrashHandler.instance.okHttpClient.newCall(request).execute()
                    .use { if (it.isSuccessful) url else null }
            } catch (e: Exception) {
                null
            }
            // Runs on the upload thread, not the main thread; any exception or a non-success
            // status gives null.
            callback(result)
        }.start()
    }

    companion object {
        const val HOST = "https://apm-oss.example/crash/"
    }
}
