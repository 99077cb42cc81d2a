/*
 * Holds one clock-in point parsed by Gson, with every field kept as a string, and derives display
 * text and favourite state from them. setCollect flips collectFlag, and setCollectCnt then moves
 * favCnt up one when the flag is set and down one otherwise, so it matches the flag after
 * setCollect has run.
 */
package com.ralrarix.motorfans.modules.ride.clockin.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.ralrarix.motorfans.common.utils.DateUtils
import com.ralrarix.motorfans.entity.base.ImageInfo

@Keep
data class ClockInListBean(
    @SerializedName("id")var id:String?=null,
    @SerializedName("createTime")var createTime:String?=null,
    @SerializedName("createby")var createby:String?=null,
    @SerializedName("distance")var distance:String?=null,
    @SerializedName("imageInfoList")var imageInfoList:List<ImageInfo>?=null,
    @SerializedName("latitude")var latitude:String?=null,
    @SerializedName("longitude")var longitude:String?=null,
    @SerializedName("punchPointLocation")var punchPointLocation:String?=null,
    @SerializedName("punchPointName")var punchPointName:String?=null,
    @SerializedName("punchPointNum")var punchPointNum:String?=null,
    @SerializedName("punchPointType")var punchPointType:String?=null,
    //是否收藏
    @SerializedName("collectFlag")var collectFlag:String?=null,
    //收藏数量
    @SerializedName("favCnt")var favCnt:String?=null,
){

    val timeStr get():String{
        // A null or non-numeric createTime falls back to 0L before formatting.
        return DateUtils.getDateStr1(createTime?.toLongOrNull()?:0L)
    }

    val isCollect get() = collectFlag == "1"

    fun setCollectCnt(){
        if (isCollect){
            // A null or non-numeric count counts as 0, so "5" becomes "6" and null becomes "1".
            favCnt = (favCnt?.toIntOrNull()?:0).plus(1).toString()
        }else{
            favCnt = (favCnt?.toIntOrNull()?:0).minus(1).toString()
        }
    }

    fun setCollect(){
        collectFlag = collectStatus().toString()
    }

    /**
     * 0未收藏、1收藏
     */
    fun collectStatus():Int{
        // Gives the flipped status, not the current one: 1 when not collected, 0 when collected.
        if (!isCollect){
            return 1
        }
        return 0
    }
    fun favCntStr():String{
        val favCntInt = favCnt?.toIntOrNull()?:0
        // "12" shows as "12", while "0", null or "abc" show the 收藏 label.
        return if (favCntInt>0) favCnt?:"" else "收藏"
    }
}
