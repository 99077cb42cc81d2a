/*
 * Receives the outcome of HDiffFileUtil.filePatch, which calls onFailed with a message.
 */
package com.ralrarix.motorfans.common.utils

interface PatchFileCallback {
    fun onFailed(msg: String)
    fun onSuccess()
}
