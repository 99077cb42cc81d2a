/*
 * Process-wide settings filled by CrashConfig.save() and read elsewhere, such as the version in
 * file names.
 */
package mf.android.crashreport

object Config {
    var isCrash = false
    var isError = false
    var deviceId: String = ""
    var version: String = ""
    var channel: String = ""
    var uid: String = "0"
}
