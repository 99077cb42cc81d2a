/*
 * Exposes a fixed output path in the app cache and a patch call whose callback receives the
 * result.
 */
package com.ralrarix.motorfans.common.utils

import com.ralrarix.motorfans.MainApplication
import java.io.File

/**
 * Applies a downloaded patch to the installed package, giving the new package in [getCombineFile].
 * The patch engine is a native library that is not rebuilt here, so patching reports failure and
 * the update falls back to the whole package.
 */
object HDiffFileUtil {
    /**
     * Returns a new File for the same cache path on every call.
     */
    fun getCombineFile(): File = File(MainApplication.getInstance().cacheDir, "combine.apk")

    fun filePatch(patchFile: File, callback: PatchFileCallback) {
        // onFailed runs synchronously, before filePatch returns.
        callback.onFailed("增量更新不可用")
    }
}
