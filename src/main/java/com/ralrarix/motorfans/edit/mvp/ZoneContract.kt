/*
 * Declares the view callback through which the zone chooser receives its zone list, which may be
 * null.
 */
package com.ralrarix.motorfans.edit.mvp

import com.zenderen.android.mvp.ICommonView
import com.ralrarix.motorfans.modules.zone.bean.ZoneEntity

/** The zone chooser of a ugc activity (PublishChooseZoneActivity). */
class ZoneContract {
    interface View : ICommonView {
        fun displayHoopInfo(zoneInfo: List<ZoneEntity>?)
    }
}
