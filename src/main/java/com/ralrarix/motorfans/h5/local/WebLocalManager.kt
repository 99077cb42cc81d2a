/*
 * One shared instance, reached through SingleHolder.
 */
package com.ralrarix.motorfans.h5.local

import com.ralrarix.motorfans.util.storage.StoragePathManager
import java.io.File

/** The offline web package kept under the local web path; its version is the text of its "version" file, "" when none is installed. */
class WebLocalManager {
    object SingleHolder {
        private val instance = WebLocalManager()
        fun getInstance() = instance
    }

    /**
     * Reads the file on every access; a missing path or a directory gives "", and surrounding
     * whitespace or a trailing newline is trimmed away.
     */
    val currentVersion: String
        get() = File(StoragePathManager.getInstance().getLocalWebPath("version")).takeIf { it.isFile }?.readText()?.trim() ?: ""
}
