// Stand-in for the maker's map helpers: whether a location fix succeeded (GNSS 61, offline 66,
// network 161).
package com.halo.amap

import com.baidu.location.BDLocation

fun isCodeSuccess(location: BDLocation): Boolean = location.locType == 61 || location.locType == 66 || location.locType == 161
