/*
 * Parses the page's city-picker request from JSON on the calling dispatcher. It then switches to
 * the main thread, builds a ChoosePCIntentConfig from the request and opens
 * ChooseProvinceActivity. ifSyncGarageLocation is stored on the shared AndroidWebInterface rather
 * than in the config, and it is set before the picker opens.
 */
package com.ralrarix.motorfans.home

import androidx.appcompat.app.AppCompatActivity
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.modules.address.ChooseProvinceActivity
import com.ralrarix.motorfans.modules.address.vovh.ChoosePCIntentConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class GetProvincesTask(private val data: String, private val awi: AndroidWebInterface, private val activity: AppCompatActivity) {

    suspend fun run() {
        val bean: WebActivity.CityPickerBean = GsonUtil.fromJson(data, WebActivity.CityPickerBean::class.java)
        withContext(Dispatchers.Main) {
            val choosePCIntentConfig = ChoosePCIntentConfig()
            // 是否显示选择省
            choosePCIntentConfig.showChooseProvince = bean.needAllCity
            choosePCIntentConfig.needNationwide = bean.needNationwide
            choosePCIntentConfig.needAllCity = bean.needAllCity
            choosePCIntentConfig.showLastChoose = 3
            choosePCIntentConfig.showHotCity = 8
            awi.extraIfSyncGarageLocation = bean.ifSyncGarageLocation
            ChooseProvinceActivity.newInstance(activity, 987, choosePCIntentConfig)
        }
    }
}
