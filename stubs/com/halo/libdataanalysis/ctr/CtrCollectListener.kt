// Stand-in for the maker's CTR analytics SDK: gives the item shown at an adapter position.
package com.halo.libdataanalysis.ctr

fun interface CtrCollectListener {
    fun getCtrData(adapterPosition: Int): Any?
}
