/*
 * Installs itself as the process-wide uncaught exception handler when its instance is first
 * created, and keeps the previous handler to forward to. initHandler picks a "crash" folder under
 * the app's external files directory, or under internal files if there is none. It then uploads
 * any files already in that folder through FileReport. On a crash, the trace is written to a new
 * file in that folder before the previous handler runs.
 */
package mf.android.crashreport

import android.app.Application
import androidx.annotation.Keep
import java.io.File

@Keep
class MotorCrashHandler private constructor() : Thread.UncaughtExceptionHandler {
    companion object {
        @JvmStatic
        val instance = MotorCrashHandler()
    }

    private var logErrorPath: String? = null

    private fun getLogFile(): Array<File>? {
        return if (logErrorPath != null) {
            File(logErrorPath!!).listFiles()
        } else {
            null
        }
    }


    /**
     * Declared above the init block, so it is read before setDefaultUncaughtExceptionHandler(this)
     * runs; in the other order the handler would forward to itself.
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    init {
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    private fun initStorageFile(application: Application) {
        var file = application.getExternalFilesDir(null)
        if (file == null) {
            file = application.filesDir
        }
        // 获取文件
        file?.let {
            if (it.exists() || it.mkdirs()) {
                setLogDirectoryPath(it.absolutePath)
            }
        }
    }

    private var logDirectoryPath: String? = null
    private fun setLogDirectoryPath(path: String) {
        logDirectoryPath = path
        var createFile: File? = File(logDirectoryPath + File.separator + "crash")
        // If the folder neither exists nor can be made, logErrorPath stays null and crashes are
        // not written.
        if (!createFile!!.exists() && !createFile.mkdirs()) {
            createFile = null
        }
        if (createFile != null) {
            logErrorPath = createFile.absolutePath
        }
    }

    fun initHandler() {
        initStorageFile(MotorBaseCrashHandler.instance.application)
        reportLog("1")
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        if (logErrorPath != null) {
            WriteFileUtils.writeFile(e, logErrorPath!!, object : CreateFileCallBack {
                override fun onCreateFile(isCreated: Boolean) {}
            })
        }
        // The write above is done on the crashing thread before forwarding, and the previous
        // handler runs even when no path is set.
        defaultHandler?.uncaughtException(t, e)
    }

    private fun reportLog(type: String) {
        // Nothing is uploaded while the device id is blank, and the files stay for a later call.
        if (Config.deviceId.isBlank()) {
            return
        }
        val logFile = getLogFile()?.takeIf { it.isNotEmpty() }
        if (logFile != null) {
            FileReport(logFile).reportAsync(type)
        }
    }
}
