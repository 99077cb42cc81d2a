/*
 * Two parts of the order screens. One is a fixed text sheet for the return guarantee. The other is
 * a fragment that edits the order remark. The fragment gets its starting remark from its
 * arguments, cuts typed text at 50 characters and shows the count as it goes. It reports to the
 * RemarksCallback the host sets. Until setCallback is called, its buttons do nothing.
 */
package com.ralrarix.motorfans.modules.mall.self.order.dialog

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.databinding.HmMallSelfRemarksBottomDialogBinding
import com.ralrarix.motorfans.modules.mall.detail.MallTextSheet

/** 退货宝: the free return guarantee of a goods. */
class MallReturnGuaranteeBottomDialog(context: Context) :
    MallTextSheet(context, "退货宝", listOf("免费退货" to "签收后七天内退货，运费由平台承担"))

/**
 * The confirm button calls onConfirmClick with the final text, then onCloseClick. The close icon
 * calls only onCloseClick, so the text is dropped.
 */
interface RemarksCallback {
    fun onConfirmClick(text: String)
    fun onCloseClick()
}

/**
 * 订单备注: edits the order's remark (up to 50 characters) over the confirm screen.
 */
class SelfMallOrderRemarksFragment : Fragment() {
    companion object {
        private const val EXTRA_REMARK = "extra_remark"
        private const val MAX = 50

        /**
         * A null remark is stored as is and opens an empty editor.
         */
        fun newInstance(remark: String?) = SelfMallOrderRemarksFragment().apply {
            arguments = Bundle().apply { putString(EXTRA_REMARK, remark) }
        }
    }

    private var callback: RemarksCallback? = null

    fun setCallback(callback: RemarksCallback) {
        this.callback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<HmMallSelfRemarksBottomDialogBinding>(inflater, R.layout.hm_mall_self_remarks_bottom_dialog, container, false)
        binding.textTitle.text = "订单备注"
        binding.editTextMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Deleting inside afterTextChanged runs the watcher again with the shorter text,
                // which then passes the check. For example, pasting 60 characters leaves 50 and
                // shows "50/50".
                if (s.length > MAX) s.delete(MAX, s.length)
                binding.textCount.text = "${s.length}/$MAX"
            }
        })
        // The remark is set after the watcher is added, so a preset remark is also cut and
        // counted. A null remark gives an empty editor.
        binding.editTextMessage.setText(arguments?.getString(EXTRA_REMARK))
        binding.textConfirm.setOnClickListener {
            callback?.onConfirmClick(binding.editTextMessage.text.toString())
            callback?.onCloseClick()
        }
        binding.imageClose.setOnClickListener { callback?.onCloseClick() }
        return binding.root
    }
}
