package com.ralrarix.motorfans.modules.carbarn.detail.index

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity

/** The 动态 (moments) tab of a model or style (minimal form: the model page part completes it). */
class CarportNewMomentFragment : Fragment() {
    private var onScroll: ((Int) -> Unit)? = null

    fun addZoneRVScroll(listener: (Int) -> Unit) {
        onScroll = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply { gravity = Gravity.CENTER; text = "暂无动态" }

    companion object {
        const val EXTRA_DETAIL = "detail"
        const val EXTRA_TYPE = "type"
        const val EXTRA_CAR_ID = "carId"

        @JvmStatic
        fun newInstance(detail: CarDetailEntity?, type: String, carId: String?) = CarportNewMomentFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_DETAIL, detail)
                putString(EXTRA_TYPE, type)
                putString(EXTRA_CAR_ID, carId)
            }
        }
    }
}
