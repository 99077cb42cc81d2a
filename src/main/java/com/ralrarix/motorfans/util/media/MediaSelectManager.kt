/*
 * init attaches a grid adapter over selectedMedia and registers a multi-content picker on the
 * hosting activity. Picked items are copied into the cache folder and added through addImage,
 * which stops at maxSize. Cells are built in code, with the image at child 0 and the delete mark
 * at child 1; positions past the list bind as the add cell. Every change notifies the whole
 * adapter and calls the data change callback.
 */
package com.ralrarix.motorfans.util.media

import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrarix.motorfans.common.utils.ImageLoader
import java.io.File

/**
 * A grid of picked pictures (local files or urls) with an add cell while it holds fewer than
 * config.maxSize; the add cell opens the system picker, each picture's "×" removes it.
 */
class MediaSelectManager(val config: MediaSelectConfig, val mediaSelectListener: MediaSelectListener? = null) {
    /**
     * onAdd follows an addition from the picker; onDelete gets the removed position and the number
     * of pictures left.
     */
    interface MediaSelectListener {
        fun onAdd()
        fun onDelete(nowPosition: Int, newPosition: Int)
    }

    /**
     * Changing this list directly does not refresh the grid; addImage and delete do.
     */
    val selectedMedia = ArrayList<String>()
    private var dataChangeListener: (() -> Unit)? = null
    private var editable = true
    /**
     * Stays null until init runs with a ComponentActivity context; until then the add cell does
     * nothing.
     */
    private var picker: ActivityResultLauncher<String>? = null

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        // With maxSize 9 and editing on, 3 pictures give 4 cells; 9 pictures give 9 cells, with no
        // add cell.
        override fun getItemCount() = selectedMedia.size + if (editable && selectedMedia.size < config.maxSize) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Cells are square and sized from the screen width, not the grid's own width.
            val size = parent.resources.displayMetrics.widthPixels / config.spanCount
            val cell = FrameLayout(parent.context).apply { layoutParams = ViewGroup.LayoutParams(size, size); setPadding(8, 8, 8, 8) }
            cell.addView(ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP })
            cell.addView(TextView(parent.context).apply { text = "×"; setTextColor(Color.WHITE); setBackgroundColor(0x99000000.toInt()); setPadding(12, 0, 12, 0) },
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END))
            return object : RecyclerView.ViewHolder(cell) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cell = holder.itemView as FrameLayout
            val image = cell.getChildAt(0) as ImageView
            val delete = cell.getChildAt(1)
            if (position >= selectedMedia.size) {
                image.setImageResource(config.defaultIcon)
                delete.visibility = android.view.View.GONE
                cell.setOnClickListener { picker?.launch("image/*") }
                return
            }
            ImageLoader.adapterLoadImg(image, selectedMedia[position])
            delete.visibility = if (editable) android.view.View.VISIBLE else android.view.View.GONE
            // Holders are reused between the add cell and picture cells, so the add cell's click
            // is cleared here.
            cell.setOnClickListener(null)
            delete.setOnClickListener {
                // The position is read at click time because earlier deletions shift it; an
                // unbound holder gives -1 and is ignored.
                val at = holder.bindingAdapterPosition
                if (at < 0 || at >= selectedMedia.size) return@setOnClickListener
                selectedMedia.removeAt(at)
                notifyDataSetChanged()
                mediaSelectListener?.onDelete(at, selectedMedia.size)
                dataChangeListener?.invoke()
            }
        }
    }

    fun init(recyclerView: RecyclerView, editable: Boolean) {
        this.editable = editable
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, config.spanCount)
        recyclerView.adapter = adapter
        val activity = recyclerView.context as? ComponentActivity ?: return
        // The key includes the grid's id, so two grids in one activity need different ids.
        picker = activity.activityResultRegistry.register("media_select_" + recyclerView.id, ActivityResultContracts.GetMultipleContents()) { uris ->
            val files = uris.take(config.maxSize - selectedMedia.size).mapNotNull { copyToCache(activity, it) }
            if (files.isNotEmpty()) {
                addImage(files)
                mediaSelectListener?.onAdd()
            }
        }
    }

    fun setDataChangeListener(listener: () -> Unit) {
        dataChangeListener = listener
    }

    fun addImage(list: List<String>) {
        // Cut the same way, so lists given from elsewhere also stop at maxSize.
        selectedMedia.addAll(list.take(config.maxSize - selectedMedia.size))
        adapter.notifyDataSetChanged()
        dataChangeListener?.invoke()
    }

    /** A picked picture as a local file, for the uploader. */
    private fun copyToCache(activity: ComponentActivity, uri: Uri): String? {
        return try {
            // nanoTime keeps file names apart; every copy gets .jpg whatever its type.
            val file = File(activity.cacheDir, "media_" + System.nanoTime() + ".jpg")
            val input = activity.contentResolver.openInputStream(uri) ?: return null
            input.use { file.outputStream().use { out -> it.copyTo(out) } }
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
