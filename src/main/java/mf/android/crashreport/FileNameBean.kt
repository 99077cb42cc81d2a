/*
 * Fields recovered from a crash file name by FileNameHandler, sent as form fields by FileReport.
 */
package mf.android.crashreport

data class FileNameBean(
        val version: String, //版本号
        val timeStamp: String,//崩溃时时间戳
        val useTime: String,//用户使用时长
        @AppState val appState: String //崩溃时，APP前后台状态
)
