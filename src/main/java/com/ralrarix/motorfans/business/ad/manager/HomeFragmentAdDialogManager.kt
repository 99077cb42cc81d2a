package com.ralrarix.motorfans.business.ad.manager

import androidx.fragment.app.Fragment

/**
 * The pop-up ad of a home tab (client page [clientPage]), shown when the tab comes to the front
 * ([isFront]). The ad service configures no pop-up in this build, so there is none to show.
 */
class HomeFragmentAdDialogManager(val clientPage: String, val fragment: Fragment, val pageKey: String,
                                  private val isFront: () -> Boolean) {
    fun onResume() {}

    fun onDestroy() {}
}
