/*
 * Each start publishes one post. newInstance packs the params and the draft id into an intent.
 * onStartCommand then collects writable references to every img and link field of the content and
 * the covers, uploads the local files they point at one by one, and writes each returned URL back
 * through those references. Only after that does it build the request with fields. The params are
 * changed in place, so fields must run after the uploads; that is why it sits inside flatMap.
 */
package com.ralrarix.motorfans.edit

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.api.forum.essay.EssayApi
import com.ralrarix.motorfans.draft.DraftUtil
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.edit.po.PublishProgressEvent
import com.ralrarix.motorfans.edit.po.PublishReprint
import com.ralrarix.motorfans.edit.po.PublishResultEvent
import com.ralrarix.motorfans.edit.po.PublishStartEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import io.reactivex.Flowable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Publishes a saved post in the background: uploads its local pictures, video and cover (each file once),
 * puts their URLs in the post, then sends it; on success its draft is deleted. Start, progress and result go out on EventBus.
 */
class PublishService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing or wrongly typed params extra ends this start before any event is posted.
        val params = intent?.getSerializableExtra(EXTRA_PARAMS) as? PublishParams
        if (params == null) {
            stopSelf(startId)
            return START_NOT_STICKY
        }
        val draftId = intent.getStringExtra(EXTRA_DRAFT_ID)
        EventBus.getDefault().post(PublishStartEvent())
        // These are references, not values: setting one writes straight into the PublishParams.
        // Each may hold a URL, a local path or null.
        val fields = params.content.flatMap { c -> listOf(c::img, c::link) } + params.cover.orEmpty().map { it::img }
        // Only existing local files are kept, each once, so blocks that share a path cause a
        // single upload.
        val media = fields.mapNotNull { it.get() }.filter { isLocal(it) }.distinct()
        var done = 0
        // concatMap uploads one file at a time, and toList waits for all of them. An empty media
        // list completes at once, so a post without media is still sent. Any upload error ends the
        // chain before publish.
        Flowable.fromIterable(media)
            .concatMap { path ->
                val file = File(path)
                val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
                EssayApi.Factory.getApi().upload(part).map { r ->
                    if (r.code != "0") throw RetrofitException(r.code.toIntOrNull() ?: -1, r.msg)
                    // Every field that still holds this path gets the URL.
                    fields.filter { it.get() == path }.forEach { it.set(r.value) }
                    // Uploads fill the progress up to 90: with 3 files the events carry 30, 60 and
                    // 90, which leaves 100 for success.
                    EventBus.getDefault().post(PublishProgressEvent(++done * 90 / media.size))
                    r
                }
            }
            .toList().toFlowable()
            .flatMap { EssayApi.Factory.getApi().publish(fields(params)) }
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onSuccess(data: String?) {
                    DraftUtil.deleteDraft(draftId)
                    EventBus.getDefault().post(PublishProgressEvent(100))
                    EventBus.getDefault().post(PublishResultEvent(true))
                    CenterToast.showToast("发布成功")
                    // stopSelf with this start's id stops the service only when no later start has
                    // come in.
                    stopSelf(startId)
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    EventBus.getDefault().post(PublishResultEvent(false))
                    stopSelf(startId)
                }
            })
        return START_NOT_STICKY
    }

    /**
     * fields builds an ordered map. hoopIds falls back to zoneId and carIds to carId. actId is
     * sent only above 0, mentioned users and covers only as non-empty JSON lists, and reprintId
     * only for a PublishReprint. Every null or empty value is then dropped, so the final !! cannot
     * fail.
     */
    companion object {
        const val EXTRA_PARAMS = "d"
        const val EXTRA_DRAFT_ID = "i"

        @JvmStatic
        fun newInstance(context: Context, draftId: String?, params: PublishParams) {
            context.startService(Intent(context, PublishService::class.java).putExtra(EXTRA_DRAFT_ID, draftId).putExtra(EXTRA_PARAMS, params))
        }

        /**
         * The "http" check also covers https URLs.
         */
        private fun isLocal(path: String?) = !path.isNullOrEmpty() && !path.startsWith("http") && File(path).isFile

        /** The post as the publish request sends it (empty fields left out). */
        @JvmStatic
        fun fields(p: PublishParams): Map<String, String> = linkedMapOf(
            "id" to p.id, "type" to p.type, "title" to p.title, "content" to GsonUtil.toJson(p.content), "info" to p.info,
            "hoopIds" to (p.hoopIds ?: p.zoneId), "carIds" to (p.carIds ?: p.carId), "brandId" to p.brandId,
            "actId" to p.actId.takeIf { it > 0 }?.toString(), "location" to p.location, "latitude" to p.latitude, "longitude" to p.longitude,
            "forbidCommentStatus" to p.forbidCommentStatus, "canDownloadStatus" to p.canDownloadStatus, "original" to p.original,
            "aiFlag" to p.aiFlag, "contentSourceStatement" to p.contentSourceStatement, "voteInfo" to p.voteInfo,
            "atUsers" to p.mentionedUsers?.takeIf { it.isNotEmpty() }?.let { GsonUtil.toJson(it) },
            "cover" to p.cover?.takeIf { it.isNotEmpty() }?.let { GsonUtil.toJson(it) },
            "ugcActivityId" to p.ugcActivityId, "ugcType" to p.ugcType, "buyCarCity" to p.buyCarCity, "buyCarShopId" to p.buyCarShopId,
            "punchPointId" to p.punchPointId, "checkinTaskId" to p.checkinTaskId, "checkinDate" to p.checkinDate,
            "reprintId" to (p.publishReprint as? PublishReprint)?.id,
        ).filterValues { !it.isNullOrEmpty() }.mapValues { it.value!! }
    }
}
