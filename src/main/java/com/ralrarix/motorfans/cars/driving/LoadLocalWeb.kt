package com.ralrarix.motorfans.cars.driving

import androidx.annotation.Keep

/**
 * 加载本地web页面,参数传递对象
 */
@Keep
data class LoadLocalWeb(val routerIndex : String,var pathNum : String){
}
