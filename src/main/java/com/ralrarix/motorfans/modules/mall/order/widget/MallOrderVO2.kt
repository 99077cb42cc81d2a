/*
 * Turns a MallOrderEntity into the display values for one mall order row. Impl computes each
 * string, flag and styled CharSequence once, when it is constructed, and the getters return those
 * stored values without reading the entity again. Money values get a smaller ¥ sign and a smaller
 * decimal part through RelativeSizeSpan. Payment and receive times become labelled formatted
 * strings, or null when the entity has no time. A private BaseObservable passes property-change
 * callbacks to whichever reactive view holder is currently bound.
 */
package com.ralrarix.motorfans.modules.mall.order.widget

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import com.zenderen.android.util.TimeUtil
import com.ralrarix.motorfans.api.mall.dto.MallOrderEntity
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.pandora.rv.IReactiveViewHolder
import osp.leobert.android.pandora.rv.IViewHolder
import osp.leobert.android.pandora.rv.ReactiveData

/**
 * 商城订单的item
 */
interface MallOrderVO2 : DataSet.Data,
        ReactiveData<MallOrderVO2> {
    /**
     * Entity id as a string, or empty when the entity has none.
     */
    fun getId(): String

    /**
     * 订单编号
     *
     * @return order num
     */
    fun getOrderNum(): String

    /**
     * 订单状态
     *
     * @return 状态码
     */
    fun getStatus(): Int

    /**
     * 商品图片链接
     *
     * @return 商品图片链接
     */
    fun getImg(): String

    /**
     * 提示信息
     *
     * @return 提示信息
     */
    fun getInfo(): String

    /**
     * 订单状态描述
     *
     * @return 状态描述
     */
    fun getStatusText(): String

    /**
     * Goods name, or empty when missing; the view holder may prefix it with a source icon.
     */
    fun getName(): String

    /**
     * Unit price as styled text: a reduced ¥ sign followed by the amount with its decimals
     * reduced.
     */
    fun getPrice(): CharSequence

    /**
     * Labelled, formatted payment time, or null when the order has no payment time.
     */
    fun getPayTime(): String?

    fun getConfirmTime(): String?

    fun getAmount(): CharSequence

    /**
     * Total paid, with a text label, a reduced ¥ sign and reduced decimals.
     */
    fun getPayment(): CharSequence

    /**
     * Empty string when the entity has no source type; the view holder shows no icon in that case.
     */
    fun getSourceType(): String

    fun getTbItemUrl(): String?

    fun getLightInfoText(): Boolean

    /**
     * True when the entity is not invalid.
     */
    fun getLightRemitAmountText(): Boolean

    /**
     * Subsidy label followed by the entity's return amount as it stands, with no number
     * formatting.
     */
    fun getReturnAmount(): String

    override fun setToViewHolder(holder: IViewHolder<DataSet.Data>?) {
        // The item hands itself to the holder, so the holder receives this VO as its data.
        holder?.setData(this)
    }


    /**
     * All values are read from entity during construction, so a later change to the entity does
     * not change what the getters return.
     */
    class Impl(val entity: MallOrderEntity) : MallOrderVO2 {
        private val observable: BaseObservable = BaseObservable().apply {
            addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A null sender falls back to the BaseObservable itself, so the bound holder
                    // always receives a non-null observable together with this item.
                    reactiveViewHolder?.onPropertyChanged(sender ?: this@apply,
                            this@Impl, propertyId)
                }
            })
        }


        private var reactiveViewHolder: IReactiveViewHolder<MallOrderVO2>? = null

        private val id: String = entity.id?.toString() ?: ""
        override fun getId(): String = id

        /**
         * True only when all three hold: refundTag is 1, settlementStatus is 0, and
         * settlementAmountFloat is zero or less. For example, refundTag 1, status 0 and amount 0
         * gives true, while an amount of 5 gives false.
         */
        private val lightInfoText: Boolean =
                entity.refundTag == 1 && entity.settlementStatus == 0 && entity.settlementAmountFloat <= 0

        override fun getLightInfoText(): Boolean {
            return lightInfoText
        }

        private val lightRemitAmountText: Boolean = !entity.isInvalid()
        override fun getLightRemitAmountText(): Boolean = lightRemitAmountText

        private val returnAmount: String = "官方补贴 ¥" + entity.returnAmount
        override fun getReturnAmount(): String {
           return returnAmount
        }

        private val orderNum: String = entity.orderNum
        override fun getOrderNum(): String = orderNum

        /**
         * A missing display status falls back to 0.
         */
        private val status: Int = entity.displaySettleStatus ?: 0
        override fun getStatus(): Int = status

        private val img: String = entity.firstImg ?: ""
        override fun getImg(): String = img

        private val sourceType: String = entity.sourceType ?: ""
        override fun getSourceType(): String {
            return sourceType
        }

        private val name: String = entity.goodsName ?: ""
        override fun getName(): String = name

        private val tbItemUrl: String? = entity.linkUrl
        override fun getTbItemUrl(): String? = tbItemUrl

        /**
         * Example: goodsPrice "12.50" gives "¥12.50", with "¥" and ".50" drawn at 0.75 size. A
         * missing price leaves only the "¥" sign.
         */
        private val price: CharSequence = run {
            val result = SpannableStringBuilder()
            val tag = SpannableString("¥")
            tag.setSpan(RelativeSizeSpan(0.75f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            result.append(tag)
            result.append(buildPriceSpan(entity.goodsPrice ?: ""))
            result
        }

        override fun getPrice(): CharSequence = price

        private val payTime: String? = run {
            val payTime = entity.paymentTime
            // With no payment time the value stays null, rather than becoming a label with an
            // empty time.
            if (payTime != null) {
                "付款时间 " + TimeUtil.formatTimeStyle3(payTime.toLong())
            } else {
                null
            }
        }

        override fun getPayTime(): String? = payTime

        private val confirmTime: String? = run {
            val receiveTime = entity.receiveTime
            // With no receive time the value stays null, rather than becoming a label with an
            // empty time.
            if (receiveTime != null) {
                "确认收货时间 " + TimeUtil.formatTimeStyle3(receiveTime.toLong())
            } else {
                null
            }
        }

        override fun getConfirmTime(): String? = confirmTime

        /**
         * Hint and status texts are worked out by the entity and stored once here.
         */
        private val info: String = entity.strHintInfo()
        override fun getInfo(): String {
            return info
        }

        private val statusText: String = entity.strStatusInfo()
        override fun getStatusText(): String {
            return statusText
        }

        private val amount: CharSequence = run {
            val result = SpannableStringBuilder()
            val tag = SpannableString("x")
            tag.setSpan(RelativeSizeSpan(0.75f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            result.append(tag)
            // A missing buy count shows as 1, giving "x1" with a reduced "x".
            result.append(entity.buyCount?.toString()?:"1")
            result
        }

        override fun getAmount(): CharSequence = amount

        private val payment: CharSequence = run {
            // Built as a label and a space, then a reduced ¥ sign, then the payment amount with
            // reduced decimals; a missing amount leaves only the label and ¥ sign.
            val result = SpannableStringBuilder().append("总价 ")
            val tag = SpannableString("¥")
            tag.setSpan(RelativeSizeSpan(0.75f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            result.append(tag)
            result.append(buildPriceSpan(entity.paymentAmount ?: ""))
            result
        }

        override fun getPayment(): CharSequence = payment

        // shrinks the decimal part of the price
        fun buildPriceSpan(price: String): CharSequence {
            // Without a dot the input string is returned unchanged, with no spans.
            var time: CharSequence = price
            if (price.contains(".")) {
                // The first dot marks where the smaller text begins. For example, in "99.9" the
                // dot is at index 2, so ".9" is shrunk to 0.75 size.
                val dotIndex = price.indexOf(".")
                val spannablePrice = SpannableString(price)
                spannablePrice.setSpan(RelativeSizeSpan(0.75f), dotIndex, spannablePrice.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                time = spannablePrice
            }
            return time
        }

        override fun bindReactiveVh(holder: IReactiveViewHolder<MallOrderVO2>?) {
            // Only one holder is tracked; binding a new one replaces the old, and property changes
            // then go to the new holder.
            this.reactiveViewHolder = holder
        }

        override fun unbindReactiveVh() {
            // After unbinding, property-change callbacks reach no holder.
            this.reactiveViewHolder = null
        }
    }
}
