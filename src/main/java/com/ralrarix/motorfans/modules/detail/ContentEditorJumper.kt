/*
 * Loads an existing post by id, prepares its data and opens the matching publish editor so the
 * post can be edited. The id-based jump shows a loading dialog and requests the post detail. Essay
 * posts that are not refit have their HTML fetched and converted into a content list first. Posts
 * with a positive UGC activity id are checked against the activity's current status. Each
 * successful path then reaches the bean-based jump, which picks the quick, video or rich editor,
 * or shows a toast when editing is blocked.
 */
package com.ralrarix.motorfans.modules.detail

import android.app.Activity
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.ui.dialog.LoadingProgressDialog
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.essay.EssayApi
import com.ralrarix.motorfans.edit.PublishVideoActivity
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.edit.RichPublishActivity
import com.ralrarix.motorfans.edit.entity.UgcActRelationsBean
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.edit.po.PublishReprint
import com.ralrarix.motorfans.group.vo.GroupEntity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.bean.ArticleDetailBean
import com.ralrarix.motorfans.modules.detail.handler.EssayHTMLToDataList
import com.ralrarix.motorfans.modules.detail.handler.WebDetailFileHandler
import com.ralrarix.motorfans.modules.detail.handler.WebFileCallback
import com.ralrarix.motorfans.util.Check
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no fields; each call creates its own dialog, requests and callbacks, so one instance can
 * be reused for repeated jumps.
 */
class ContentEditorJumper {

    fun jump(id: String, activity: Activity) {
        val dialog = LoadingProgressDialog(activity, "加载中...", true)
        dialog.show()
        // The request sends the post id plus the current user's uid under the key autherid.
        val map = hashMapOf("id" to id, "autherid" to IUserInfoHolder.userInfo.uid.toString())
        EssayApi.Factory.getApi().queryDetail(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<ArticleDetailBean>() {

                    override fun onSuccess(bean: ArticleDetailBean?) {
                        super.onSuccess(bean)
                        if (null != bean) {
                            bean.resetImg()
                            // Only this branch leaves the dialog showing, because
                            // convertHtmlAndJump dismisses it once conversion ends or fails. The
                            // other branches dismiss it here before continuing.
                            if ("essay_detail" == bean.type && !bean.isRefit) {
                                convertHtmlAndJump(bean, activity, dialog)
                            } else {
                                dialog.dismiss()
                                // A zero or negative activity id skips the status check and goes
                                // straight to the editor.
                                if (bean.ugcActivityId > 0) {
                                    checkIsUgcFinish(bean, activity)
                                } else {
                                    jump(bean, activity)
                                }
                            }
                        } else {
                            // Any exception thrown while dismissing or toasting is caught by
                            // runCatching and dropped.
                            runCatching {
                                dialog.dismiss()
                                CenterToast.showToast("数据为空！")
                            }
                        }
                    }

                    // On a failed request the dialog is closed and no editor is opened.
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        dialog.dismiss()
                    }
                })
    }

    /**
     * Expects the dialog to be showing already and dismisses it on both outcomes. On success, the
     * fetched HTML replaces bean.content with the converted list before the editor opens.
     */
    fun convertHtmlAndJump(bean: ArticleDetailBean, activity: Activity, dialog: LoadingProgressDialog) {
        WebDetailFileHandler(bean, object : WebFileCallback {
            override fun onFailed(msg: String) {
                dialog.dismiss()
                CenterToast.showToast(msg)
            }

            override fun onSuccess(data: String) {
                // Parsing runs on the IO dispatcher so the main thread is not blocked; each call
                // creates a new scope with a fresh Job.
                CoroutineScope(Dispatchers.IO + Job()).launch {
                    bean.content = EssayHTMLToDataList(data).convert()
                    // Dismissing the dialog and starting an activity must happen on the main
                    // thread, so the result is handed back there.
                    withContext(Dispatchers.Main) {
                        dialog.dismiss()
                        jump(bean, activity)
                    }
                }
            }
        }).start()
    }

    /**
     * Refreshes the bean's UGC fields from the activity's current state, then always opens the
     * editor. If the request fails, the bean is passed on unchanged.
     */
    fun checkIsUgcFinish(bean: ArticleDetailBean, activity: Activity) {
        val map = HashMap<String, String>()
        map["activityId"] = bean.ugcActivityId.toString()
        ForumApi.Factory.getApi().getPublishHoopList(map)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<UgcActRelationsBean>() {

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        jump(bean, activity)
                    }

                    override fun onSuccess(relation: UgcActRelationsBean?, element: JsonElement?) {
                        super.onSuccess(relation)
                        relation?.run {
                            // A status of "0" clears every activity field, for example setting
                            // ugcActivityId to 0. The bean's isUGC flag and the editor then see no
                            // activity.
                            if ("0" == activityStatus) {
                                bean.ugcActivityId = 0
                                bean.ugcActivityName = ""
                                bean.ugcType = ""
                                bean.buyCarCity = ""
                                bean.buyCarShopId = 0
                                bean.buyCarShopName = ""
                                bean.ugcActivityUrl = ""
                            } else {
                                // Picks ugcType by priority: "0" if goods exist, else "1" if hoops
                                // exist, else "2". For example, an empty goodsList with one hoop
                                // gives "1".
                                if (!goodsList.isNullOrEmpty()) {
                                    bean.ugcType = "0"
                                } else {
                                    bean.ugcType = if (!hoopList.isNullOrEmpty()) {
                                        "1"
                                    } else {
                                        "2"
                                    }
                                }
                            }
                        }
                        // This is reached even when relation is null, in which case the bean keeps
                        // its fetched values.
                        jump(bean, activity)
                    }
                })
    }

    /**
     * Chooses the editor by post type. Moments go to quick publish, PGC posts to the video editor,
     * and everything else to the rich editor. Complaint posts and PC-edited posts only get a
     * toast.
     */
    fun jump(bean: ArticleDetailBean, activity: Activity) {
        if (bean.isComplainType) {
            CenterToast.showToast("暂不支持编辑")
            return
        }
        if ("moment_detail" == bean.type) {
            val params = PublishParams()
            params.id = bean.id.toString()
            params.type = bean.type
            params.latitude = bean.latitude
            params.longitude = bean.longitude
            params.location = bean.location
            params.forbidCommentStatus = bean.forbidCommentStatus.toString()
            params.link = bean.link
            // Short topics are dropped, and an empty result becomes null rather than an empty
            // list. For example, topics containing only one short_topic give circles = null.
            params.circles = bean.topics?.run {
                filter { it.type != "short_topic" }.takeIf { it.isNotEmpty() }?.map {
                    GroupEntity(it.id, it.name, it.shortType)
                }?.toMutableList()
            }
            // Only the first hoop is used, and its id and name fill both the hoop and zone fields.
            val hoopEntity = bean.hoop?.run { if (isNotEmpty()) get(0) else null }
            hoopEntity?.run {
                params.hoopIds = id
                params.zoneId = id
                params.hoopIdsName = name
                params.zoneName = name
            }

            params.content = bean.content
            // A nested essay is turned into reprint data so the editor keeps the quoted post.
            bean.essayDetailNest?.let {
                params.publishReprint = PublishReprint.createPrinter(it)
            }
            // Only the first activity entry is used; an id that does not parse as an integer
            // becomes 0.
            bean.actList?.run {
                if (isNotEmpty()) {
                    this[0]?.run {
                        params.actId = id.toIntOrNull() ?: 0
                        params.actTitle = name
                    }
                }
            }
            if (bean.isUGC) {
                params.ugcType = bean.ugcType
                params.ugcActivityId = bean.ugcActivityId.toString()
                params.ugcActName = bean.ugcActivityName
                params.buyCarCity = bean.buyCarCity
                params.buyCarShopId = bean.buyCarShopId.toString()
                params.buyCarShopName = bean.buyCarShopName
                // The first car's id, name and brand are set only for UGC posts with a non-empty
                // car list.
                if (!Check.isListNullOrEmpty(bean.carList)) {
                    params.carIds = bean.carList[0].id
                    params.carIdsName = bean.carList[0].name
                    params.brandId = bean.carList[0].brandId
                }
            }
            // A null aiFlag is sent as "0".
            params.aiFlag = bean.aiFlag ?: "0"
            params.contentSourceStatement = bean.contentSourceStatement
            // Vote info is passed as a JSON string, and voteEdit is copied only when vote info
            // exists.
            bean.voteInfo?.let {
                params.voteInfo = GsonUtil.toJson(it)
                params.voteEdit = bean.voteEdit
            }
            QuickPublishActivity.newPublishFromDraft(activity,
                    params,
                    false,
                    null)
        } else {
            if (bean.isPgc) {
                // PC-edited PGC posts cannot be edited here; the user is told to use the creator
                // platform.
                if (bean.isPCEdit) {
                    CenterToast.showToast("暂不支持编辑，请前往创作者平台修改")
                } else {
                    val params = PublishParams()
                    params.id = bean.id.toString()
                    params.type = bean.type
                    params.forbidCommentStatus = bean.forbidCommentStatus.toString()
                    params.link = bean.link
                    val hoopEntity = bean.hoop?.run { if (isNotEmpty()) get(0) else null }
                    hoopEntity?.run {
                        params.hoopIds = id
                        params.zoneId = id
                        params.hoopIdsName = name
                        params.zoneName = name
                    }
                    // The editor content starts with pgcContent and then takes picked items from
                    // bean.content. If pgcContent is non-empty, only the first type "1" item is
                    // appended. Otherwise the first type "6" item is added, then the first type
                    // "1" item. For example, an empty pgcContent and content types [1, 6, 1] give
                    // [the 6 item, the first 1 item].
                    val contents = bean.pgcContent.toMutableList()
                    if (bean.pgcContent.isNotEmpty()) {
                        bean.content?.firstOrNull { it.type == "1" }?.let { contents.add(it) }
                    } else {
                        bean.content?.firstOrNull { it.type == "6" }?.let { contents.add(it) }
                        bean.content?.firstOrNull { it.type == "1" }?.let { contents.add(it) }
                    }
                    params.info = bean.info
                    // All cars are joined with commas, for example ids 12 and 34 give "12,34".
                    params.carIds = bean.carList?.joinToString(",") { it.id }
                    params.carIdsName = bean.carList?.joinToString(",") { it.name }
                    params.content = contents
                    params.canDownloadStatus = bean.videoDownload
                    params.original = bean.original
                    bean.actList?.run {
                        if (isNotEmpty()) {
                            this[0]?.run {
                                params.actId = id.toIntOrNull() ?: 0
                                params.actTitle = name
                            }
                        }
                    }

                    if (bean.isUGC) {
                        params.ugcType = bean.ugcType
                        params.ugcActivityId = bean.ugcActivityId.toString()
                        params.ugcActName = bean.ugcActivityName
                        params.buyCarCity = bean.buyCarCity
                        params.buyCarShopId = bean.buyCarShopId.toString()
                        params.buyCarShopName = bean.buyCarShopName
                        // For UGC posts this overwrites the joined values with the first car only,
                        // so "12,34" becomes "12".
                        if (!Check.isListNullOrEmpty(bean.carList)) {
                            params.carIds = bean.carList[0].id
                            params.carIdsName = bean.carList[0].name
                            params.brandId = bean.carList[0].brandId
                        }
                    }
                    params.aiFlag = bean.aiFlag ?: "0"
                    params.contentSourceStatement = bean.contentSourceStatement
                    PublishVideoActivity.newInstance(activity, params)
                }
            } else {
                if (bean.isPCEdit) {
                    CenterToast.showToast("暂不支持编辑，请前往创作者平台修改")
                } else {
                    // The rich editor receives the whole bean rather than a built PublishParams.
                    RichPublishActivity.editArticle(activity, bean)
                }
            }
        }
    }
}
