package com.ralrarix.motorfans.modules.carbarn.detail.index

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity

/** The 资讯 (news) tab of a model's detail page. */
class GarageMotorInfoFragment : Fragment() {
    val scrolls = mutableListOf<KtMotorIndexFragment.OnScroll>()

    fun addOnRecyclerViewScroll(l: KtMotorIndexFragment.OnScroll) {
        scrolls.add(l)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { text = "资讯" }

    companion object {
        const val ARG_DETAIL = "detail"

        fun newInstance(detail: CarDetailEntity?): GarageMotorInfoFragment =
            GarageMotorInfoFragment().apply { arguments = Bundle().apply { putSerializable(ARG_DETAIL, detail) } }
    }
}
