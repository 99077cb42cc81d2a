/*
 * Callbacks of a multi-picture upload: percent done, all urls, or a failure.
 */
package com.ralrarix.motorfans.util

interface PictureHandlerListener {
    fun uploadProgress(progress: Int)
    fun uploadSuccess(mNetPaths: ArrayList<String>)
    fun uploadFailed(filePaths: ArrayList<String>, message: String)
}
