/*
 * Dials the number at the picked index in the list; an index outside the list throws.
 */
package com.ralrarix.motorfans.cars.style

import com.ralrarix.motorfans.common.utils.Utility
import java.util.ArrayList

internal class MakePhoneCallListener(private val activity: HaloStyleDetailActivity,private val list: ArrayList<String>) :(Int)->Unit {

    override fun invoke(id: Int) {

        Utility.makePhoneCall(activity.context,list[id])
    }
}
