/*
 * Turns a used-motorcycle listing bean into the strings, flags and styled text a recycler row
 * shows, and binds itself to a view holder. Impl wraps a RecommendUsedMotorEntity and Impl2 wraps
 * a UsedMotorDetailEntity. Both read the same bean fields with nearly the same rules, so a change
 * to one usually belongs in the other as well. displayInfo and containsVideo are computed once at
 * construction, so later changes to the bean don't reach them, while the other getters read the
 * bean on each call. allTips builds its text from spTime, mileage and city, so those three shape
 * it.
 */
package com.ralrarix.motorfans.modules.usedmotor.widget

import android.text.SpannableString
import android.text.TextUtils

import com.zenderen.android.R
import com.zenderen.android.http.ApiParam
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.api.usedmotor.bean.RecommendUsedMotorEntity
import com.ralrarix.motorfans.api.usedmotor.bean.UsedMotorDetailEntity
import com.ralrarix.motorfans.common.utils.SpanUtils
import com.ralrarix.motorfans.modules.global.time.TimeFormatChain
import com.ralrarix.motorfans.util.Transformation

import java.util.Date

import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IViewHolder

/**
 * Row contract shared by both wrappers; the default setToViewHolder passes the item itself to the
 * holder.
 */
interface RecommendUsedMotorVO2 : DataSet.Data {
    /**
     * recommend is only stored and returned by isRecommend.
     */
    class Impl(val bean: RecommendUsedMotorEntity, private val recommend: Boolean = false) : RecommendUsedMotorVO2 {
        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder)
        }

        /**
         * Starts as null and can be set from outside; nothing in this class sets it.
         */
        override var displayUpdateTime:String? = null

        override fun isRecommend(): Boolean = recommend

        override fun strProvideService(): String? {
            return bean.provideService
        }

        /**
         * Built once at construction. A null placeTime drops the date and its separator, but the "
         * / " between mileage and city always stays, so with no mileage and no city the text is "
         * / ".
         */
        private val displayInfo: String =
                "${if (bean.placeTime != null) "${ TimeUtil.formatDate(Date(bean.placeTime!!.toLong()), TimeUtil.sFormatStyle8) } / " else ""}" +
                        "${bean.newMileage ?: ""} / ${bean.ownerCity ?: ""}"

        /**
         * Only a videoCar of 1 counts; null or any other value gives false.
         */
        private val containsVideo: Boolean = bean.videoCar != null && bean.videoCar == 1


        /**
         * Strips one trailing 市 before adding 看车, so "X市" and "X" both give "X看车". A null or empty
         * city gives "", which lets allTips skip it.
         */
        override fun city(): String = if (bean.ownerCity.isNullOrEmpty()) ""
        else {
            if (bean.ownerCity?.endsWith("市") == true) "${bean.ownerCity?.substring(0, bean.ownerCity!!.length - 1)}看车" else bean.ownerCity + "看车"
        }

        override fun getCard(): String = if (bean.licensePlateProvince.isNullOrEmpty()) "" else bean.licensePlateProvince + bean.licensePlateCity

        /**
         * A null or zero placeTime gives "-", never an empty string.
         */
        override fun spTime(): String =
                if (bean.placeTime == null || bean.placeTime == 0L) "-"
                else
                    TimeUtil.formatDateStyle8(Date(bean.placeTime!!.toLong()))

        /**
         * Joins plate status, mileage and city in that order with " / ", then passes the text, the
         * "/" key and a color resource to SpanUtils.
         */
        override fun allTips(): SpannableString {
            var tipsStr: String =
                    when {
                        // spTime is never empty, so this branch always adds its text; with no
                        // placeTime it yields "-上牌 / ".
                        bean.placeStatus == 0 ->
                            if (!TextUtils.isEmpty(spTime())) "${spTime()}上牌 / "
                            else ""
                        bean.placeStatus == 1 -> "未上牌 / "
                        bean.placeStatus == 2 -> "订单转让 / "
                        else -> ""
                    }

            // Mileage is left out for status 2 and when blank; otherwise it is added with a
            // trailing separator. For example, status 1, mileage "5000" and city "X" give "未上牌 /
            // 5000 / X看车".
            tipsStr =
                    if (bean.placeStatus == 2) tipsStr + ""
                    else if (mileage().isBlank()) tipsStr + ""
                    else tipsStr + bean.newMileage + " / "


            tipsStr = if (TextUtils.isEmpty(city())) tipsStr + "" else tipsStr + city()

            return SpanUtils.getStrWithKeyAndColor2(ApplicationContext.getApplicationContext(), tipsStr, "/", R.color.cd7d7d7)
        }

        override fun getDisplayInfo(): String = displayInfo
        override fun getContainsVideo(): Boolean = containsVideo
        /**
         * A null id is shown as "0".
         */
        override fun getId(): String = "${bean.id ?: 0}"
        override fun getImage(): String = bean.firstImage ?: ""
        override fun getTitle(): String = getTitle1()

        /**
         * Falls back to a fixed notice text when the title is null.
         */
        fun getTitle1(): String = bean.title
                ?: "名称异常，请联系客服"

        override fun isHasCard(): Boolean = bean.placeStatus == 0
        override fun isNewGoods(): Boolean = bean.newCarSource != null && bean.newCarSource == 1
        /**
         * A null stickStatus and any value other than 1 both mean not on top.
         */
        override fun isTop(): Boolean = if (bean.stickStatus == null) false else bean.stickStatus == 1
        override fun mileage(): String = bean.newMileage ?: ""
        /**
         * A null price is passed on as "0".
         */
        override fun price(): String = Transformation.getPriceStr("${bean.price ?: 0}")

    }


    /**
     * displayTime decides whether displayUpdateTime is exposed; recommend is only returned by
     * isRecommend.
     */
    class Impl2(val bean: UsedMotorDetailEntity, val displayTime: Boolean = false,
                private val recommend: Boolean = false) : RecommendUsedMotorVO2 {

        /**
         * Formatted at construction even when displayTime is false; a null editTime is formatted
         * as 0.
         */
        private val displayUpdateTimeText:String = "${TimeFormatChain.getDefaultHandler().format(bean.editTime ?: 0L)}更新"

        override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
            super.setToViewHolder(holder)
        }

        override val displayUpdateTime:String?
            get() = if(displayTime) displayUpdateTimeText else null

        override fun isRecommend(): Boolean = recommend

        override fun strProvideService(): String? {
            return bean.provideService
        }

        /**
         * Unlike Impl, the parts go into a MultiValue joined by " / ". A null placeTime adds null
         * and a null city adds "", and removeValue is then called for "" and null before toString,
         * instead of writing every separator as Impl does.
         */
        private val displayInfo: String =
            ApiParam.MultiValue(" / ").apply {
                addValue(if (bean.placeTime != null) "${ TimeUtil.formatDate(Date(bean.placeTime!!.toLong()), TimeUtil.sFormatStyle8) }" else null)
                addValue(bean.newMileage)
                addValue("${bean.ownerCity ?: ""}")
                removeValue("")
                removeValue(null)
            }.toString()

        private val containsVideo: Boolean = bean.videoCar != null && bean.videoCar == 1


        override fun city(): String = if (bean.ownerCity.isNullOrEmpty()) ""
        else {
            if (bean.ownerCity?.endsWith("市") == true) "${bean.ownerCity?.substring(0, bean.ownerCity!!.length - 1)}看车" else bean.ownerCity + "看车"
        }

        override fun getCard(): String = if (bean.licensePlateProvince.isNullOrEmpty()) "" else bean.licensePlateProvince + bean.licensePlateCity

        override fun spTime(): String =
                if (bean.placeTime == null || bean.placeTime == 0L) "-"
                else
                    TimeUtil.formatDateStyle8(Date(bean.placeTime!!))

        override fun allTips(): SpannableString {
            var tipsStr: String =
                    when {
                        bean.placeStatus == 0 ->
                            if (!TextUtils.isEmpty(spTime())) "${spTime()}上牌 / "
                            else ""
                        bean.placeStatus == 1 -> "未上牌 / "
                        bean.placeStatus == 2 -> "订单转让 / "
                        else -> ""
                    }

            tipsStr =
                    if (bean.placeStatus == 2) tipsStr + ""
                    else if (TextUtils.isEmpty(mileage())) tipsStr + ""
                    else tipsStr + bean.newMileage + " / "


            tipsStr = if (TextUtils.isEmpty(city())) tipsStr + "" else tipsStr + city()

            return SpanUtils.getStrWithKeyAndColor2(ApplicationContext.getApplicationContext(), tipsStr, "/", R.color.cd7d7d7)
        }

        override fun getDisplayInfo(): String = displayInfo
        override fun getContainsVideo(): Boolean = containsVideo
        override fun getId(): String = "${bean.id ?: 0}"
        override fun getImage(): String = bean.firstImage ?: ""
        override fun getTitle(): String = getTitle1()

        fun getTitle1(): String = bean.title
                ?: "名称异常，请联系客服"

        override fun isHasCard(): Boolean = bean.placeStatus == 0
        override fun isNewGoods(): Boolean = bean.newCarSource != null && bean.newCarSource == 1
        override fun isTop(): Boolean = if (bean.stickStatus == null) false else bean.stickStatus == 1
        override fun mileage(): String = bean.newMileage ?: ""
        override fun price(): String = Transformation.getPriceStr("${bean.price ?: 0}")

    }

    fun getImage(): String
    fun getId(): String
    fun getTitle(): String
    fun getContainsVideo(): Boolean
    fun isRecommend(): Boolean


    fun isHasCard(): Boolean
    fun isNewGoods(): Boolean
    fun isTop(): Boolean
    fun price(): String


    /**
     * 得到上牌时间
     */
    fun spTime():String

    /**
     * 得到看车城市
     */
    fun city():String

    /**
     * 得到上牌情况、公里数、看车城市
     */
    fun allTips(): SpannableString

    fun mileage(): String

    fun getCard():String

    fun strProvideService():String?

    fun getDisplayInfo(): String

    /**
     * Impl keeps a settable field; Impl2 derives the value from displayTime.
     */
    val displayUpdateTime:String?

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // A null holder is ignored.
        holder?.setData(this)
    }
}
