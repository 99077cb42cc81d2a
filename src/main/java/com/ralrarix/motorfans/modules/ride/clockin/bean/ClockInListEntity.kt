/*
 * Holds one submitted clock-in point parsed by Gson, with its review state and favourite flag.
 * setCollect flips collectFlag between "1" and "0" using collectStatus, which returns the flipped
 * value, and no favourite count is kept here.
 */
package com.ralrarix.motorfans.modules.ride.clockin.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.entity.base.ImageInfo

@Keep
data class ClockInListEntity(
    //地标名称
    @SerializedName("punchPointName")var punchPointName:String?=null,
    //地标位置描述
    @SerializedName("punchPointLocation")var punchPointLocation:String?=null,
    @SerializedName("imageInfoList")
    var imageInfoList: List<ImageInfo>? = null,
    //审核状态 0-待审核
    @SerializedName("auditStatus")var auditStatus:String?=null,
    //是否收藏
    @SerializedName("collectFlag")var collectFlag:String?=null,
    @SerializedName("id")var id:String?=null,
) {
    val isCollect get() = collectFlag == "1"

    fun setCollect(){
        collectFlag = collectStatus().toString()
    }

    /**
     * Only the code "0" counts as under review, so null or any other code does not.
     */
    val isReviewing get() = auditStatus == "0"

    /**
     * 0未收藏、1收藏
     */
    fun collectStatus():Int{
        if (!isCollect){
            return 1
        }
        return 0
    }

}
