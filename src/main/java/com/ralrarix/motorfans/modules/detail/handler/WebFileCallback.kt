/*
 * The two outcomes of one article HTML fetch: a failure message, or the non-empty HTML.
 */
package com.ralrarix.motorfans.modules.detail.handler

/** The outcome of fetching an article's HTML file, on the main thread. */
interface WebFileCallback {
    fun onFailed(msg: String)

    fun onSuccess(data: String)
}
