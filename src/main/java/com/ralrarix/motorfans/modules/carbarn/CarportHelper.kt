/*
 * Builds the styled name strings and price labels shown for motorcycle models in the car-barn
 * screens. Sale-status codes go through getSaleStatusText, getStatusTextColor and
 * getStatusBackgroundColor. The span builders append the resulting label as a rounded-background
 * tag after a name, with the span starting one character past the separating space. The color
 * helpers return resource ids, which callers resolve with ContextCompat.getColor.
 * disposeNormalCarTagPriceTV writes a tag view and a price view in place, choosing presale,
 * activity or guide-price display, and filterSearchCarList drops items whose ids are already in
 * another list; nothing is kept between calls.
 */
package com.ralrarix.motorfans.modules.carbarn

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenderen.android.R
import com.zenderen.android.log.L
import com.zenderen.android.util.CommonUtil
import com.ralrarix.motorfans.MainApplication
import com.ralrarix.motorfans.cars.RadiusBackgroundSpan
import com.ralrarix.motorfans.entity.base.ItemEntity2
import com.ralrarix.motorfans.modules.carbarn.bean.MotorModelEntity
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.global.binding.dp
import com.ralrarix.motorfans.util.span.MotorPriceRangeSpan

object CarportHelper {

    /**
     * Appends the name, a space, then an optional status tag and an optional new-on-market tag.
     * For example, str "CB400" with saleStatus 2 gives "CB400 ", then " 即将上市 " is spanned from
     * index 6 (startPos 5 plus 1) to the end, so the tag's padding spaces sit inside the rounded
     * background. With a null context the result is empty.
     */
    fun spanCarNameWithSaleStatus(context: Context?, str: String? = "", @MotorSaleStatus saleStatus: Int,
                                  showNewCarOnMarket : Boolean): Spannable {
        val ss = SpannableStringBuilder()
        if (context != null) {
            ss.append(CommonUtil.isNull(str))
            ss.append(" ") // 车名和tag间距离

            // This is the offset of the separating space, and the tag span starts one character
            // after it.
            val startPos = str?.length ?: 1
            val statusText = getSaleStatusText(saleStatus)
            // A status with no text yields a single space, which the trim check below rejects, so
            // no tag and no span are added.
            val tips = if (statusText.isEmpty()) " " else " $statusText "
            tips.takeIf { it.trim().isNotEmpty() }
                    ?.let {
                        ss.append(it)
                        val span = RadiusBackgroundSpan(ContextCompat.getColor(context, getStatusBackgroundColor(saleStatus)),
                                6,
                                10
                        )
                        span.hPadding = 4
                        span.mTextColor = ContextCompat.getColor(context, getStatusTextColor(saleStatus))
                        // 跳过车名后的空格
                        ss.setSpan(span, startPos + 1, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

            if(showNewCarOnMarket){
                // A gap is added only when a status tag was appended. For an untagged status the
                // trimmed text is empty, and the new-car tag follows the name's space directly.
                if(tips.trim().length > 1){
                    ss.append(" ") // tag间距离
                }
                val posStart = ss.length
                ss.append("新车上市")
                // Background and text color both resolve from c26CC92.
                val sp = RadiusBackgroundSpan(ContextCompat.getColor(context, R.color.c26CC92), 6, 10)
                sp.hPadding = 4
                sp.mTextColor = ContextCompat.getColor(context, R.color.c26CC92)
                ss.setSpan(sp, posStart, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return ss
    }

    /**
     * Works like the status part of spanCarNameWithSaleStatus but appends to a builder the caller
     * already has. The leading space is appended even when the status has no text, so the builder
     * always grows by at least one character.
     */
    fun appendSaleStatus2SpanString(context: Context, result: SpannableStringBuilder, @MotorSaleStatus saleStatus: Int) {
        val statusText = getSaleStatusText(saleStatus)
        val tips = if (statusText.isEmpty()) " " else " $statusText "
        result.append(" ")
        // The span begins after the separator space and covers the padded tag, for example " 停售 "
        // for status 0.
        val startPos = result.length
        tips.takeIf { it.trim().isNotEmpty() }
                ?.let {
                    result.append(it)
                    val span = RadiusBackgroundSpan(ContextCompat.getColor(context, getStatusBackgroundColor(saleStatus)), 4, 9)
                    span.hPadding = 4
                    span.mTextColor = ContextCompat.getColor(context, getStatusTextColor(saleStatus))
                    result.setSpan(span, startPos, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
    }

    /**
     * Same as appendSaleStatus2SpanString, except that the third RadiusBackgroundSpan argument is
     * the caller's textSize rather than a fixed 9.
     */
    fun appendSaleStatus2SpanStringSize(context: Context, result: SpannableStringBuilder, @MotorSaleStatus saleStatus: Int, textSize: Int) {
        val statusText = getSaleStatusText(saleStatus)
        var tips: String? = if (statusText.isEmpty()) " " else " $statusText "

        result.append(" ")
        val statusPos = result.length

        tips?.takeIf { it.trim().isNotEmpty() }
                ?.let {
                    result.append(tips)
                    val span = RadiusBackgroundSpan(ContextCompat.getColor(context, getStatusBackgroundColor(saleStatus)),
                            4,
                            textSize
                    )
                    span.hPadding = 4
                    span.mTextColor = ContextCompat.getColor(context, getStatusTextColor(saleStatus))
                    result.setSpan(span, statusPos, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
    }

    /**
     * Returns a color resource id, not a color. Only status 2 gets the brand color; every other
     * code, including unlisted ones, falls to the grey resource.
     */
    internal fun getStatusTextColor(@MotorSaleStatus saleStatus: Int): Int {
        return when (saleStatus) {
            2 -> { // 即将上市
                com.mdd.robotbaodian.R.color.colorAppBrand
            }
            else -> {
                R.color.c666D7F_C7C9D0
            }
        }
    }

    /**
     * Pairs with getStatusTextColor: status 2 uses the same brand resource as its background, and
     * every other code uses th19_d.
     */
    internal fun getStatusBackgroundColor(@MotorSaleStatus saleStatus: Int): Int {
        return when (saleStatus) {
            2 -> { // 即将上市
                com.mdd.robotbaodian.R.color.colorAppBrand
            }
            else -> {
                R.color.th19_d
            }
        }
    }

    /**
     * Unlisted codes such as 1 map to an empty string, which makes every span builder here skip
     * the tag.
     */
    fun getSaleStatusText(@MotorSaleStatus saleStatus: Int) = when (saleStatus) {
        2 -> { // 即将上市
            "即将上市"
        }
        4 -> { // 延期上市
            "延期上市"
        }
        3 -> { // 大陆未引进
            "大陆未引进"
        }
        0 -> { // 停售
            "停售"
        }
        5 -> { // 未知
            "未知"
        }
        6 -> { // "未上市"
            "未上市"
        }
        else -> ""
    }


    /**
     * 普通车价格文字标题汉字颜色
     */
    fun colorCarPrice(@MotorSaleStatus bizType: Int): Int {
        // Only codes 1 and 2 select the red resource. The return value is a resource id, not a
        // resolved color.
        return if (bizType == 1 || bizType == 2) R.color.cFE4B3A
        else R.color.c999999
    }

    /**
     * 活动车价格文字标题汉字下面的价格颜色
     */
    fun colorActCarPricePre(@MotorSaleStatus bizType: Int): Int {
        // Codes 1 and 2 select cFF4F30 and anything else selects c111111; like colorCarPrice, this
        // returns a resource id.
        return if (bizType == 1 || bizType == 2) R.color.cFF4F30
        else R.color.c111111
    }

    // 处理车型详情及车型列表里面的车型价格
    fun disposeNormalCarTagPriceTV(tagTextView: TextView,
                                    priceTextView: TextView,
                                    exceptForSale: Boolean,
                                    activityPrice: Int,
                                    activityMaxPrice: Int,
                                    guidePrice: Int,
                                    referenceMaxPrice: Int,
                                    saleStatus: Int,
                                    textSize : Int = 14,
                                    isUnlive :Boolean = false) // isUnlive 为 true 且销售状态为 1 或 2 时，指导价 tag 颜色为 FE4B3A
    {
        // Presale path: shows the guide-to-reference range labelled 预售价, or 暂无售价 with the tag
        // hidden when both are zero. Unlike the non-presale no-price branch, it does not reset
        // textSize.
        if (exceptForSale) {
            // Both bounds must be zero for the empty state; a single non-zero bound still goes to
            // MotorPriceRangeSpan.
            if (guidePrice == 0 && referenceMaxPrice == 0) {
                tagTextView.visibility = View.GONE
                priceTextView.setTextColor(Color.parseColor("#979ca9"))
                priceTextView.text = "暂无售价"
                priceTextView.typeface = Typeface.DEFAULT
            } else {
                tagTextView.visibility = View.VISIBLE
                priceTextView.text = MotorPriceRangeSpan.newBuilder()
                    .minPrice(guidePrice)
                    .maxPrice(referenceMaxPrice)
                    .priceTextSize(textSize)
                    .discountTextSize(textSize)
                    .build()
                    .createCharSequence()
                priceTextView.textSize = textSize.toFloat()
                priceTextView.typeface = Typeface.DEFAULT_BOLD
                tagTextView.text = "预售价 "
                tagTextView.typeface = Typeface.DEFAULT_BOLD
                tagTextView.visibility = View.VISIBLE
            }
            // Runs for both presale branches, so the tag color is set even when the tag was hidden
            // just above.
            tagTextView.setTextColor(MainApplication.getInstance().getColor(R.color.cFE4B3A))
        } else {
            // Activity pricing takes precedence over guide pricing whenever either activity bound
            // is positive. For example, activityPrice 0 with activityMaxPrice 12800 still shows
            // 活动价.
            if (activityPrice > 0 || activityMaxPrice > 0) {
                priceTextView.text = MotorPriceRangeSpan.newBuilder()
                    .minPrice(activityPrice)
                    .maxPrice(activityMaxPrice)
                    .priceTextColor(Color.parseColor("#FF5924"))
                    .saleStatus(saleStatus)
                    .discount(0)
                    .priceTextSize(textSize)
                    .build().createCharSequence()
                priceTextView.textSize = textSize.toFloat()
                priceTextView.typeface = Typeface.DEFAULT_BOLD
                tagTextView.text = "活动价 "
                tagTextView.typeface = Typeface.DEFAULT_BOLD
                tagTextView.visibility = View.VISIBLE
                tagTextView.setTextColor(MainApplication.getInstance().getColor(R.color.cFE4B3A))
            } else {
                if (guidePrice == 0 && referenceMaxPrice == 0) {
                    // Only the two no-price branches set the price view's own text color. The
                    // priced branches leave the view's existing color as it was and rely on the
                    // span's colors.
                    priceTextView.setTextColor(Color.parseColor("#979ca9"))
                    priceTextView.text = "暂无售价"
                    priceTextView.textSize = 14f
                    priceTextView.typeface = Typeface.DEFAULT
                    tagTextView.visibility = View.GONE
                } else {
                    val builder = MotorPriceRangeSpan.newBuilder()
                        .minPrice(guidePrice)
                        .maxPrice(referenceMaxPrice)
                        .priceTextColor(Color.parseColor("#FF3C08"))
                        .discount(0)
                        .affectBySaleStatus(true)
                        .saleStatus(saleStatus)
                        .priceTextSize(textSize)
                    priceTextView.textSize = textSize.toFloat()
                    priceTextView.text = builder.build().createCharSequence()
                    priceTextView.typeface = Typeface.DEFAULT
                    tagTextView.text = "指导价 "
                    tagTextView.typeface = Typeface.DEFAULT
                    tagTextView.visibility = View.VISIBLE
                    // The guide-price tag is red only when isUnlive is set and the status is 1 or
                    // 2; otherwise it is grey.
                    if (isUnlive && (saleStatus == 1 || saleStatus == 2)) {
                        tagTextView.setTextColor(MainApplication.getInstance().getColor(R.color.cFE4B3A))
                    } else {
                        tagTextView.setTextColor(MainApplication.getInstance().getColor(R.color.c999999))
                    }
                }
            }
        }
    }

    // 返回 B 中 id 不在 A 里的项
    fun filterSearchCarList(
        A: List<ItemEntity2>,
        B: List<ItemEntity2>
    ): List<ItemEntity2> {
        // Hashing A's ids keeps the membership check cheap. The result keeps B's order and any
        // duplicates within B, and an empty A returns all of B in a new list.
        val sourceCarIdSet = A.map { it.id }.toSet()
        val localList = mutableListOf<ItemEntity2>()
        B.forEach {
            if (it.id !in sourceCarIdSet) {
                localList.add(it)
            }
        }
        return localList
    }

    /**
     * The name is motorName, or "motorName(aliasName)" when an alias exists, so "X" and "Y" give
     * "X(Y)". A tag is added only when context is non-null and showSaleStatusStr is non-empty. The
     * tag text comes from getSaleStatus(), not from showSaleStatusStr.
     */
    fun getNameWithFlag(context: Context?, motorModelEntity: CarDetailEntity?): Spannable? {
        val entityName: String = if (motorModelEntity?.aliasName.isNullOrEmpty()) {
            (motorModelEntity?.motorName ?: "")
        } else {
            val motorName = motorModelEntity?.motorName ?: ""
            "${motorName}(${motorModelEntity?.aliasName})"
        }

        // This is the index of the space appended below, and spans start at start + 1 so the space
        // stays uncovered.
        val start = entityName.length
        val builder = SpannableStringBuilder()
        builder.append(entityName)
        val showSaleStatusStr = motorModelEntity?.showSaleStatusStr
        if (context != null) {
            try {
                if (!TextUtils.isEmpty(showSaleStatusStr)) {
                    // Status 2 gets brand-colored text over a c3484de background. Every other
                    // status uses th18_d, with its text color taken from getStatusTextColor.
                    if (null != motorModelEntity && 2 == motorModelEntity.saleStatus) {
                        builder.append(" ")
                        builder.append(motorModelEntity.getSaleStatus())

                        val color = ContextCompat.getColor(
                                context,
                                com.mdd.robotbaodian.R.color.colorAppBrand
                        )
                        builder.setSpan(
                                ForegroundColorSpan(color),
                                start + 1,
                                builder.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        builder.setSpan(
                                RadiusBackgroundSpan(ContextCompat.getColor(context, R.color.c3484de)),
                                start + 1,
                                builder.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                    } else {
                        builder.append(" ")
                        builder.append(motorModelEntity?.getSaleStatus())
                        val span = RadiusBackgroundSpan(ContextCompat.getColor(context, R.color.th18_d))

                        motorModelEntity?.let {
                            span.mTextColor = ContextCompat.getColor(context, getStatusTextColor(it.saleStatus))
                        }
                        builder.setSpan(
                                span,
                                start + 1,
                                builder.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }

            } catch (e: Exception) {
                // On an exception, the builder is returned with whatever text and spans were added
                // before the failure.
                L.e(e)
                e.printStackTrace()
            }
        }

        return builder
    }

    /**
     * The name is brandName and goodName joined by a space. Status 2 gets brand-colored text on
     * tc_409eff, and statuses 3, 0, 5 and 6 get a th18 background with 3dp horizontal padding.
     * Other codes, such as 1 or 4, get no tag.
     */
    fun getNameWithFlag(context: Context?, motorModelEntity: MotorModelEntity?): Spannable? {
        var entityName = "${motorModelEntity?.brandName} ${motorModelEntity?.goodName}"
        val start = entityName.length
        val builder = SpannableStringBuilder()
        builder.append(CommonUtil.isNull(entityName))
        // For a null entity this is the text "null". It passes the isEmpty check but matches
        // neither branch, because both branches require a non-null entity.
        val s2 = motorModelEntity?.saleStatus.toString()
        try {
            if (!TextUtils.isEmpty(s2)) {
                if (null != motorModelEntity && 2 == motorModelEntity.saleStatus) {
                    builder.append(" ")
                    builder.append(motorModelEntity.getSaleStatus1(s2.toInt()))

                    // A null context throws here. The catch below logs it, and the builder keeps
                    // the appended space and status text without any spans.
                    val color = ContextCompat.getColor(
                            context!!,
                            com.mdd.robotbaodian.R.color.colorAppBrand
                    )
                    builder.setSpan(
                            ForegroundColorSpan(color),
                            start + 1,
                            builder.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val backgroundColor = ContextCompat.getColor(
                            context,
                            com.mdd.robotbaodian.R.color.tc_409eff
                    )
                    builder.setSpan(
                            RadiusBackgroundSpan(backgroundColor),
                            start + 1,
                            builder.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else if (null != motorModelEntity && (3 == motorModelEntity.saleStatus || 0 == motorModelEntity.saleStatus || 5 == motorModelEntity.saleStatus || 6 == motorModelEntity.saleStatus)) {
                    builder.append(" ")
                    builder.append(motorModelEntity?.getSaleStatus1(s2.toInt()))
                    var color = ContextCompat.getColor(
                            context!!,
                            R.color.th18
                    )
                    val span = RadiusBackgroundSpan(color)
                    span.hPadding = 3.dp
                    builder.setSpan(
                            span,
                            start + 1,
                            builder.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

        } catch (e: Exception) {
            L.e(e)
            e.printStackTrace()
        }

        return builder
    }
}
