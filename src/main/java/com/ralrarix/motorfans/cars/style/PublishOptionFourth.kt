/*
 * Sheet option that sets publishType 3 and publishes to the car's related zone; the sheet is not
 * dismissed here.
 */
package com.ralrarix.motorfans.cars.style

import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew

internal class PublishOptionFourth(private val owner:HaloStyleDetailActivity) :(PublishSelectSheetNew)->Unit {

    override fun invoke(it: PublishSelectSheetNew) {

        owner.publishType = 3
        // Without a related zone, id.toString() gives "null" and the name is empty.
        owner.publishToZone(owner.motorRelatedZoneEntity?.id.toString()
                , owner.motorRelatedZoneEntity?.name ?: ""
                , owner.carId
                , owner.carModelInfo?.carName ?: "")
    }
}
