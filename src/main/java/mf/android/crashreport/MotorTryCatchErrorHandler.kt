/*
 * Stores sampled caught exceptions as files in a "catch" folder, chosen the same way as the crash
 * folder: the external files directory, else internal files. writeLog writes on Dispatchers.IO in
 * a fresh scope for each call. When the write made a new file, it uploads every file in the folder
 * with type "3". initHandler must run first, or catchErrorPath stays null and nothing is written.
 */
package mf.android.crashreport

import android.app.Application
import androidx.annotation.Keep
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Keep
class MotorTryCatchErrorHandler private constructor() {
    companion object {
        @JvmStatic
        val instance = MotorTryCatchErrorHandler()
    }

    private var catchErrorPath: String? = null

    private fun getLogFile(): Array<File>? {
        return if (catchErrorPath != null) {
            File(catchErrorPath!!).listFiles()
        } else {
            null
        }
    }


    private fun initStorageFile(application: Application) {
        var file = application.getExternalFilesDir(null)
        if (file == null) {
            file = application.filesDir
        }
        // 获取文件
        file?.let {
            if (it.exists() || it.mkdirs()) {
                setCatchDirectoryPath(it.absolutePath)
            }
        }
    }

    private var catchDirectoryPath: String? = null
    private fun setCatchDirectoryPath(path: String) {
        catchDirectoryPath = path
        var createFile: File? = File(catchDirectoryPath + File.separator + "catch")
        if (!createFile!!.exists() && !createFile.mkdirs()) {
            createFile = null
        }
        if (createFile != null) {
            catchErrorPath = createFile.absolutePath
        }
    }

    fun initHandler() {
        initStorageFile(MotorBaseCrashHandler.instance.application)
    }

    fun writeLog(e: Throwable) {
        val scope = CoroutineScope(Dispatchers.IO + Job())
        scope.launch {
            // The callback runs inside writeFile before it returns, so isCreated is set by the
            // time it is checked. It stays false if writing threw or if the file name already
            // existed.
            var isCreated = false
            if (catchErrorPath != null) {
                WriteFileUtils.writeFile(e, catchErrorPath!!, object : CreateFileCallBack {
                    override fun onCreateFile(isCreate: Boolean) {
                        isCreated = isCreate
                    }
                })
            }
            if (isCreated) {
                reportLog()
            }
        }
    }

    private fun reportLog() {
        // A blank device id skips the upload, and the files remain for the next successful write.
        if (Config.deviceId.isBlank()) {
            return
        }
        val logFile = getLogFile()?.takeIf { it.isNotEmpty() }
        if (logFile != null) {
            FileReport(logFile).reportAsync("3")
        }
    }
}
