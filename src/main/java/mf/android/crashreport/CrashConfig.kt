/*
 * Caller-built settings that save() copies field by field into the global Config object, which the
 * rest of the package reads.
 */
package mf.android.crashreport

data class CrashConfig(
        var deviceId: String = "",
        var version: String = "",
        var channel: String = "",
        var uid: String = "0",
        var isCrash: Boolean = false,//是否开启crash异常收集
        var isError: Boolean = false) {//是否开启error异常收集
        /**
         * Until this runs, Config keeps its defaults (empty version, uid "0"), and later edits to
         * this object have no effect until save() is called again.
         */
        internal fun save() {
            Config.deviceId = deviceId
            Config.version = version
            Config.channel = channel
            Config.uid = uid
            Config.isCrash = isCrash
            Config.isError = isError
        }
}
