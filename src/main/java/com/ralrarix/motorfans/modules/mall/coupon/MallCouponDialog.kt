/*
 * Dialog listing a goods' coupons, one text line each showing its discount and valid time. The
 * list travels in the fragment arguments, so it is rebuilt from them when the fragment is
 * recreated.
 */
package com.ralrarix.motorfans.modules.mall.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ralrarix.motorfans.modules.mall.detail.bean.GoodDetailBean

/**
 * 优惠券: the coupons a goods can be bought with.
 */
class MallCouponDialog : DialogFragment() {
    companion object {
        private const val EXTRA_GOODS = "extra_goods"

        fun newInstance(goods: GoodDetailBean) = MallCouponDialog().apply {
            // Copied into an ArrayList, which is Serializable; a null coupon list becomes an empty
            // one.
            arguments = Bundle().apply { putSerializable(EXTRA_GOODS, ArrayList(goods.couponList.orEmpty())) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val column = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL; setPadding(40, 40, 40, 40) }
        column.addView(TextView(requireContext()).apply { text = "优惠券"; textSize = 17f })
        @Suppress("UNCHECKED_CAST")
        (arguments?.getSerializable(EXTRA_GOODS) as? List<com.ralrarix.motorfans.entity.coupon.CouponListEntity>).orEmpty().forEach {
            column.addView(TextView(requireContext()).apply { text = "${it.fullDiscountStr}  ${it.time}"; setPadding(0, 24, 0, 0) })
        }
        return column
    }
}
