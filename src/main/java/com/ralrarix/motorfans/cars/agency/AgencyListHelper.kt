/*
 * Looks up each dealer-list view property of MotorAgencyListActivity by id, then hooks the apply
 * button to onAgencyApplyClick. It must run after the content view is set, because findViewById
 * returns null for views that are not yet in the layout. It must also run before any code reads
 * those properties.
 */
package com.ralrarix.motorfans.cars.agency

import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.cars.MotorAgencyListActivity
import com.ralrarix.motorfans.databinding.AppActivityMotorAgencyBinding

/** Finds the dealer list's views. */
fun MotorAgencyListActivity.helpInitView(binding: AppActivityMotorAgencyBinding?) {
    rvAgency = findViewById(R.id.rvAgency)
    filterStub = findViewById(R.id.vFilterStubFL)
    vBottomAskPriceFL = findViewById(R.id.vBottomAskPriceFL)
    tvAgencyApply = findViewById(R.id.tvAgencyApply)
    vBottomAskHintTV = findViewById(R.id.vBottomAskHintTV)
    vLinkLL = findViewById(R.id.vLinkLL)
    vLinkView = findViewById(R.id.vLinkView)
    vStateviewFL = findViewById(R.id.fl_statview)
    vRightTV = findViewById(R.id.vRightTV)
    vBlackView = findViewById(R.id.vBlackView)
    // The listener is set last, once tvAgencyApply has been assigned above.
    tvAgencyApply.setOnClickListener { onAgencyApplyClick() }
}
