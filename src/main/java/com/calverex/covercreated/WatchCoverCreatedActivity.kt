/*
 * Builds a cover for a video. onCreate samples FRAME_COUNT evenly spaced frames into times and
 * frames, shows them in the strip and previews the first. A strip tap stores the index in selected
 * and clears picture, while an album pick fills picture and both previews. submit turns this state
 * into a result: the picture if one is set, else a first-frame flag for index 0, else a JPEG of
 * the chosen frame in the cache directory.
 */
package com.calverex.covercreated

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.calverex.covercreated.databinding.ActivityWatchCoverCreatedBinding
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import java.io.File

/**
 * The cover maker of a video post: a strip of the video's frames to pick the cover from (shown large
 * above), or a picture from the album; 完成 hands the cover back (a saved frame file, or the picture).
 */
class WatchCoverCreatedActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWatchCoverCreatedBinding
    /**
     * Sample times in microseconds, matched by index with frames.
     */
    private val times = ArrayList<Long>()
    /**
     * A null entry is a frame the retriever could not decode, and the preview draws it as plain
     * black.
     */
    private val frames = ArrayList<Bitmap?>()
    private var selected = 0
    /**
     * The album pick; while it is non-null, submit returns it instead of any frame.
     */
    private var picture: MediaContentBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_watch_cover_created)
        loadFrames(intent.getStringExtra(EXTRA_VIDEO).orEmpty())
        binding.ccfView.setFrames(frames) { select(it) }
        select(0)
        binding.ivBack.setOnClickListener { finish() }
        binding.flSelectMedia.setOnClickListener { SelectMediaActivity.newInstanceForResult(this, REQUEST_PICTURE, SelectMediaActivity.TYPE_IMAGE, 1, 0, 0) }
        binding.tvSubmit.setOnClickListener { submit() }
    }

    private fun loadFrames(path: String) {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            // Duration metadata is in milliseconds and getFrameAtTime takes microseconds. Missing
            // or unparsable metadata gives 0, so every sample then asks for time 0.
            val durationUs = (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0) * 1000
            for (i in 0 until FRAME_COUNT) {
                // Multiplying before dividing keeps precision: for 10,000 ms, durationUs is
                // 10,000,000 and i = 3 gives 3,750,000. The last sample, i = 7, lands at 7/8 of
                // the video and never at its end.
                val t = durationUs * i / FRAME_COUNT
                times.add(t)
                // OPTION_CLOSEST_SYNC takes the nearest key frame, so samples close together can
                // show the same picture.
                frames.add(retriever.getFrameAtTime(t, MediaMetadataRetriever.OPTION_CLOSEST_SYNC))
            }
        } catch (e: RuntimeException) {
            // If the source could not be opened at all, one empty slot keeps the strip and
            // select(0) working with a single entry. A failure after some samples keeps the ones
            // already taken.
            if (times.isEmpty()) {
                times.add(0)
                frames.add(null)
            }
        } finally {
            // Wrapped so that an exception from release does not reach onCreate.
            runCatching { retriever.release() }
        }
    }

    private fun select(index: Int) {
        selected = index
        // Picking a frame drops any album picture, so submit goes back to frames; the second
        // preview, sv2, is left as it was.
        picture = null
        binding.sv.showBitmap(frames.getOrNull(index))
    }

    private fun submit() {
        val data = Intent()
        val pic = picture
        when {
            // Sent as a Serializable, because CoverCreatedARC reads this extra with
            // getSerializableExtra.
            pic != null -> data.putExtra(EXTRA_IMAGE, pic as java.io.Serializable)
            // For frame 0 only a flag is sent and no file is written, which leaves the video's
            // first frame to the receiver.
            selected == 0 -> data.putExtra(EXTRA_FIRST_FRAME, true)
            else -> {
                // A frame that failed to decode ends submit here with no result set and the screen
                // still open.
                val frame = frames.getOrNull(selected) ?: return
                // The current time in the name gives each submit its own file in the cache
                // directory.
                val file = File(cacheDir, "cover_${System.currentTimeMillis()}.jpg")
                // use closes the stream even if compress throws; 90 is the JPEG quality on a 0 to
                // 100 scale.
                file.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                data.putExtra(EXTRA_FILE, file.absolutePath)
            }
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the single-image request answered with RESULT_OK is handled, and an empty result
        // list also returns here.
        if (requestCode != REQUEST_PICTURE || resultCode != Activity.RESULT_OK) return
        val bean = data?.getParcelableArrayListExtra<MediaContentBean>(SelectMediaActivity.EXTRA_RESULT)?.firstOrNull() ?: return
        picture = bean
        // bean.img is parsed as a content URI. Any failure to open or decode leaves bitmap null,
        // which both previews draw as black, but picture stays set, so submit still returns it.
        val bitmap = runCatching { contentResolver.openInputStream(android.net.Uri.parse(bean.img))?.use { BitmapFactory.decodeStream(it) } }.getOrNull()
        binding.sv2.showBitmap(bitmap)
        binding.sv.showBitmap(bitmap)
    }

    companion object {
        /**
         * Extra keys shared with CoverCreatedARC.
         */
        const val EXTRA_VIDEO = "video"
        const val EXTRA_FILE = "file"
        const val EXTRA_IMAGE = "image"
        const val EXTRA_FIRST_FRAME = "firstFrame"
        private const val REQUEST_PICTURE = 1
        private const val FRAME_COUNT = 8
    }
}
