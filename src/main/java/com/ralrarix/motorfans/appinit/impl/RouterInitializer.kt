/*
 * An Initializer with a private constructor and a single companion instance, so AppInitializer
 * always sees the same object; its initialize registers nothing.
 */
package com.ralrarix.motorfans.appinit.impl

import android.app.Application
import com.ralrarix.motorfans.appinit.AppInitializer

/**
 * The app's router (WMRouter). The stand-in reads the routes from the manifest when first used, so
 * there is nothing to register.
 */
class RouterInitializer private constructor() : AppInitializer.Initializer {
    override fun initialize(application: Application) {
    }

    companion object {
        private val instance = RouterInitializer()
        fun getInstance(): RouterInitializer = instance
    }
}
