/*
 * Lists the device's pictures and videos in a four-column grid and returns the picked ones.
 * initData queries the media store on an io thread into items, then starts LivePhotoScan over the
 * pictures and refreshes the cell of each item it reports. Taps go through onItemClick, which
 * enforces the limits and toggles each item's own selected flag. finishWith turns the picks into
 * MediaContentBean on an io thread, resolving each content uri to a readable file through
 * localPath, and sets the result. The intent extras read in getIntentInfo fix the type, the limits
 * and cover mode for the life of the screen.
 */
package com.ralrarix.motorfans.common.ui.selectimg

import android.app.Activity
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.framework.CommonActivity
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.R
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import java.io.File

/**
 * The media selector: the device's pictures and videos, newest first, to pick for a post (motion photos
 * are marked). The picks come back as "d", a list of MediaContentBean with file paths; in cover mode a
 * single picture, or "d" = true for the video's first frame.
 */
class SelectMediaActivity : CommonActivity() {
    /**
     * The grid's data, newest first; selection state lives on the items themselves.
     */
    private val items = ArrayList<ISelectMediaVO>()
    private var type = TYPE_ALL
    private var maxImages = 9
    private var maxVideos = 1
    /**
     * Longest video allowed, in seconds; 0 means no limit.
     */
    private var maxDuration = 0
    private var coverMode = false
    /**
     * The running query or conversion, disposed in onDestroy together with the live-photo scan.
     */
    private var load: Disposable? = null
    private var scan: Job? = null
    private lateinit var doneView: TextView
    private lateinit var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>

    override fun setContentViewId() = R.layout.activity_select_media

    override fun getIntentInfo() {
        super.getIntentInfo()
        type = intent.getIntExtra(EXTRA_TYPE, TYPE_ALL)
        maxImages = intent.getIntExtra(EXTRA_MAX_IMAGE, 9)
        maxVideos = intent.getIntExtra(EXTRA_MAX_VIDEO, 1)
        maxDuration = intent.getIntExtra(EXTRA_MAX_DURATION, 0)
        coverMode = intent.getBooleanExtra(EXTRA_COVER, false)
    }

    override fun initPresenter() {}

    override fun initView() {
        findViewById<TextView>(R.id.tvMediaTitle)!!.text = if (coverMode) "选择封面" else if (type == TYPE_VIDEO) "选择视频" else "选择图片"
        doneView = findViewById(R.id.tvMediaDone)!!
        // There is no done button in cover mode, since a single tap there finishes.
        doneView.visibility = if (coverMode) View.GONE else View.VISIBLE
        findViewById<View>(R.id.tvFirstFrame)!!.visibility = if (coverMode && intent.getBooleanExtra(EXTRA_FIRST_FRAME, false)) View.VISIBLE else View.GONE
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // Each cell is a 110dp frame with the thumbnail as child 0 and the badge as child
                // 1; onBindViewHolder finds them by those indices.
                val cell = FrameLayout(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, Utility.dip2px(110f)) }
                cell.addView(ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }, FrameLayout.LayoutParams(-1, -1))
                cell.addView(TextView(parent.context).apply { setTextColor(Color.WHITE); setBackgroundColor(0x66000000) },
                    FrameLayout.LayoutParams(-2, -2, Gravity.END or Gravity.TOP))
                return object : RecyclerView.ViewHolder(cell) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val vo = items[position]
                val cell = holder.itemView as FrameLayout
                ImageLoader.adapterLoadImg(cell.getChildAt(0) as ImageView, vo.path)
                // Badge example: a selected video of 15999 ms shows "15s ✓", and a marked motion
                // photo shows "LIVE".
                val badge = listOfNotNull(if (vo is SelectVideoVO) "${vo.duration / 1000}s" else null,
                    (vo as? SelectImageVO)?.liveType?.let { "LIVE" }, if (vo.selected) "✓" else null).joinToString(" ")
                (cell.getChildAt(1) as TextView).text = badge
                cell.alpha = if (vo.selected) 0.6f else 1f
                // The adapter position is read at click time, because cells are reused;
                // onItemClick ignores a position that is not in items.
                cell.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
            }
        }
        findViewById<RecyclerView>(R.id.rvMedia)!!.apply {
            layoutManager = GridLayoutManager(this@SelectMediaActivity, 4)
            adapter = this@SelectMediaActivity.adapter
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        load = Single.fromCallable { query() }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                items.clear()
                items.addAll(list)
                adapter.notifyDataSetChanged()
                findViewById<View>(R.id.tvMediaEmpty)!!.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                // The scan starts only once items is filled, since each hit is looked up in items
                // to refresh its cell.
                scan = LivePhotoScan().scan(this, list.filterIsInstance<SelectImageVO>()) { hit -> adapter.notifyItemChanged(items.indexOf(hit)) }
            }, { CenterToast.showToast("读取相册失败") })
    }

    override fun initListener() {
        findViewById<View>(R.id.tvMediaCancel)!!.setOnClickListener { finish() }
        // doneView is set in initView, which must run before this.
        doneView.setOnClickListener { finishWith(items.filter { it.selected }) }
        findViewById<View>(R.id.tvFirstFrame)!!.setOnClickListener {
            // Cover mode's first-frame choice: the result extra is true instead of a list.
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, true))
            finish()
        }
    }

    /** The pictures and videos the type asks for, newest first. */
    private fun query(): List<ISelectMediaVO> {
        // Each item is paired with its DATE_ADDED, so the two separate queries can be merged into
        // one order.
        val list = ArrayList<Pair<Long, ISelectMediaVO>>()
        if (type != TYPE_VIDEO) {
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            // Columns are read by index in projection order: 0 id, 1 name, 2 width, 3 height, 4
            // date added.
            contentResolver.query(uri, arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.DATE_ADDED), null, null, null)?.use { c ->
                while (c.moveToNext()) list.add(c.getLong(4) to SelectImageVO(ContentUris.withAppendedId(uri, c.getLong(0)).toString(), c.getString(1) ?: "", c.getInt(2), c.getInt(3)))
            }
        }
        // Videos are left out of picture-only lists and always in cover mode.
        if (type != TYPE_IMAGE && !coverMode) {
            val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            // Videos picked for a video post become PGC video blocks; in a mixed list they become
            // plain video blocks.
            val blockType = if (type == TYPE_VIDEO) ContentBean.TYPE_PGC_VIDEO else ContentBean.TYPE_VIDEO
            contentResolver.query(uri, arrayOf(MediaStore.Video.Media._ID, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.WIDTH,
                MediaStore.Video.Media.HEIGHT, MediaStore.Video.Media.DATE_ADDED), null, null, null)?.use { c ->
                while (c.moveToNext()) list.add(c.getLong(4) to SelectVideoVO(ContentUris.withAppendedId(uri, c.getLong(0)).toString(), c.getLong(1), c.getInt(2), c.getInt(3), blockType))
            }
        }
        // The sort is stable, so when a picture and a video share a date the picture stays first.
        return list.sortedByDescending { it.first }.map { it.second }
    }

    private fun onItemClick(position: Int) {
        val vo = items.getOrNull(position) ?: return
        // In cover mode a tap returns that item at once, with none of the checks below.
        if (coverMode) {
            finishWith(listOf(vo))
            return
        }
        // Only selecting is checked; deselecting always goes through.
        if (!vo.selected) {
            val chosen = items.filter { it.selected }
            // The checks run in this order, so a too-long video reports its length even when
            // pictures are already chosen. Example: maxDuration 60 rejects a video of 61000 ms,
            // since 61000 > 60000.
            val error = when {
                vo is SelectVideoVO && maxDuration > 0 && vo.duration > maxDuration * 1000L -> "视频时长不能超过${maxDuration}秒"
                vo is SelectVideoVO && chosen.any { it is SelectImageVO } || vo is SelectImageVO && chosen.any { it is SelectVideoVO } -> "图片和视频不能同时选择"
                // By this point chosen holds only items of the same kind, so its size is the count
                // of that kind.
                vo is SelectVideoVO && chosen.size >= maxVideos -> "最多选择${maxVideos}个视频"
                vo is SelectImageVO && chosen.size >= maxImages -> "最多选择${maxImages}张图片"
                else -> null
            }
            if (error != null) {
                CenterToast.showToast(error)
                return
            }
        }
        vo.selected = !vo.selected
        adapter.notifyItemChanged(position)
        // Example: three picks show "完成(3)".
        doneView.text = items.count { it.selected }.let { if (it == 0) "完成" else "完成($it)" }
    }

    private fun finishWith(chosen: List<ISelectMediaVO>) {
        // An empty pick only shows a toast and leaves the screen open.
        if (chosen.isEmpty()) {
            CenterToast.showToast("请选择图片或视频")
            return
        }
        // Converted on an io thread because localPath may copy whole files; any failure ends in
        // the toast, and the screen stays open.
        load = Single.fromCallable { ArrayList<MediaContentBean>(chosen.map { it.toBean(::localPath) }) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ beans ->
                setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(EXTRA_RESULT, beans))
                finish()
            }, { CenterToast.showToast("读取相册失败") })
    }

    /** A picked item's file: the path the provider gives when it can be read, else a copy in the app's cache. */
    private fun localPath(contentUri: String): String {
        val uri = Uri.parse(contentUri)
        var path: String? = null
        var name: String? = null
        contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME), null, null, null)?.use { c ->
            if (c.moveToFirst()) {
                path = c.getString(0)
                name = c.getString(1)
            }
        }
        // The provider's DATA path is used only when this app can read it; otherwise the content
        // is copied.
        path?.takeIf { File(it).canRead() }?.let { return it }
        // Copy name example: a uri ending in 42 with display name a.jpg gives 42-a.jpg in
        // cacheDir/select_media; an earlier copy with that name is overwritten.
        val copy = File(File(cacheDir, "select_media").apply { mkdirs() }, "${uri.lastPathSegment}-${name.orEmpty()}")
        // A null stream throws here, which finishWith's Single turns into its error toast.
        contentResolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
        return copy.absolutePath
    }

    /**
     * Stopping both keeps their callbacks from touching a destroyed screen.
     */
    override fun onDestroy() {
        load?.dispose()
        scan?.cancel()
        super.onDestroy()
    }

    companion object {
        const val TYPE_IMAGE = 0
        const val TYPE_VIDEO = 1
        const val TYPE_ALL = 2
        /**
         * The single result key, used both for the list and for the first-frame flag.
         */
        const val EXTRA_RESULT = "d"
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_MAX_IMAGE = "maxImage"
        private const val EXTRA_MAX_VIDEO = "maxVideo"
        private const val EXTRA_MAX_DURATION = "maxDuration"
        private const val EXTRA_COVER = "cover"
        private const val EXTRA_FIRST_FRAME = "firstFrame"

        /** Picks up to maxImages pictures or maxVideos videos (of at most maxDuration seconds) of the type. */
        @JvmStatic
        fun newInstanceForResult(activity: Activity, requestCode: Int, type: Int, maxImages: Int, maxVideos: Int, maxDuration: Int) {
            activity.startActivityForResult(pick(activity, type, maxImages, maxVideos, maxDuration), requestCode)
        }

        /** The same pick for a fragment, whose onActivityResult gets the result. */
        @JvmStatic
        fun newInstanceForResult(fragment: Fragment, requestCode: Int, type: Int, maxImages: Int, maxVideos: Int, maxDuration: Int) {
            // requireContext throws if the fragment is not attached.
            fragment.startActivityForResult(pick(fragment.requireContext(), type, maxImages, maxVideos, maxDuration), requestCode)
        }

        /**
         * Cover mode is never set on this path, so the normal multi-pick screen opens.
         */
        private fun pick(context: Context, type: Int, maxImages: Int, maxVideos: Int, maxDuration: Int) =
            Intent(context, SelectMediaActivity::class.java).putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_MAX_IMAGE, maxImages).putExtra(EXTRA_MAX_VIDEO, maxVideos).putExtra(EXTRA_MAX_DURATION, maxDuration)

        /** Picks a video's cover (size: the cover box): a picture, or its first frame when firstFrame. */
        @JvmStatic
        fun newInstanceForClipPublishVideo(activity: Activity, requestCode: Int, size: Point, firstFrame: Boolean) {
            // Always picture-only; a tap returns one picture.
            activity.startActivityForResult(Intent(activity, SelectMediaActivity::class.java).putExtra(EXTRA_TYPE, TYPE_IMAGE)
                .putExtra(EXTRA_COVER, true).putExtra(EXTRA_FIRST_FRAME, firstFrame), requestCode)
        }
    }
}
