// Stand-in for the maker's file-system SDK: keeps the application context it is started with.
package com.halo.libfilesystem

import android.content.Context

object FileSystem {
    var context: Context? = null
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
