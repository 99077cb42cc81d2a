/*
 * Everything the moment editor does goes through publishParams. initParams fills the view from it,
 * each user action changes it and calls saveDraft, and syncParams pulls the view's text and the
 * grid's list back into it before every save, back press and publish. oldDraftId follows each
 * save, so later saves overwrite the same draft. onPublishClick writes that draft one last time
 * before starting PublishService, which deletes it after success. getType and getHint are open for
 * subclasses.
 */
package com.ralrarix.motorfans.edit.mvp

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.zenderen.android.util.GsonUtil
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.common.patch.MediaContentBean
import com.ralrarix.motorfans.common.ui.selectimg.SelectMediaActivity
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.draft.DraftSaveEvent
import com.ralrarix.motorfans.draft.DraftUtil
import com.ralrarix.motorfans.edit.PublishService
import com.ralrarix.motorfans.edit.adapter.QuickPubPicAdapter
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean
import com.ralrarix.motorfans.edit.po.AISourceData
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.edit.po.PublishReprint
import com.ralrarix.motorfans.event.DeleteDraftRefreshDraftsEvent
import com.ralrarix.motorfans.group.AllCircleActivity
import com.ralrarix.motorfans.group.vo.GroupEntity
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.at.core.User
import com.ralrarix.motorfans.modules.at.core.recoveryInsertContent
import com.ralrarix.motorfans.modules.at.mixed.TopicPositionVO
import com.ralrarix.motorfans.modules.detail.bean.ContentBean
import com.ralrarix.motorfans.util.LocationManager
import org.greenrobot.eventbus.EventBus

/**
 * The moment editor's logic: its text (with #topics and @users), pictures or video, location, vote,
 * comment and AI settings, kept in publishParams, saved as a draft on every change and published
 * through PublishService.
 */
abstract class BaseQuickPublishPresenter(view: QuickPublishContract.View) : BasePresenter<QuickPublishContract.View>(view) {
    /**
     * Replaced by initParams and then changed in place. Each time syncParams runs, it overwrites
     * content, info, mentionedUsers and forbidCommentStatus from the view.
     */
    var publishParams: PublishParams = PublishParams()
    /**
     * The draft this post is saved in. An empty id is kept as null, and each finished async save
     * or publish write replaces it with the id DraftUtil returns.
     */
    var oldDraftId: String? = null
    /**
     * Null until initParams runs. Until then, syncParams keeps the params' own non-text content
     * instead of the adapter's.
     */
    private var picAdapter: QuickPubPicAdapter? = null
    private var reprintRecycler: RecyclerView? = null
    /**
     * saving is true while an async draft write runs. Calls that arrive meanwhile only set
     * savePending, and however many came in, one more save runs after the write finishes. An error
     * clears saving but leaves savePending set until a later save finishes.
     */
    private var saving = false
    private var savePending = false

    /**
     * Null once the view is gone, so the actions that need it return early.
     */
    private val activity: Activity? get() = view?.getAttachActivity()

    /** 1: the editor has a title (a question), 0: text only. */
    open fun getType(): Int = if (publishParams.type == "question_answer_detail") 1 else 0

    open fun getHint(): String = if (getType() == 1) "详细描述你的问题，机友们会来解答" else "分享你和机器人的新鲜事..."

    fun initParams(params: PublishParams, draftId: String?) {
        publishParams = params
        oldDraftId = draftId?.takeIf { it.isNotEmpty() }
        // Only items with an img and a non-text type go to the grid, copied into a new list. Grid
        // edits stay in the adapter until syncParams copies them back.
        val adapter = QuickPubPicAdapter(params.content.filter { it.img != null && it.type != ContentBean.TYPE_TEXT }.toMutableList()) {
            view?.startDrag(it)
        }
        picAdapter = adapter
        view?.setPicAdapter(adapter)
        val text = params.content.firstOrNull { it.type == ContentBean.TYPE_TEXT }
        // Topics are stored in the text block as a JSON string; an empty or missing string gives
        // null.
        val topics = text?.topicPosition?.takeIf { it.isNotEmpty() }?.let { GsonUtil.fromJsonForList(it, TopicPositionVO::class.java) }
        view?.initViewData(params.title.orEmpty(), recoveryInsertContent(false, text?.content, params.mentionedUsers, topics))
        view?.setContentHint(getHint())
        view?.setCommentStatus(params.forbidCommentStatus)
        if (!params.location.isNullOrEmpty()) view?.setLocation(params.location, false)
        VoteEditor.title(params.voteInfo)?.let { view?.voteConfirm(it) }
        // Called here and from initReprintRecyclerView, so the reprint row shows whichever of the
        // two runs last. It does nothing until the recycler is known.
        showReprint()
    }

    fun initReprintRecyclerView(recyclerView: RecyclerView) {
        reprintRecycler = recyclerView
        showReprint()
    }

    private fun showReprint() {
        val rv = reprintRecycler ?: return
        val reprint = publishParams.publishReprint as? PublishReprint
        rv.visibility = if (reprint == null) RecyclerView.GONE else RecyclerView.VISIBLE
        if (reprint == null) return
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 1
            override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(android.widget.TextView(parent.context).apply { setPadding(24, 24, 24, 24) }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as android.widget.TextView).text = "@${reprint.author.orEmpty()}：${reprint.title.orEmpty()}"
            }
        }
    }

    /** The editor's text, pictures and settings copied into publishParams. */
    fun syncParams() {
        val v = view ?: return
        val p = publishParams
        val content = ArrayList<ContentBean>()
        val text = v.getContentText()
        // Content is rebuilt on every call: first a text block, only when the text is not blank,
        // then the media in grid order.
        if (text.isNotBlank()) content.add(ContentBean.createTextBean(text).apply {
            // Topic positions go along as JSON, or as "" when there are none.
            topicPosition = v.getInsertTopics()?.takeIf { it.isNotEmpty() }?.let { GsonUtil.toJson(it) } ?: ""
        })
        picAdapter?.let { content.addAll(it.items) } ?: content.addAll(p.content.filter { it.type != ContentBean.TYPE_TEXT })
        p.content = content
        // info keeps the text even when it is blank, though in that case no text block exists.
        p.info = text
        p.mentionedUsers = v.getMentionedUsers()
        p.forbidCommentStatus = v.getCommentStatus()
    }

    fun saveDraft() {
        if (saving) {
            savePending = true
            return
        }
        syncParams()
        // When there is nothing worth saving, the old draft is deleted and forgotten rather than
        // overwritten with an empty one.
        if (publishParams.isContentNull()) {
            DraftUtil.deleteDraft(oldDraftId)
            oldDraftId = null
            return
        }
        saving = true
        view?.setToolBarTip("草稿保存中...")
        DraftUtil.writePublishDraftAsync(oldDraftId, publishParams, object : DraftUtil.SaveDraftListener {
            override fun onError(msg: String?) {
                saving = false
                view?.setToolBarTip("草稿保存失败")
            }

            override fun onFinish(entity: DraftEntity?) {
                saving = false
                oldDraftId = entity?.id
                view?.setToolBarTip("草稿已保存")
                // The rerun picks up the edits made while this write was running.
                if (savePending) {
                    savePending = false
                    saveDraft()
                }
            }
        })
    }

    fun onBackPressed() {
        EventBus.getDefault().post(DeleteDraftRefreshDraftsEvent())
        syncParams()
        // Reprints are never kept as drafts on back, and an empty post deletes the draft under
        // oldDraftId. In both cases the screen just closes.
        if (publishParams.isContentNull() || publishParams.isReprint) {
            if (publishParams.isContentNull()) DraftUtil.deleteDraft(oldDraftId)
            activity?.finish()
            return
        }
        // Otherwise the post is written to its draft before the screen closes.
        DraftUtil.write(oldDraftId, publishParams)
        CenterToast.showToast("已保存到草稿箱")
        activity?.finish()
    }

    /**
     * Checks run in order and stop at the first failure: login, then the length the caller passes
     * (2001 fails), then the params' own validation, then the ugc rules.
     */
    fun onPublishClick(length: Int) {
        val act = activity ?: return
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(act)
            return
        }
        if (length > MAX_LENGTH) {
            CenterToast.showToast("正文最多${MAX_LENGTH}字")
            return
        }
        syncParams()
        val p = publishParams
        val valid = p.isValidated
        // isValidated pairs the verdict with the message to show; reprints skip this check.
        if (!valid.first && !p.isReprint) {
            CenterToast.showToast(valid.second)
            return
        }
        // ugc type "0" needs both a city and car ids; if both are missing, the city message is
        // shown.
        if (p.isUGC && p.ugcType == "0" && (p.buyCarCity.isNullOrEmpty() || p.carIds.isNullOrEmpty())) {
            CenterToast.showToast(if (p.buyCarCity.isNullOrEmpty()) "请选择购车城市" else "请选择关联机型")
            return
        }
        // ugc type "1" needs at least one zone id.
        if (p.isUGC && p.ugcType == "1" && p.hoopIds.isNullOrEmpty()) {
            CenterToast.showToast("请添加圈子")
            return
        }
        // The draft is written before the service starts, so the service gets its id and can
        // delete the draft after a successful publish. A failed publish leaves the draft in place.
        val entity = DraftUtil.write(oldDraftId, p)
        oldDraftId = entity.id
        PublishService.newInstance(act, entity.id, p)
        EventBus.getDefault().post(DraftSaveEvent("QuickPublish"))
        act.finish()
    }

    /**
     * Returns true when the request code is one of this presenter's, and false otherwise so the
     * caller can handle it.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        when (requestCode) {
            // A topic is added only for RESULT_OK with a GroupEntity under "d".
            REQUEST_TOPIC -> (data?.getSerializableExtra("d") as? GroupEntity)?.takeIf { resultCode == Activity.RESULT_OK }?.let {
                view?.addTopic(it)
                saveDraft()
            }
            REQUEST_AT -> {
                val user = data?.getSerializableExtra("result") as? User
                // Any other outcome, including RESULT_OK without a User, reports a cancel, so the
                // view always hears exactly one result.
                if (resultCode == Activity.RESULT_OK && user != null) view?.onMentionedUserSelected(user) else view?.onMentionedUserCancel()
            }
            REQUEST_MEDIA -> if (resultCode == Activity.RESULT_OK) {
                // Picked media are converted and appended; the adapter drops whatever exceeds MAX.
                data?.getParcelableArrayListExtra<MediaContentBean>("d")?.let { list -> picAdapter?.addAll(list.map { ContentBean.toContentBean(it) }) }
            }
            else -> return false
        }
        return true
    }

    fun onItemClicked(position: Int) {
        val adapter = picAdapter ?: return
        val act = activity ?: return
        if (adapter.isAddCell(position)) {
            // An empty grid asks for TYPE_ALL and a non-empty one for TYPE_IMAGE, with room for
            // MAX minus the items already there: 4 items leave 5.
            SelectMediaActivity.newInstanceForResult(act, REQUEST_MEDIA, if (adapter.items.isEmpty()) SelectMediaActivity.TYPE_ALL else SelectMediaActivity.TYPE_IMAGE,
                QuickPubPicAdapter.MAX - adapter.items.size, 1, IUserInfoHolder.userInfo.videoDuration)
        }
    }

    /**
     * Returns false when there is no grid yet or when either position is the add cell, which
     * refuses the drag.
     */
    fun canDragMove(viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        picAdapter?.move(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition) ?: false

    fun deleteViewHolder(position: Int) {
        picAdapter?.remove(position)
        saveDraft()
    }

    fun selectTopic() {
        activity?.let { AllCircleActivity.newInstanceForSelectForResult(it, REQUEST_TOPIC, publishParams.zoneId) }
    }

    /** Adds the user's last known place to the post, or takes it off again. */
    fun selectLocation() {
        val p = publishParams
        if (p.location.isNullOrEmpty()) {
            val c = LocationManager.getInstance().locationCache
            // cityName and district are joined with "·", and a null part is left out.
            p.location = listOfNotNull(c.cityName, c.district).joinToString("·")
            p.latitude = c.latitude.toString()
            p.longitude = c.longitude.toString()
        } else {
            // Cleared to empty strings, which PublishService.fields drops from the request.
            p.location = ""
            p.latitude = ""
            p.longitude = ""
        }
        view?.setLocation(p.location, false)
        saveDraft()
    }

    fun onTitleClick(title: String) {
        val act = activity ?: return
        // The dialog starts from the current title. Cancel keeps the old title; confirm stores the
        // input trimmed and saves.
        val input = EditText(act).apply { setText(title) }
        AlertDialog.Builder(act).setTitle("标题").setView(input).setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                publishParams.title = input.text.toString().trim()
                view?.setTitle(publishParams.title)
                saveDraft()
            }.show()
    }

    fun startVote() {
        val act = activity ?: return
        VoteEditor.edit(act) { json, title ->
            publishParams.voteInfo = json
            view?.voteConfirm(title)
            saveDraft()
        }
    }

    fun deleteVote() {
        publishParams.voteInfo = null
        view?.deleteVote()
        saveDraft()
    }

    fun onConventionClick() {
        activity?.let { WebActivityStarter.startSelfRegulatoryConvention(it) }
    }

    fun onAIClick(launcher: ActivityResultLauncher<AISourceData>?) {
        // The picker starts from the current values; with no launcher, nothing happens.
        launcher?.launch(AISourceData(publishParams.aiFlag, publishParams.contentSourceStatement))
    }

    fun selectAISource(data: AISourceData) {
        publishParams.aiFlag = data.aiFlag
        publishParams.contentSourceStatement = data.source
        saveDraft()
    }

    fun getZoneData() {
        addDisposable(ZoneApi.Factory.getApi().getPCRecommendHoop(IUserInfoHolder.userInfo.uid.toString(), LocationManager.getInstance().locationCache.cityName)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<RelationZoneBean>>() {
                override fun needInterceptFailureMsg(code: Int) = true

                override fun onSuccess(data: List<RelationZoneBean>?) {
                    // The view always gets a list: a null body and a failure both become empty.
                    // getShopZoneList differs and passes null on failure.
                    view?.setZoneData(data.orEmpty())
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.setZoneData(emptyList())
                }
            }))
    }

    fun getShopZoneList() {
        addDisposable(ZoneApi.Factory.getApi().getShopZones(IUserInfoHolder.userInfo.uid.toString())
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<List<RelationZoneBean>>() {
                override fun onSuccess(data: List<RelationZoneBean>?) {
                    view?.displayShopZone(data)
                }

                override fun onFailure(e: RetrofitException?) {
                    super.onFailure(e)
                    view?.displayShopZone(null)
                }
            }))
    }

    companion object {
        const val MAX_LENGTH = 2000
        const val REQUEST_MEDIA = 102
        const val REQUEST_AT = 105
        const val REQUEST_TOPIC = 106
    }
}
