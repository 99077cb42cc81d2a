// Stand-in for the maker's CTR analytics SDK: an item that makes its own CTR record.
package com.halo.libdataanalysis.ctr

interface CtrConvert {
    fun convertCtr(): CtrBuilder
}
