/*
 * Uploads pictures strictly in order. next starts the upload at one index and, from its success
 * callback, starts the following one, so urls ends up in the same order as paths. A missing file
 * or a failed request ends the chain with uploadFailed; going past the last index reports
 * uploadSuccess. uploadPicturesThen wraps the handler for forms and skips it for an empty list.
 */
package com.ralrarix.motorfans.util

import com.zenderen.android.http.Result
import com.zenderen.android.http.RetrofitClient
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.util.upload.PicUploadType
import com.zenderen.android.util.CenterToast
import com.zenderen.android.mvp.ICommonView
import com.zenderen.android.http.RetrofitException
import io.reactivex.Flowable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import java.io.File

/**
 * Uploads local pictures one after another; the listener hears the progress (pictures done, in
 * percent) and then all their urls, or the first failure.
 */
class PictureUploadHandler(private val paths: List<String>, private val listener: PictureHandlerListener, private val type: PicUploadType) {

    interface UploadApi {
        /**
         * Each file is posted as the body, with its upload folder and file name as query values;
         * the returned data is taken as the picture's url.
         */
        @POST("pirate/media/img/upload")
        fun upload(@Query("dir") dir: String, @Query("name") name: String, @Body file: RequestBody): Flowable<Result<String>>
    }

    private val urls = ArrayList<String>()

    fun startUpload() = next(0)

    private fun next(index: Int) {
        // This also covers no paths at all: success is reported at once with an empty list.
        if (index >= paths.size) {
            listener.uploadSuccess(urls)
            return
        }
        val file = File(paths[index])
        if (!file.exists()) {
            // Stops before any request for this file. The urls already received are not reported;
            // the listener gets only a copy of all paths.
            listener.uploadFailed(ArrayList(paths), "文件不存在")
            return
        }
        RetrofitClient.createApi(UploadApi::class.java).upload(type.dir, file.name, file.asRequestBody("image/*".toMediaType()))
                .compose(RxSchedulers.applyFlowableIo())
                .subscribe(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(data: String?) {
                        // A null url is kept as "" so positions still match paths.
                        urls.add(data ?: "")
                        // Counted per finished picture with integer division: with 3 paths the
                        // listener hears 33, 66, then 100.
                        listener.uploadProgress((index + 1) * 100 / paths.size)
                        next(index + 1)
                    }

                    override fun onFailure(e: RetrofitException?) {
                        listener.uploadFailed(ArrayList(paths), e?.msg ?: "")
                    }
                })
    }
}

/**
 * Uploads a form's local pictures, then hands their urls on (no pictures: at once); a failed upload
 * ends the form's loading dialog with a toast.
 */
fun uploadPicturesThen(form: ICommonView, paths: List<String>, type: PicUploadType, then: (List<String>) -> Unit) {
    // With no pictures, then runs at once on the calling thread and no handler is made.
    if (paths.isEmpty()) return then(emptyList())
    PictureUploadHandler(ArrayList(paths), object : PictureHandlerListener {
        override fun uploadProgress(progress: Int) {}

        override fun uploadSuccess(mNetPaths: ArrayList<String>) = then(mNetPaths)

        // On failure then is never called, so only this branch closes the loading dialog.
        override fun uploadFailed(filePaths: ArrayList<String>, message: String) {
            form.dismissLoadingDialog()
            CenterToast.showToast("图片上传失败：$message")
        }
    }, type).startUpload()
}
