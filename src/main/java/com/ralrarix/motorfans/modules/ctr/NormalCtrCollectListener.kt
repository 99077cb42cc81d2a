/*
 * Maps an adapter position to its row for CTR collection; the adapter is fetched on each call, and
 * with 5 rows position 5 or -1 gives null.
 */
package com.ralrarix.motorfans.modules.ctr

import com.halo.libdataanalysis.ctr.CtrCollectListener
import osp.leobert.android.pandora.PandoraBoxAdapter

/** The CTR item at a position is the row of the list's data set there (null past its end). */
class NormalCtrCollectListener(private val adapter: () -> PandoraBoxAdapter<*>?) : CtrCollectListener {
    override fun getCtrData(adapterPosition: Int): Any? {
        val a = adapter() ?: return null
        return if (adapterPosition in 0 until a.dataCount) a.getDataByIndex(adapterPosition) else null
    }
}
