/*
 * Encodes report metadata into a crash file name and decodes it back, joining version, timestamp,
 * seconds of use and app state with underscores.
 */
package mf.android.crashreport

object FileNameHandler {

    private val separator = "_"

    /**
     * 生成文件名
     */
    fun createFileName(): String {

        //用户使用时长
        val useTime = (System.currentTimeMillis() - MotorBaseCrashHandler.instance.createTime).div(1000)

        // Example: version 2.1, current time 5000 ms and 3 s since createTime give "2.1_5000_3_1";
        // the state part is always written as "1".
        return StringBuilder(Config.version).append(separator)
                .append(System.currentTimeMillis())
                .append(separator)
                .append(useTime).append(separator)
                .append("1")
                .toString()
    }

    /**
     * 解码文件名
     */
    fun decodeFileName(fileName: String): FileNameBean {
        // A version containing "_" would shift the later parts; missing or blank parts fall back
        // to unknown-version text, the current time, "0" and "1", and parts after the fourth are
        // ignored.
        val list = fileName.split(separator)
        val version = list.getOrNull(0)?.takeIf { it.isNotBlank() } ?: "未知版本"
        val timeStamp = list.getOrNull(1)?.takeIf { it.isNotBlank() } ?: System.currentTimeMillis().toString()
        val useTime = list.getOrNull(2)?.takeIf { it.isNotBlank() } ?: "0"
        val appState = list.getOrNull(3)?.takeIf { it.isNotBlank() } ?: "1"
        return FileNameBean(version, timeStamp, useTime, appState)
    }
}
