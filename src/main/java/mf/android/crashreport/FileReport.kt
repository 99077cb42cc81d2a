/*
 * Uploads crash and error files and reports a parsed summary of each. reportAsync calls uploadFile
 * for each existing file, which reads it, deletes it if blank, and hands it to FileToAliServer.
 * Given a non-blank URL, the callback calls sendReport, which builds a form from the parsed title
 * and reason plus the decoded file name, posts it with the shared OkHttp client, and deletes the
 * file only when the reply's code is "0". A file whose upload or report fails stays on disk.
 */
package mf.android.crashreport

import com.google.gson.Gson
import mf.android.crashreport.ali.FileToAliServer
import okhttp3.FormBody
import okhttp3.Request
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.regex.Pattern

class FileReport(private val files: Array<File>) {
    /**
     * Values sent as the errorType form field: 1 crash, 2 lag, 3 error.
     */
    companion object {
        const val ERROR = "3"
        const val BREAK_DOWN = "1"
        const val LAG = "2"
    }

    /**
     * 解析错误信息
     */
    private fun parseException(s: String): Pair<String, String> {
        // Title is the text before the first colon, e.g. "IllegalStateException: boom" gives
        // "IllegalStateException"; a colon at index 0 or no colon yields the fallback text.
        val index = s.indexOf(":")
        val title = if (index > 0) {
            s.substring(0, index)
        } else {
            "未知错误"
        }

        val regular = "\n"
        var num = 0
        val pattern = Pattern.compile(regular)
        val matcher = pattern.matcher(s)
        var reason = "未知错误"
        // Stops at the second newline so matcher.start() points at it; "a\nb\nc\n" gives reason
        // "a\nb", while content with fewer than two newlines keeps the fallback.
        while (matcher.find()) {
            if (++num == 2) {
                break
            }
        }
        // 仅在找到第二个换行符时截取前两行
        if (num == 2) {
            val endPos = matcher.start()
            if (s.length >= endPos) {
                reason = s.substring(0, endPos)
            }
        }
        return Pair(title, (reason))
    }

    /**
     * 读取crash错误文件
     */
    private fun readFile(file: File): String {
        var temp: String?
        val stringBuilder = StringBuilder()
        val separator = "\n"
        // Each line gets "\n" appended, so a file of n lines yields n newlines, which
        // parseException uses to find line ends.
        FileReader(file).use { fr ->
            BufferedReader(fr).use { br ->
                while (br.readLine().also { temp = it } != null) {
                    stringBuilder.append("$temp$separator")
                }
            }
        }
        return stringBuilder.toString()
    }

    /**
     * 1.上传文件到阿里云
     * 2.上报日志到SDK后台存储
     */
    private fun uploadFile(file: File, errorType: String) {
        if (!file.exists()) {
            return
        }

        //读取错误文件
        val content = readFile(file)
        // Blank content is deleted instead of uploaded, so it cannot be retried.
        if (content.isBlank()) {
            file.delete()
            return
        }

        //上传文件至阿里云后台
        val fileToAliServer = FileToAliServer(file) {
            // The report is sent only for a non-blank URL; a null or blank one leaves the file in
            // place.
            it?.takeIf { url -> url.isNotBlank() }?.let { url ->
                //上报错误日志
                sendReport(file, content, url, errorType)
            }
        }
        fileToAliServer.start()
    }

    /**
     * errorType:
     *  1、崩溃，2、卡顿，3、异常
     * frontStatus:
     *  1、前台，2、后台
     * reason:
     *  错误原因
     * useDuration:
     *  用户使用时间
     */
    private fun sendReport(file: File, content: String, originalUrl: String, errorType: String) {
        val error = parseException(content)
        val fileNameBean = FileNameHandler.decodeFileName(file.name)

        val formBody = FormBody.Builder().run {
            add("errorType", errorType)
            add("title", (error.first))
            add("reason", (error.second))
            add("version", (fileNameBean.version))
            add("occurTimeStamp", (fileNameBean.timeStamp))
            add("useDuration", (fileNameBean.useTime))
            add("frontStatus", (fileNameBean.appState))
            add("originalFile", (originalUrl))
            // The bundle field names the host app by its package name.
            val packagename = MotorBaseCrashHandler.instance.application.packageName
            add("bundle", packagename)
            build()
        }

        val request = Request.Builder()
                .url("https://apm-collect.example/app/collect/original/info/report/v2")
                .post(formBody)
                .build()

        // newBuilder().build() makes a client that shares the base client's connection pool and
        // settings; execute() blocks the calling thread until the reply arrives.
        val call = MotorBaseCrashHandler.instance.okHttpClient.newBuilder().build().newCall(request)
        try {
            call.execute().let {
                if (it.isSuccessful) {
                    val json = it.body?.string()
                    json?.run {
                        val bean = Gson().fromJson<BaseServerData>(json, BaseServerData::class.java)
                        // Only code "0" deletes the file; a failed status, another code, an
                        // unparsable body or any exception keeps it.
                        if (bean?.code == "0") {
                            file.delete()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun reportAsync(errorType: String) {
        files.forEach {
            // Files removed since construction are skipped; uploadFile checks existence again
            // before reading.
            if (it.exists()) {
                uploadFile(it, errorType)
            }
        }
    }
}
