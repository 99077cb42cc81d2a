/*
 * Looks up a vivo live photo's video in the media store by the picture's file name, whatever the
 * video's extension.
 */
package com.ralrarix.motorfans.common.ui.selectimg

import android.content.ContentUris
import android.content.Context
import android.os.Build
import android.provider.MediaStore

/** vivo keeps a live photo's video as a separate file named like the picture: this finds it. */
object LiveVideoFinder {
    fun isViVo() = Build.MANUFACTURER.equals("vivo", ignoreCase = true)

    /** The content uri of the video named like the picture fileName (any extension), or "". */
    fun find(context: Context, fileName: String): String {
        // A name without a dot is used whole.
        val base = fileName.substringBeforeLast('.')
        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        // LIKE matches base, a dot and any extension; a % or _ inside base also acts as a
        // wildcard. With no sort order given, the first of several matches is whichever the
        // provider returns first.
        context.contentResolver.query(uri, arrayOf(MediaStore.Video.Media._ID), "${MediaStore.Video.Media.DISPLAY_NAME} LIKE ?", arrayOf("$base.%"), null)?.use {
            if (it.moveToFirst()) return ContentUris.withAppendedId(uri, it.getLong(0)).toString()
        }
        return ""
    }
}
