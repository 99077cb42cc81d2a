// Stand-in for the maker's CTR analytics SDK: runs the CTR handler registered for a class on an item.
package com.halo.libdataanalysis.ctr

interface CtrDataHandlers {
    fun <T> handle(clazz: Class<T>, data: T)
}
