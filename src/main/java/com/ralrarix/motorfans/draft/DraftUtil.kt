/*
 * Keeps each draft as a Java-serialized DraftEntity in its own "<id>.draft" file under the app's
 * files dir. writePublishDraftAsync runs write on an IO thread and reports on the main thread;
 * write, deleteDraft and readAll share one lock. readAll deletes files it cannot deserialize and
 * sorts the rest by save time; the label helpers read the PublishParams inside each draft.
 */
package com.ralrarix.motorfans.draft

import com.zenderen.android.util.ApplicationContext
import com.ralrarix.motorfans.edit.po.PublishParams
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** The local drafts: one file per draft (a serialized DraftEntity holding the editor's PublishParams). */
object DraftUtil {
    interface SaveDraftListener {
        fun onError(msg: String?)
        fun onFinish(entity: DraftEntity?)
    }

    private fun dir(): File = File(ApplicationContext.getApplicationContext().filesDir, "drafts").apply { mkdirs() }

    private fun file(id: String) = File(dir(), "$id.draft")

    /** Saves params as the draft draftId (a new draft when it is empty); the listener hears on the main thread. */
    @JvmStatic
    fun writePublishDraftAsync(draftId: String?, params: PublishParams, listener: SaveDraftListener?) {
        // Any exception from write reaches onError only as a fixed message; a null listener drops
        // the result.
        Single.fromCallable { write(draftId, params) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener?.onFinish(it) }, { listener?.onError("草稿保存失败") })
    }

    @JvmStatic
    @Synchronized
    fun write(draftId: String?, params: PublishParams): DraftEntity {
        val entity = DraftEntity()
        // Null, empty or the literal text "null" start a new draft keyed by the current
        // milliseconds; any other id, say "42", rewrites 42.draft.
        entity.id = if (draftId.isNullOrEmpty() || draftId == "null") System.currentTimeMillis().toString() else draftId
        entity.time = System.currentTimeMillis()
        // Set before serializing, so the saved params carry their id; the caller's params object
        // changes too.
        params.draftId = entity.id
        entity.data = params
        // outputStream() truncates an existing file, and use closes the stream even when
        // writeObject throws.
        ObjectOutputStream(file(entity.id).outputStream()).use { it.writeObject(entity) }
        return entity
    }

    @JvmStatic
    @Synchronized
    fun deleteDraft(draftId: String?) {
        if (!draftId.isNullOrEmpty()) file(draftId).delete()
    }

    /** All saved drafts, newest first; unreadable files are dropped. */
    @JvmStatic
    @Synchronized
    fun readAll(): List<DraftEntity> = dir().listFiles { f -> f.name.endsWith(".draft") }.orEmpty().mapNotNull { f ->
        runCatching { ObjectInputStream(f.inputStream()).use { it.readObject() as DraftEntity } }.getOrElse { f.delete(); null }
    }.sortedByDescending { it.time }

    /** 动态 / 视频 / 文章, as the drafts list labels a draft. */
    @JvmStatic
    fun typeName(entity: DraftEntity?): String = when ((entity?.data as? PublishParams)?.type) {
        "video_detail" -> "视频"
        "essay_detail", "refit_new", "essay_add_self" -> "文章"
        else -> "动态"
    }

    /** The draft's title, else its first text. */
    @JvmStatic
    fun text(entity: DraftEntity?): String {
        val p = entity?.data as? PublishParams ?: return ""
        // A blank title such as "  " falls through to the first type "1" block with text, then to
        // info, then to "".
        return p.title?.takeIf { it.isNotBlank() } ?: p.content.firstOrNull { it.type == "1" && !it.content.isNullOrBlank() }?.content
        ?: p.info.orEmpty()
    }

    /** The draft's first picture (or video cover), null when it has none. */
    @JvmStatic
    fun cover(entity: DraftEntity?): String? = (entity?.data as? PublishParams)?.content?.firstOrNull { !it.img.isNullOrEmpty() }?.img

    /**
     * A null entity formats 0 ms, read in the device's default time zone.
     */
    @JvmStatic
    fun time(entity: DraftEntity?): String = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).format(java.util.Date(entity?.time ?: 0))
}
