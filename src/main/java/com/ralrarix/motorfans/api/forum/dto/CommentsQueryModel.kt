/*
 * Collects the paging, ordering and filter options for a post's comment list through chainable
 * setters. It turns them into query parameters and maps the server's answer into comment row
 * objects. toRequestParams reads the fields fresh on every call, so asRequest sends whatever was
 * set just before it. A change made afterwards, such as a new page, only affects the next request.
 */
package com.ralrarix.motorfans.api.forum.dto

import com.zenderen.android.http.Result
import com.ralrarix.motorfans.common.base.StringProvider
import com.ralrarix.motorfans.modules.detail.source.DetailApiManager
import com.ralrarix.motorfans.modules.global.widget.comment.BaseCommentVO
import com.ralrarix.motorfans.modules.global.widget.comment.RootCommentVO2
import io.reactivex.Flowable

/** A query of a post's comments: page, sort (1 newest), the last comment shown, the comment to open. */
class CommentsQueryModel {
    private var page = 1
    private var type = "essay_detail"
    private var repostid = ""
    private var sort = 1
    private var authorId = 0
    private var noticeId: String? = null
    var lastPartId: String? = null

    /**
     * Each setter returns this model through apply, so calls chain, e.g.
     * setPage(2).setSort(1).setRepostid(id).
     */
    fun setPage(page: Int) = apply { this.page = page }
    fun setType(type: String) = apply { this.type = type }
    fun setRepostid(id: String) = apply { repostid = id }
    fun setSort(sort: Int) = apply { this.sort = sort }
    fun setAuthorId(uid: Int) = apply { authorId = uid }
    fun setNoticeId(id: String?) = apply { noticeId = id }

    fun toRequestParams(): Map<String, String> = HashMap<String, String>().apply {
        put("page", page.toString())
        put("type", type)
        put("repostid", repostid)
        put("sort", sort.toString())
        // Only a positive author id is sent. The default 0 leaves the key out, as does any
        // negative value.
        if (authorId > 0) put("autherid", authorId.toString())
        noticeId?.let { put("noticeId", it) }
        // Null and empty both leave the key out, so setting lastPartId to "" behaves like never
        // setting it.
        lastPartId?.takeIf { it.isNotEmpty() }?.let { put("lastPartId", it) }
    }

    /** The comments as root comment rows; outside a zone (forceShowZone false) their zone tags are dropped. */
    fun asRequest(pageIdProvider: StringProvider, authorTagRes: Int, forceShowZone: Boolean): Flowable<Result<List<BaseCommentVO>>> =
            DetailApiManager.getApi().queryLatestCommentListV3(toRequestParams()).map { r ->
                Result<List<BaseCommentVO>>().also {
                    it.code = r.code
                    it.msg = r.msg
                    it.ext = r.ext
                    // A null list in the answer stays null rather than becoming empty, while code,
                    // msg and ext are copied over unchanged.
                    it.value = r.value?.map { bean ->
                        if (!forceShowZone) bean.clearServerZoneInfo()
                        RootCommentVO2.Impl(bean, pageIdProvider, authorTagRes)
                    }
                }
            }
}
