/*
 * Turns a throwable into text and writes it as a new file in the given folder, then tells the
 * callback whether createNewFile made a fresh file.
 */
package mf.android.crashreport

import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter

object WriteFileUtils {

    fun writeFile(throwable: Throwable, fileName: String, createFileCallBack: CreateFileCallBack) {
        var arrayOfStackTraceElement: Array<StackTraceElement>
        val stringWriter = StringWriter()
        val printWriter = PrintWriter((stringWriter))
        throwable.printStackTrace(printWriter)
        var cause = throwable.cause

        //循环着把所有cause的堆栈信息写入builder中
        val builder = StringBuilder(throwable.toString()).append("\n")
        while (cause != null) {
            arrayOfStackTraceElement = cause.stackTrace
            for (stackTraceElement in arrayOfStackTraceElement) {
                builder.append(stackTraceElement.toString()).append("\n")
            }
            cause = cause.cause
        }
        val stackTrace = throwable.stackTrace
        for (timeElement in stackTrace) {
            builder.append(timeElement.toString()).append("\n")
        }
        //保存到文件中
        val data = builder.toString()
        val name = fileName + File.separator + FileNameHandler.createFileName()
        try {
            val createFile: File = File(name)
            // Returns false when the name already exists, and the file is still overwritten.
            val newFile = createFile.createNewFile()
            val outputStream = FileOutputStream(name)
            outputStream.use {
                it.write(data.toByteArray())
                it.flush()
            }
            createFileCallBack.onCreateFile(newFile)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //关闭printWriter与stringWriter
        printWriter.flush()
        stringWriter.flush()
        printWriter.close()
        stringWriter.close()
    }
}
