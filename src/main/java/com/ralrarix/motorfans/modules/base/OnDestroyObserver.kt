/*
 * Ties a Disposable to a Lifecycle: on ON_DESTROY the observer unregisters itself, disposes the
 * Disposable and then runs the optional callback.
 */
package com.ralrarix.motorfans.modules.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.Disposable

/** Disposes a request when its page is destroyed, then tells the caller. */
class OnDestroyObserver(private val lifecycle: Lifecycle, private val disposable: Disposable, private val onDestroyed: (() -> Unit)?) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_DESTROY) return
        // The observer is removed first so no later event reaches it; all other events are
        // ignored.
        lifecycle.removeObserver(this)
        disposable.dispose()
        onDestroyed?.invoke()
    }
}
