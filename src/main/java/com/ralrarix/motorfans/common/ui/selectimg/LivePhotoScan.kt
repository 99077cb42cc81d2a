/*
 * Checks a list of selected media for live or motion photos in the background and reports each
 * match through a callback on the main thread after converting the item. scan picks one strategy:
 * when LiveVideoFinder.isViVo() is true, it looks up a companion video by file name. Otherwise it
 * reads each image's first bytes and looks for camera motion-photo markers in the XMP metadata.
 */
package com.ralrarix.motorfans.common.ui.selectimg

import android.content.Context
import android.net.Uri
import com.xiaomi.livephoto.MiLivePhotoTools
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 功能：异步搜索视频
 */
class LivePhotoScan {
    /**
     * Finding either marker is enough for isMotionPhoto to return true.
     */
    private val motionPhotoMarker = "GCamera:MotionPhoto"
    private val microVideoMarker = "GCamera:MicroVideo"

    private fun isMotionPhoto(context: Context, uri: Uri): Boolean {
        return try {
            context.contentResolver.openInputStream(uri)?.use { stream ->
                val maxScan = 65536
                val buffer = ByteArray(maxScan)
                // A single read returns at most 65536 bytes and may return fewer, so only the
                // bytes actually returned are searched.
                val read = stream.read(buffer)
                if (read <= 0) return false

                // ISO_8859_1 maps each byte to one char, so binary image data decodes without
                // errors.
                var text = String(buffer, 0, read, Charsets.ISO_8859_1)
                val xmpStart = text.indexOf("<x:xmpmeta")
                val xmpEnd = text.indexOf("</x:xmpmeta>")
                // When both XMP tags are found in order, the search is narrowed to that packet;
                // otherwise the whole read text is searched.
                if (xmpStart >= 0 && xmpEnd > xmpStart) {
                    text = text.substring(xmpStart, xmpEnd + "</x:xmpmeta>".length)
                }

                text.contains(motionPhotoMarker) || text.contains(microVideoMarker)
            } ?: false
        } catch (e: Exception) {
            // A failure to open or read counts as not a motion photo, and so does a null stream.
            false
        }
    }

    /**
     * 普通搜索
     */
    private suspend fun searchCommon(context: Context, list: List<ISelectMediaVO>, hitCallBack: (ISelectMediaVO) -> Unit) = list.forEach {
        if (isMotionPhoto(context, Uri.parse(it.path))) {
            // The file check runs on the caller's dispatcher, which is IO when called from scan;
            // only the conversion and the callback switch to Main.
            withContext(Dispatchers.Main) {
                (it as? SelectImageVO)?.apply {
                    convertToGoogleLive()
                    hitCallBack(it)
                }
            }
        }
    }

    /**
     * 专门搜索ViVo视频
     */
    private suspend fun searchViVo(context: Context, list: List<ISelectMediaVO>, hitCallBack: (ISelectMediaVO) -> Unit) = list.forEach {
        if (it is SelectImageVO) {
            val fileName = it.fileName
            // A blank file name or a blank result from LiveVideoFinder.find means the item is
            // skipped.
            if (fileName.isNotBlank()) {
                val videoPath = LiveVideoFinder.find(context, fileName)
                if (videoPath.isNotBlank()) {
                    withContext(Dispatchers.Main) {
                        it.convertToViVoLive(videoPath)
                        hitCallBack.invoke(it)
                    }
                }
            }
        }
    }

    /**
     * 专门搜索小米视频
     */
    private suspend fun searchXM(context: Context, list: List<ISelectMediaVO>, hitCallBack: (ISelectMediaVO) -> Unit) = list.forEach {
        if (MiLivePhotoTools.isLivePhoto(context, Uri.parse(it.path))) {
            withContext(Dispatchers.Main) {
                (it as? SelectImageVO)?.apply {
                    convertToXM()
                    hitCallBack(it)
                }
            }
        }
    }

    /** 搜索动态照片 */
    fun scan(context: Context, dataList: List<ISelectMediaVO>, hitCallBack: (ISelectMediaVO) -> Unit) = CoroutineScope(Dispatchers.IO).launch {
        // Each call starts a new job, which the caller can cancel. Items are checked one at a
        // time, so callbacks arrive in list order.
        if (LiveVideoFinder.isViVo()) searchViVo(context, dataList, hitCallBack)
        else searchCommon(context, dataList, hitCallBack)
    }
}
