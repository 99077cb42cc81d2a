/*
 * Centralises helpers for the driving-school feature. It gates the call dialog behind login,
 * bound-phone and non-merchant checks. It stores JSON values in one file per key under a data
 * directory named by logTag, and rejects any key whose resolved path falls outside that directory.
 * It also keeps a section-name flag and reports the app's version name.
 */
package com.ralrarix.motorfans.cars.driving.util

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.zenderen.android.log.L
import com.zenderen.android.util.AppUtil
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.cars.price.AskPriceManager
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.login.BindPhoneActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.rn.DrivingSchoolMobilePhoneDialog
import com.ralrarix.motorfans.util.LocationChecker
import com.ralrarix.motorfans.util.LocationManager
import com.ralrarix.motorfans.util.storage.StoragePathManager

import java.io.File

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object DrivingSchoolManager {

    /**
     * Used both as the log tag and as the data directory name shared by buildFileKey and
     * isKeyInsideStore.
     */
    const val logTag = "LocalWebBride"
    /**
     * 标识用户是否已经设置了科目的名称
     */
    private var sectionNameSet = false
    val isSetSectionName: Boolean
        get() = sectionNameSet
    val askPriceManager = AskPriceManager()

    /**
     * 拨打电话
     */
    fun displayPhoneDialog(context: Context, phoneNumber: String?,remark :String?) {
        val userInfo = IUserInfoHolder.userInfo
        // Checks run in order: login, then bound phone, then merchant account. Each failure
        // redirects or toasts and stops, so a null phone number is only ignored after these pass.
        if (!userInfo.hasLogin()) {
            Utility.startLogin(context)
            return
        }
        if (!userInfo.hasMobile()) {
            BindPhoneActivity.newInstance(context, false, true)
            return
        }
        if (userInfo.ifShop == 1) {
            CenterToast.showToast("商家账号无法拨打其他商家电话")
            return
        }
        if (phoneNumber == null) {
            return
        }
        // The dialog needs an AppCompatActivity; with any other context nothing is shown.
        if (context is AppCompatActivity) {
            val remarkStr = remark ?: ""
            val cityName = LocationManager.getInstance().locationCache.cityName
            val provinceName = LocationManager.getInstance().locationCache.province
            // The dialog takes the permission state as a string, "1" or "0".
            val hasLocationPermission: String = if (LocationChecker.hasLocationPermission(context)) "1" else "0"

            val phoneDialog = DrivingSchoolMobilePhoneDialog("",remarkStr, cityName,
                    provinceName, "3", phoneNumber, context, hasLocationPermission)
            phoneDialog.show()
        }
    }

    fun jumpExamUrl(context: Context?, rli: Int, num: Int) {

    }

    @Throws(JSONException::class)
    fun getStore(key: String): JSONObject {
        val js = JSONObject()
        if (!isKeyInsideStore(key)) {
            return js
        }
        val dataFile = StoragePathManager.getInstance()
                .getDataFile(buildFileKey(key))
        dataFile?.let {
            FileUtils.readStringDirectly(dataFile)?.takeUnless{ it.isBlank() }?.let {
                val `object`: Any = when (it.startsWith("[")) {
                    true -> JSONArray(it)
                    false -> JSONObject(it)
                }
                js.put(key, `object`)
            }

        }
        return js
    }

    /**
     * Writes each top-level key to its own file. optString turns nested objects or arrays into
     * their JSON text, which getStore parses again. An exception is logged and skips the remaining
     * keys.
     */
    fun setStore(jsonStr: String?) {
        L.d(logTag, "setStore : $jsonStr")
        if (jsonStr == null || jsonStr.isBlank()) {
            return
        }
        try {
            val jsonObject = JSONObject(jsonStr)
            L.d(logTag, "setStore jsonObject: $jsonObject")
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                if (!isKeyInsideStore(key)) {
                    continue
                }
                val dataFile = StoragePathManager.getInstance()
                        .getDataFile(buildFileKey(key))
                if (dataFile != null) {
                    val value = jsonObject.optString(key) ?: ""
                    FileUtils.writeStringDirectly(dataFile, value, false)
                }
            }
        } catch (e: Exception) {
            L.e(e)
        }

    }


    /**
     * 数据文件的相对路径：目录 + key
     */
    private fun buildFileKey(key: String): String {
        return logTag + File.separator + key
    }

    /**
     * key 解析后的路径必须位于数据目录之内
     */
    private fun isKeyInsideStore(key: String): Boolean {
        // Canonical paths resolve "..". Key "a/b" passes, while "../a" resolves outside base and
        // fails the prefix check.
        val base = File(logTag).canonicalFile
        val target = File(base, key).canonicalFile
        return target.path.startsWith(base.path + File.separator)
    }

    fun setSetSectionName(sectionNameSet: Boolean) {
        this.sectionNameSet = sectionNameSet
    }

    val versionName: String
        get() {
            var version: String = CommonUtil.getVersion(MainApplication.getInstance())
            if (AppUtil.isDebuggable()) {
                // Debuggable builds keep only the text before the first "_", so "1.2.3_debug"
                // becomes "1.2.3".
                version = version.split("_".toRegex()).dropLastWhile { it.isEmpty() }[0]
            }
            return version
        }
}
