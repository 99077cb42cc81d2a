/*
 * Click handler for a car model entry that logs a tracking event with the model's goodId, then
 * opens a web page keyed by that same id.
 */
package com.ralrarix.motorfans.cars.style

import android.view.View
import com.zenderen.android.util.OnSingleClickListener
import com.ralrarix.motorfans.entity.car.CarModelInfoEntity
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.modules.log.MotorLogManager

internal class CarInfoClickListener(private val entity: CarModelInfoEntity,private val activity: HaloStyleDetailActivity) : OnSingleClickListener() {
    override fun onClicked(v: View) {

        // The event is logged before the page is opened.
        MotorLogManager.track("P_40001", entity.goodId.toString())
        WebActivityStarter.openLightSpot(activity.context,entity.goodId.toString())
    }
}
