// Stand-in for the maker's CTR analytics SDK: an item that hands itself to the handler for a class.
package com.halo.libdataanalysis.ctr

interface CtrConvert2 {
    fun convert(handler: CtrDataHandlers)
}
