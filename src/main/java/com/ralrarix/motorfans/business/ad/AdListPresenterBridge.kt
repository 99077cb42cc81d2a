/*
 * One callback through which ad dealer rows pass ask-price taps back to their page.
 */
package com.ralrarix.motorfans.business.ad

import com.ralrarix.motorfans.cars.adapter.MotorAgencyVO2

/** What a page does when the ask-price button of an ad dealer row is tapped. */
interface AdListPresenterBridge {
    fun onClickAdAgencyPrice(vo: MotorAgencyVO2?)
}
