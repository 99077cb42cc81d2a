/*
 * Helpers for eVTOL model screens that are shared by the module through one singleton object:
 * picking and saving images, rendering preview images, showing a model's price and opening the
 * share sheet. The image-saving path runs from an action sheet, through a storage-permission
 * check, to a download callback that reports the result by toast. Preview loading picks between a
 * zoomable static view and a plain ImageView and keeps exactly one of them visible. The camera
 * flow keeps its target file in the object-level cameraTempFile, which every caller shares.
 * Bitmaps can also be written straight to the public pictures collection, with a different path
 * above and below Android 10.
 */
package com.ralrarix.motorfans.modules.evtol.utils

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.tool.ImageUtil
import cc.shinichi.library.view.helper.ImageSource
import cc.shinichi.library.view.helper.SubsamplingScaleImageViewDragClose
import cc.shinichi.library.view.listener.SimpleOnImageEventListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zenderen.android.R
import com.zenderen.android.log.L
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.CommonUtil
import com.halo.base.download.AsyncDownloadCallback
import com.halo.base.download.DownloadException
import com.ralrarix.motorfans.burylog.BuryPointFactory
import com.ralrarix.motorfans.common.glide.loader.OriginData
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.ui.selectimg.FileUtils
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.ConstantUtil
import com.ralrarix.motorfans.common.utils.ImageLoader
import com.ralrarix.motorfans.common.utils.SafeExternalStorageUtil
import com.ralrarix.motorfans.common.utils.gone
import com.ralrarix.motorfans.common.utils.visible
import com.ralrarix.motorfans.config.GlideUrlFactory
import com.ralrarix.motorfans.entity.base.ImageInfo
import com.ralrarix.motorfans.mine.feedback.SettingCommitActivity
import com.ralrarix.motorfans.mine.feedback.dto.FeedbackTypeDto
import com.ralrarix.motorfans.modules.evtol.EvtolModelDetail
import com.ralrarix.motorfans.spdao.DayNightDao
import com.ralrarix.motorfans.ui.actionsheet.ActionSheet
import com.ralrarix.motorfans.ui.actionsheet.SheetActionVO2
import com.ralrarix.motorfans.util.ImageDownloader
import com.ralrarix.motorfans.util.PermissionsTimeStampManager
import com.ralrarix.motorfans.util.callback.GetPermissionListener
import com.yanzhenjie.permission.AndPermission
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import osp.leobert.android.tracker.BuryPoint
import osp.leobert.android.tracker.BuryPointContextWrapper
import retrofit2.Call

object EvtolUtils {
    /**
     * 打开意见反馈界面
     */
    private fun openFeedback(activity: Activity) {
        val dto = FeedbackTypeDto("1", "我要反馈", "款型参数、图片等问题")
        dto.typeNameIsFullTitle = true
        SettingCommitActivity.newInstance3(activity, dto, 109, "")
    }

    /**
     * 检查定位权限
     */
    fun checkLocationPermissions(context: Context): Boolean {
        // Returns true only when both fine and coarse location are granted; having just one of
        // them gives false.
        return AndPermission.hasPermissions(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * 保留路径出来
     */
    var cameraTempFile: File? = null

    /**
     * Clears the shared cameraTempFile first, so an earlier capture's file is not reused. The
     * field is set again only when permission is granted and a temp file is created. The camera
     * writes to the URI half of the pair (second), and the File half (first) is kept so the result
     * handler can read the photo. The return value is whatever the field holds when
     * checkPermissionShow returns, so callers that need the file after the activity result should
     * read cameraTempFile then.
     */
    fun chooseCamera(activity: Activity, requestCode: Int): File? {
        FileUtils.createTmpImageFile()
        cameraTempFile = null
        PermissionsTimeStampManager.checkPermissionShow(
            activity,
            "拍摄",
            "需要您授权相机权限来进行照片的拍摄",
            object : GetPermissionListener() {
                override fun onPermission(hasPermission: Boolean) {
                    super.onPermission(hasPermission)
                    if (hasPermission) {
                        //这是拍摄图片，保存地址
                        val cameraTuple = FileUtils.createTmpImageFile() ?: return
                        //保留路径出来
                        cameraTempFile = cameraTuple.first
                        //拍照
                        val intentCamera =
                            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, cameraTuple.second)
                        activity.startActivityForResult(intentCamera, requestCode)
                    }
                }
            })
        return cameraTempFile
    }

    /**
     * 下载图片
     */
    fun downloadPic(activity: Activity, imageInfo: ImageInfo) {
        // Shows a one-item sheet ("save to album"); the index passed to onSheetAction is the
        // item's position in this list.
        ActionSheet.newBuilder(activity)
            .actions(SheetActionVO2.Impl.of("保存到相册"))
            .actionListener { actionSheet, index, action ->
                onSheetAction(activity, imageInfo, actionSheet, index, action)
            }
            .build()
            .also {
                // enableBroken is set on the built sheet before show, so it is already applied
                // when the sheet first appears.
                it.enableBroken()
            }
            .show()
    }

    private fun onSheetAction(
        activity: Activity,
        info: ImageInfo,
        actionSheet: ActionSheet,
        index: Int,
        action: SheetActionVO2
    ) {
        // The sheet is dismissed before the index is checked, so any tap closes it. Only index 0,
        // the single action, starts a download; any other index does nothing.
        actionSheet.dismiss()
        when (index) {
            0 -> {
                prepareDownload(activity, info)
            }
        }
    }


    private fun prepareDownload(activity: Activity, info: ImageInfo) {
        // The download runs only if storage permission is granted. On denial, a dialog offers the
        // app's permission settings (request code 101), and its cancel button does nothing.
        SafeExternalStorageUtil.checkExternalStoragePermission(activity) { success ->
            if (success) {
                startDownload(info)
            } else {
                val dialog = CommonDialog(
                    activity,
                    null,
                    "保存图片需要存储权限，前去设置？",
                    "不了",
                    "设置",
                    { v: View? -> },
                    { v: View? ->
                        AndPermission.with(activity)
                            .runtime()
                            .setting()
                            .start(101)
                    })
                dialog.showDialog()
            }
        }
    }

    private fun startDownload(info: ImageInfo) {
        // A null URL becomes an empty string, so the download helper always gets a non-null value.
        val imgUrl = info.imgUrl ?: ""
        var suffix = "jpg"
        // The suffix is "gif" if ".gif" appears anywhere in the lower-cased URL, including the
        // query. For example, ".../a.GIF?w=1" gives gif and ".../a.png" gives jpg.
        if (imgUrl.lowercase(Locale.ROOT).contains(".gif")) {
            suffix = "gif"
        }
        ImageDownloader.downloadImage(imgUrl,
            info.mediaCode, object : AsyncDownloadCallback(imgUrl, suffix) {
                override fun onFail(call: Call<ResponseBody>?, exception: DownloadException) {
                    CenterToast.showToast("图片保存失败！")
                }

                override fun onSuccess(uri: Uri) {
                    CenterToast.showToastPicHook("图片已保存到相册！")
                }
            })
    }

    /**
     * Switches to the static view and shows the day/night "load failed" image in it. Zoom is
     * turned off so that placeholder cannot be pinched.
     */
    fun loadFailed(
        imageStatic: SubsamplingScaleImageViewDragClose,
        imageAnim: ImageView,
        progressBar: ProgressBar,
        e: GlideException?
    ) {
        progressBar.visibility = View.GONE
        imageAnim.visibility = View.GONE
        imageStatic.visibility = View.VISIBLE
        imageStatic.isZoomEnabled = false
        imageStatic.setImage(
            ImageSource.resource(
                DayNightDao.getLoadFailedLargeImageId()
            )
        )
    }

    /**
     * Used for animated images. The plain ImageView is shown and the static view is hidden. The
     * progress bar is hidden right away, not when loading ends, because placeholder, fallback and
     * error drawables cover the waiting and failed states.
     */
    fun loadImageAnim(
        imageUrl: String,
        imageStatic: SubsamplingScaleImageViewDragClose,
        imageAnim: ImageView,
        progressBar: ProgressBar
    ) {
        imageAnim.visible()
        imageStatic.gone()
        ImageLoader.Factory.with(imageAnim.context)
            .custom(imageAnim)
            .load(
                OriginData.createLoadData(
                    imageUrl
                )
            )
            .placeholder(DayNightDao.getPlaceHolderId())
            .fallback(DayNightDao.getLoadFailedLargeImageId())
            .error(DayNightDao.getLoadFailedLargeImageId())
            .into(imageAnim)
        progressBar.visibility = View.GONE
    }

    /**
     * Loads the full bitmap through Glide; a no-argument CustomTarget asks for the original size.
     * The callback runs later on success or failure. The catch only covers errors thrown while the
     * request is being set up, for example by Glide.with, and then calls the callback with null at
     * once.
     */
    fun loadImageBitmap(context: Context, imageUrl: String, callback: (Bitmap?) -> Unit) {
        // 使用 Glide 加载网络 Bitmap
        // 获取原始 Bitmap
        try {
            Glide.with(context)
                .asBitmap()
                .load(GlideUrlFactory.webp(imageUrl))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        callback(resource)
                    }

                    // Nothing is held here, so the bitmap given to the callback is not released
                    // when Glide clears the load.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        callback(null)
                    }
                })
        } catch (e: Exception) {
            L.e(e)
            callback(null)
        }
    }

    /**
     * Used for still images from a local file path. Scale limits are set before setImage, so the
     * view already has them when the image is decoded. The progress bar, and the optional loading
     * gif, are hidden in onImageLoaded, so they stay visible until the image has actually been
     * decoded.
     */
    fun loadImageStatic(
        imagePath: String,
        imageStatic: SubsamplingScaleImageViewDragClose,
        imageAnim: ImageView,
        progressBar: ProgressBar,
        context: Context,
        ivLoadingGif: ImageView? = null,
        longMode: Int = 1,
        imageInfo: ImageInfo? = null
    ) {
        imageStatic.visible()
        imageAnim.gone()
        setImageStatic(imagePath, imageStatic, context, longMode)

        // -1: 按 EXIF 信息确定方向
        imageStatic.orientation = -1
        val imageSource = ImageSource
            .uri(Uri.fromFile(File(imagePath)))
        // For BMP files, tiling is turned off on the image source before it is handed to the view.
        if (ImageUtil.isBmpImageWithMime(imagePath, imagePath)) {
            imageSource.tilingDisabled()
        }
        imageStatic.setImage(
            imageSource
        )

        imageStatic.setOnImageEventListener(object : SimpleOnImageEventListener() {
            override fun onReady() { }

            override fun onImageLoaded() {
                super.onImageLoaded()
                progressBar.gone()
                if(ivLoadingGif!=null)
                    ivLoadingGif.gone()
            }
        })
    }



    /**
     * Chains loadImageBitmap and padToSquare. A failed load is passed on as null, and a loaded
     * bitmap comes back padded into a square.
     */
    fun loadSideLength(
        context: Context,
        imageUrl: String,
        callback: (Bitmap?) -> Unit
    ) {
        try {
            loadImageBitmap(context, imageUrl) { bitmap ->
                if (bitmap == null) {
                    callback(null)
                    return@loadImageBitmap
                }

                callback(padToSquare(bitmap))
            }

        } catch (e: Exception) {
            L.e(e)
            callback(null)
        }
    }

    /**
     * Fits the bitmap into a square whose side is its longer edge and centres it on the background
     * colour. For example, 400x300 gives a 400x400 square: the ratio is 1, the height stays 300,
     * and it is drawn at y = (400-300)/2 = 50. A square input uses the else branch with a 0
     * offset.
     */
    fun padToSquare(bitmap: Bitmap, backgroundColor: Int = Color.WHITE): Bitmap {
        var width = bitmap.width
        var height = bitmap.height

        val ideaLength = if (width < height) {
            height
        } else {
            width
        }
        val dstBmp = Bitmap.createBitmap(ideaLength, ideaLength, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(dstBmp)
        canvas.drawColor(backgroundColor)
        if (bitmap.width > bitmap.height) {
            val ratio = ideaLength.toFloat() / bitmap.width
            height = (height * ratio).toInt()
            width = ideaLength
            val temp = Bitmap.createScaledBitmap(bitmap, width, height, true)

            canvas.drawBitmap(temp, 0f, ((ideaLength - height) / 2).toFloat(), null)
            // createScaledBitmap can return the source itself when the size is unchanged.
            // Recycling is skipped in that case, so the caller's bitmap stays usable.
            if (temp !== bitmap) temp.recycle()

        } else {
            val ratio = ideaLength.toFloat() / bitmap.height
            width = (width * ratio).toInt()
            height = ideaLength
            val temp = Bitmap.createScaledBitmap(bitmap, width, height, true)
            canvas.drawBitmap(temp, (((ideaLength - width) / 2)).toFloat(), 0f, null)
            if (temp !== bitmap) temp.recycle()
        }

        return dstBmp
    }

    /**
     * Long images take priority when longMode is not 0; longMode 0 treats them like any other
     * image. Among the rest, wide images and the default case share the preview's global min/max
     * scales and differ only in the double-tap scale. Small images get their own limits, computed
     * per image.
     */
    fun setImageStatic(imagePath: String, imageStatic: SubsamplingScaleImageViewDragClose, context: Context, longMode: Int) {
        // 长图的情况，缺省显示顶部，铺满
        // 宽图，以及小图，缩小显示完全可见，适应居中
        // 其他图，以适应居中显示
        if (ImageUtil.isLongImage(context, imagePath) && longMode != 0) {
            imageStatic.minimumScaleType = 4
            imageStatic.minScale = ImageUtil.getLongImageMinScale(context, imagePath)
            imageStatic.setMaxScale(ImageUtil.getLongImageMaxScale(context, imagePath))
            imageStatic.setDoubleTapZoomScale(ImageUtil.getLongImageMaxScale(context, imagePath))
        } else {
            val isWideImage = ImageUtil.isWideImage(context, imagePath)
            val isSmallImage = ImageUtil.isSmallImage(context, imagePath)
            if (isWideImage) {
                imageStatic.minimumScaleType = 1
                imageStatic.minScale = ImagePreview.instance.minScale
                imageStatic.setMaxScale(ImagePreview.instance.maxScale)
                imageStatic.setDoubleTapZoomScale(ImageUtil.getWideImageDoubleScale(context, imagePath))
            } else if (isSmallImage) {
                imageStatic.minimumScaleType = 3
                imageStatic.minScale = ImageUtil.getSmallImageMinScale(context, imagePath)
                imageStatic.setMaxScale(ImageUtil.getSmallImageMaxScale(context, imagePath))
                imageStatic.setDoubleTapZoomScale(ImageUtil.getSmallImageMaxScale(context, imagePath))
            } else {
                imageStatic.minimumScaleType = 1
                imageStatic.minScale = ImagePreview.instance.minScale
                imageStatic.setMaxScale(ImagePreview.instance.maxScale)
                imageStatic.setDoubleTapZoomScale(ImagePreview.instance.mediumScale)
            }
        }
    }


    /**
     * Builds the share fields from the model detail and delegates to the String overload. A
     * missing id or price becomes an empty string, and a missing picture falls back to the shared
     * logo URL.
     */
    fun shareModel(activity: Activity, watchModelDetail: EvtolModelDetail, showFeedback: Boolean = false) {
        val modelId = watchModelDetail.goodId ?: ""
        val modelName = "${watchModelDetail.brandInfo?.brandName} ${watchModelDetail.goodName}"
        val modelPrice = watchModelDetail.obtainGoodPrice() ?: ""
        val modelImageUrl = watchModelDetail.goodPic ?: ConstantUtil.SHARE_LOGO_URL
        shareModel(activity, modelId,modelName,modelPrice,modelImageUrl, showFeedback)
    }

    /**
     * 展示售价，优先级：预售价 > 活动价 > 指导价
     */
    fun showGoodPrice(context: Context, tv600009: TextView?, tv600010: TextView?, car: EvtolModelDetail) {
        // Of the two views, tv600009 is the price label and tv600010 is the amount. Both are
        // nullable, and each update is skipped for a view that is null.
        tv600010?.setTypeface(Typeface.DEFAULT_BOLD)
        // str is null only when obtainGoodPrice returns null. That single check decides between
        // the priced branch here and the "no price" fallback below.
        val str = car.obtainGoodPrice()?.also {
            tv600010?.text =  "\u00a5$it"
            tv600009?.visible()
            if (car.isUsePreSellPrice()) {
                tv600009?.text = "预售价："
                tv600009?.setTextColor(context.resources.getColor(R.color.ce64f35))
                tv600009?.setTypeface(Typeface.DEFAULT_BOLD)
                tv600010?.setTextColor(context.resources.getColor(R.color.ce64f35))
            } else if (car.isSupportActPrice()) {
                tv600009?.text = "活动价："
                tv600009?.setTypeface(Typeface.DEFAULT_BOLD)
                // In the activity-price case, sale status 1 or 2 uses the highlight colour and any
                // other number uses grey. A missing or non-numeric status leaves both colours
                // unchanged.
                car.saleStatus?.toIntOrNull()?.let { saleStatus ->
                    when (saleStatus) {
                        1, 2 -> {
                            tv600009?.setTextColor(context.resources.getColor(R.color.ce64f35))
                            tv600010?.setTextColor(context.resources.getColor(R.color.ce64f35))
                        }
                        else -> {
                            tv600009?.setTextColor(context.resources.getColor(R.color.c999999))
                            tv600010?.setTextColor(context.resources.getColor(R.color.c666666))
                        }
                    }
                }
            } else {
                tv600009?.text = "指导价："
                tv600009?.setTextColor(context.resources.getColor(R.color.c999999))
                tv600009?.setTypeface(Typeface.DEFAULT)
                tv600010?.setTextColor(context.resources.getColor(R.color.ce64f35))
            }
        }
        // With no price, the label is hidden and its colour and typeface are reset. This undoes
        // styling left by an earlier call when the views are reused.
        if(str==null){
            tv600009?.gone()
            tv600009?.setTextColor(context.resources.getColor(R.color.c999999))
            tv600010?.setTextColor(context.resources.getColor(R.color.c666666))
            tv600009?.setTypeface(Typeface.DEFAULT)
            tv600010?.text = "暂无售价"
        }
    }

    /**
     * With an empty price, the description is only the trailing text. Otherwise it is prefixed
     * with "售价" and the price.
     */
    fun shareModel(activity: Activity, modelId:String, modelName:String,modelPrice:String,modelImageUrl:String, showFeedback: Boolean = false) {
        val shareDes = (if (modelPrice.isNotEmpty()) {
            "售价$modelPrice"
        }else{
            ""
        })+"更多信息上示例应用查看详情"

        val shareConfig = More.ShareConfig(
            modelName,
            shareDes,
            modelImageUrl,
            "https://m.app.example/garage/share-car-detail/$modelId?share=true",
            "car_detail",
            CommonUtil.toInt(modelId)
        )
        shareConfig.wechatMiniId = "YOUR_WECHAT_MINI_PROGRAM_ID"
        shareConfig.wechatMiniPath = "/pages_A/carTypeDetail/detail?id=$modelId"
        shareConfig.type = 7
        val more = More.of(
            shareConfig,
            object : BuryPointContextWrapper() {
                // Adds the model id and page identifiers to the tracking data of every share event
                // from this sheet.
                override fun createContextDataInternal(pointKey: String): MutableList<Pair<String, String>?> {
                    return ShareUtil.shareInfo(
                        modelId,
                        "watch_detail",
                        null,
                        null,
                        "P_40072"
                    )
                }

                override fun transferKeyInternal(bpKey: String): Set<BuryPoint?> {
                    // Maps the sheet's transfer-share key to a fixed tracking point. Every other
                    // key keeps the default mapping.
                    return if ("MoreDialog_transfer_share" == bpKey) {
                        setOf<BuryPoint>(BuryPointFactory.normal("S_00000000000116"))
                    } else {
                        super.transferKeyInternal(bpKey)
                    }
                }
            })
        if (showFeedback) {
            more.addAction(
                More.ActionConfig(
                    com.ralrarix.motorfans.ui.R.drawable.bd_feedback,
                    "我要反馈"
                ) {
                    openFeedback(activity)
                })
        }
        more.show(activity)
    }

    /**
     * Returns the medal drawable for the top three positions, counted from 0. Any other index
     * gives -1, which callers must check before using it as a resource id.
     */
    fun obtainRankingIV(index: Int) : Int {
        return when (index) {
            0 -> com.ralrarix.motorfans.R.drawable.ranking_first
            1 -> com.ralrarix.motorfans.R.drawable.ranking_second
            2 -> com.ralrarix.motorfans.R.drawable.ranking_third
            else -> -1
        }
    }

    /**
     * 保存Bitmap到用户相册
     * @param context 上下文
     * @param bitmap 要保存的Bitmap
     * @param fileName 文件名（可选，默认使用时间戳）
     * @param callback 保存结果回调
     */
    fun saveBitmapToAlbum(
        context: AppCompatActivity,
        bitmap: Bitmap,
        fileName: String = "${System.currentTimeMillis()}.jpg",
        callback: (success: Boolean) -> Unit
    ) {
        // The write runs on the IO dispatcher. The callback then runs back in lifecycleScope on
        // the main thread. If the activity is destroyed first, the coroutine is cancelled and the
        // callback does not run. The default file name is computed on each call.
        context.lifecycleScope.launch {

            val result = withContext(Dispatchers.IO) {
                saveBitmapToAlbumInternal(context, bitmap, fileName)
            }

            callback(result)
        }
    }

    /**
     * 内部保存Bitmap到相册
     */
    private fun saveBitmapToAlbumInternal(
        context: Context,
        bitmap: Bitmap,
        fileName: String
    ): Boolean {
        // Picks MediaStore on API 29+ and direct file writing below. Any exception from either
        // path is turned into false.
        return try {
            // Android 10+ (API 29+)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveBitmapToAlbumV29(context, bitmap, fileName)
            } else {
                // Android 9及以下
                saveBitmapToAlbumV28(context, bitmap, fileName)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Android 10+ 使用MediaStore API保存图片
     */
    private fun saveBitmapToAlbumV29(
        context: Context,
        bitmap: Bitmap,
        fileName: String
    ): Boolean {
        // Stays false unless compression actually ran and succeeded. A null output stream
        // therefore counts as a failure.
        var success = false

        // 准备ContentValues
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            // IS_PENDING 1 keeps the new entry hidden from other apps while the JPEG is being
            // written. It is cleared only after a successful write.
            put(MediaStore.Images.Media.IS_PENDING, 1)
        }

        val contentResolver = context.contentResolver

        // 插入到MediaStore
        val uri = contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        ) ?: return false

        // 写入图片数据
        contentResolver.openOutputStream(uri)?.use { outputStream ->
            success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        }

        if (success) {
            // 更新IS_PENDING标志为0，表示文件已完成
            contentValues.clear()
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
            contentResolver.update(uri, contentValues, null, null)
        } else {
            // 如果写入失败，删除已创建的uri
            contentResolver.delete(uri, null, null)
        }

        return success
    }

    /**
     * Android 9及以下使用传统方式保存图片
     */
    private fun saveBitmapToAlbumV28(
        context: Context,
        bitmap: Bitmap,
        fileName: String
    ): Boolean {
        // 获取图片存储目录
        val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

        // 确保目录存在
        if (!picturesDir.exists()) {
            // The mkdirs result is not checked; if the directory is still missing, the
            // FileOutputStream below throws and the catch returns false.
            picturesDir.mkdirs()
        }

        // 创建文件对象
        val imageFile = File(picturesDir, fileName)

        return try {
            // use closes the stream even when compress fails or throws. compress's Boolean becomes
            // the result.
            val success = FileOutputStream(imageFile).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }

            if (success) {
                // 通知媒体库更新
                CommonUtil.mediaScan(context, imageFile)
            } else {
                imageFile.delete()
            }

            success
        } catch (e: Exception) {
            // A partly written file is deleted when writing throws, so a broken image is not left
            // in the pictures directory.
            imageFile.delete()
            e.printStackTrace()
            false
        }
    }
}
