/*
 * Delegates to one DiscoveryFeedDvPresenter built from the same arguments, with null as its fifth
 * parameter and the zone id passed through. bindDVRelation and onDestroy only forward, so these
 * rows bind and react exactly as that presenter makes them.
 */
package com.ralrarix.motorfans.modules.feed

import android.content.Context
import androidx.fragment.app.FragmentManager
import osp.leobert.android.pandora.rv.DataSet
import osp.leobert.android.tracker.BuryPointContextWrapper

/**
 * Registers the rows of a zone's or the nearby feed (IndexDTO.homeNearItemVo) on a list's data set;
 * their taps go as in the discovery feed (detail, with the zone's id on a zone's page; author, zone, praise).
 */
class HomeNearDvPresenter(
        context: Context,
        type: Int,
        trackerContext: BuryPointContextWrapper,
        fragmentManager: FragmentManager?,
        zoneId: String? = null
) {
    private val feed = DiscoveryFeedDvPresenter(context, type, trackerContext, fragmentManager, null, zoneId)

    fun bindDVRelation(dataSet: DataSet<*>) = feed.bindDVRelation(dataSet)

    fun onDestroy() = feed.onDestroy()
}
