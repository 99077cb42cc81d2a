/*
 * Hosts a label list in its child container and passes that list's scroll callbacks to the
 * OnScroll listeners added here. A list already in the container is reused. Otherwise one is built
 * from the detail argument, so there is never more than one list per child fragment manager.
 */
package com.ralrarix.motorfans.modules.carbarn.detail.index

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.modules.carbarn.compare.result.entity.CarDetailEntity
import com.ralrarix.motorfans.modules.label.MotorLabelListFragment
import com.ralrarix.motorfans.modules.label.entity.LabelRequestEntity

/**
 * The 资讯 (news) tab of a model's detail page: the model's articles and videos in the label list
 * (MotorLabelListFragment), hosted as EvtolNewsActivity hosts it, with the page's publish button.
 */
class GarageMotorInfoFragment : Fragment() {
    val scrolls = mutableListOf<KtMotorIndexFragment.OnScroll>()

    fun addOnRecyclerViewScroll(l: KtMotorIndexFragment.OnScroll) {
        scrolls.add(l)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_garage_motor_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reusing a restored list keeps a second one from being added on top of it.
        val list = childFragmentManager.findFragmentById(R.id.flFragmentParent) as? MotorLabelListFragment ?: run {
            // Without a detail there is no list and nothing to relay.
            val detail = arguments?.getSerializable(ARG_DETAIL) as? CarDetailEntity ?: return
            // Both label types ask for 20; the request is scoped by car_detail and the model's
            // goodId.
            val types = mutableListOf(LabelRequestEntity.Type("114", 20), LabelRequestEntity.Type("115", 20))
            MotorLabelListFragment.newInstance(LabelRequestEntity(types, "car_detail", detail.goodId.toString()), false, null, false, true)
                .also { childFragmentManager.beginTransaction().add(R.id.flFragmentParent, it).commit() }
        }
        // Each scroll value from the list goes to every listener added through
        // addOnRecyclerViewScroll.
        list.addOnRecyclerViewScroll { state -> scrolls.forEach { it.onScroll(state) } }
    }

    companion object {
        const val ARG_DETAIL = "detail"

        fun newInstance(detail: CarDetailEntity?): GarageMotorInfoFragment =
            GarageMotorInfoFragment().apply { arguments = Bundle().apply { putSerializable(ARG_DETAIL, detail) } }
    }
}
