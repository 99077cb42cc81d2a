// Stand-in for the maker's CTR analytics SDK: fills a CTR record from an item of one class.
package com.halo.libdataanalysis.ctr

abstract class CtrDataHandler<T> {
    abstract fun handle(builder: CtrBuilder, data: T?)
}
