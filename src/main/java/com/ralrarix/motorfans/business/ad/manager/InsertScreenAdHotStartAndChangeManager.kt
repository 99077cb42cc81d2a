package com.ralrarix.motorfans.business.ad.manager

/** The interstitial ad of a client page on a hot start or a tab change (none without the ad service). */
class InsertScreenAdHotStartAndChangeManager(val clientPage: String)
