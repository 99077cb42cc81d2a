package com.ralrarix.motorfans.modules.detail.handler

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Serves the files an article's web content asks for (its images, downloads) for as long as the
 * detail page lives; zoneModuleName is the zone the article was opened in.
 */
class WebDetailFileHandler(private val context: Context) : DefaultLifecycleObserver {
    var lifecycleOwner: LifecycleOwner? = null
    var zoneModuleName: String? = null
    private var destroyed = false

    override fun onDestroy(owner: LifecycleOwner) = onDestroy()

    fun onDestroy() {
        destroyed = true
        lifecycleOwner = null
    }

    fun isAlive() = !destroyed
}
