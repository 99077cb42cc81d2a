/*
 * Drives the video publish screen: it holds the post parameters and draft id set by initData,
 * checks the post, and publishes it by first writing it as a draft and then handing the saved
 * draft id and parameters to PublishService. Publishing runs publish, then validateAndPublish,
 * then checkActivityThenPublish, which for an existing activity post asks the server about edit
 * counts and may ask the user to confirm before publishFinal runs. Drafts are written through
 * DraftUtil on saveDraft, on saveAISource and on back press when data changed. Each successful
 * write updates mDraftId so later writes target the same draft id. One delayed disposable shows
 * save results in the toolbar and is cancelled on publish or exit.
 */
package com.ralrarix.motorfans.edit

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.util.Pair
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.mvp.BasePresenter
import com.zenderen.android.util.CenterToast
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.api.forum.essay.EssayApi
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.draft.DraftSaveEvent
import com.ralrarix.motorfans.draft.DraftUtil
import com.ralrarix.motorfans.edit.api.bean.CreateActivityBean
import com.ralrarix.motorfans.edit.api.bean.RelationZoneBean
import com.ralrarix.motorfans.edit.po.AISourceData
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.event.DeleteDraftRefreshDraftsEvent
import com.ralrarix.motorfans.group.AllCircleActivity
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.carbarn.bean.MotorRelationModel
import com.ralrarix.motorfans.modules.carbarn.compare.brand.BrandChooseHeaderManager
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.DraftCountManager
import com.ralrarix.motorfans.ui.R
import com.ralrarix.motorfans.util.Check
import com.ralrarix.motorfans.util.LocationManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import osp.leobert.android.tracker.pager.PagerChainTracker

class PublishVideoPresenter : BasePresenter<PublishVideoContract.IView>, PublishVideoContract.IPresenter {
    /**
     * Null until initData or doSubmit sets it; while it is null, most methods here return without
     * acting.
     */
    var mPublishParams: PublishParams? = null
    /**
     * Passed as the target of every DraftUtil write and replaced with the saved entity's id after
     * a successful write in publishFinal or saveDraft.
     */
    var mDraftId: String? = null
    /**
     * Nothing in this class sets it; onBackPressed reads it to decide whether to save a draft
     * before finishing.
     */
    var mDataChanged = false

    /**
     * The pending delayed toolbar tip from showSaveResultTip; publish and onBackPressed dispose it
     * so the tip does not fire after the user has moved on.
     */
    private var disposable: Disposable? = null
    constructor(view: PublishVideoContract.IView) : super(view) {}

    /**
     * Asks the server whether this edit of an activity post is allowed. Success publishes at once;
     * one specific failure code turns into a confirmation dialog. Any other failure does not
     * publish.
     */
    fun checkActEditTimes() {
        view.showLoadingDialog()
        val params = mPublishParams ?: return
        addDisposable(EssayApi.Factory.getApi().checkACTEditTimes(params.id)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<Any?>() {
                    override fun onFailure(e: RetrofitException) {
                        if (view != null) {
                            view!!.dismissLoadingDialog()
                            // This failure code is not shown as an error: the user is asked to
                            // confirm with the server message, or a built-in default when that is
                            // empty, and the return below skips super.onFailure.
                            if (e.code == 101122) {
                                MotorLogManager.track("A_YJ0046004377",
                                        Pair.create("reality_id", params.id))
                                val msg = if (TextUtils.isEmpty(e.msg)) "活动内容仅前三次编辑会进入评级，是否确认发布" else e.msg
                                CommonDialog.newBuilder(view!!.getAttachedContext())
                                        .title("提示").content(msg)
                                        .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                                            override fun onNegativeClicked(dialog: CommonDialog, negativeBtn: View) {
                                                dialog.dismiss()
                                                MotorLogManager.track("A_YJ0046004378", Pair.create("reality_id", params.id))
                                            }
                                        })
                                        .positive("继续发布", object : CommonDialog.OnPositiveClickedListener() {
                                            override fun onPositiveClicked(dialog: CommonDialog, positiveBtn: View) {
                                                dialog.dismiss()
                                                MotorLogManager.track("A_YJ0046004379", Pair.create("reality_id", params.id))
                                                // Confirming publishes despite the warning;
                                                // cancelling only dismisses the dialog and leaves
                                                // the user in the editor.
                                                publishFinal()
                                            }
                                        }).build().showDialog()
                                return
                            }
                        }
                        // Any other failure gets the base subscriber's handling, and the post is
                        // not published.
                        super.onFailure(e)
                    }

                    override fun onSuccess(data: Any?) {
                        super.onSuccess(data)
                        if (view != null) {
                            view!!.dismissLoadingDialog()
                        }
                        publishFinal()
                    }
                }))
    }

    fun checkActivityThenPublish() {
        val params = mPublishParams ?: return
        // Only an existing post (non-empty id) tied to an activity (actId not 0) needs the server
        // check; for example id "" or actId 0 both go straight to publishFinal.
        if (!TextUtils.isEmpty(params.id) && params.actId != 0) {
            checkActEditTimes()
            return
        }

        //新发布或没有活动ID，直接发布
        publishFinal()
    }

    /**
     * Checks the post client-side, stopping at the first failed rule with a toast, then hands off
     * to checkActivityThenPublish. Empty content is rejected first, before any UGC rule.
     */
    fun validateAndPublish() {
        val params: PublishParams? = mPublishParams
        if (params != null && params.isContentNull()) {
            CenterToast.showToast(R.string.mf_publish_null)
            return
        }

        //UGC内容校验
        if (mPublishParams != null && mPublishParams!!.isUGC()) {
            val ugcType: String? = mPublishParams?.ugcType
            // Type "0" needs both a purchase city and related models, type "1" needs circles, and
            // any other UGC type has no extra rule.
            if ("0" == ugcType) {
                if (TextUtils.isEmpty(mPublishParams?.buyCarCity)) {
                    CenterToast.showToast("请选择购车城市")
                    return
                }
                if (TextUtils.isEmpty(mPublishParams?.carIds)) {
                    CenterToast.showToast("请选择关联机型")
                    return
                }
            } else if ("1" == ugcType) {
                if (TextUtils.isEmpty(mPublishParams?.hoopIds)) {
                    CenterToast.showToast("请添加圈子")
                    return
                }
            }
        }

        //参加活动校验
        if (mPublishParams != null) {
            checkActivityThenPublish()
        }
    }

    internal fun showSaveResultTip(tip: String) {
        // While an earlier tip is still pending, the new one is dropped, so a burst of saves shows
        // only one tip.
        if (null != disposable && !disposable!!.isDisposed()) return
        // Waits 500 ms on the io scheduler and delivers on the main thread, where the toolbar can
        // be updated.
        val disposable = Observable.just(tip)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { s: String? ->
                   viewInterface()?.setToolBarTip(tip);
                }
        this.disposable = disposable
        addDisposable(disposable)
    }

    /**
     * Only tells the view whether the user has any activity to choose from; an empty list and a
     * failure both give false.
     */
    override fun getCreateActivity() {
        ForumApi.Factory.getApi().fetchCreateActivityList("1", IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<CreateActivityBean>>() {
                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.hasCreateActivity(false)
                    }

                    override fun onSuccess(data: List<CreateActivityBean>) {
                        super.onSuccess(data)
                        if (data.isNotEmpty()) {
                            view.hasCreateActivity(true)
                        } else {
                            view.hasCreateActivity(false)
                        }
                    }
                })
    }

    override fun getShopZoneList() {
        addDisposable(ZoneApi.Factory.getApi().getShopZones("" + IUserInfoHolder.userInfo.uid)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<RelationZoneBean>>() {
                    override fun onFailure(e: RetrofitException) {
                        super.onFailure(e)
                        if (view != null) {
                            view!!.dismissLoadingDialog()
                        }
                        // A failure still calls displayShopZone, with null instead of a list.
                        view.displayShopZone(null)
                    }

                    override fun onSuccess(data: List<RelationZoneBean>) {
                        super.onSuccess(data)
                        if (view == null) return
                        view!!.dismissLoadingDialog()
                        view.displayShopZone(data)
                    }
                }))
    }

    override fun getZoneData() {
        disposableHelper.addDisposable(ZoneApi.Factory.getApi()
                .getPCRecommendHoop(IUserInfoHolder.userInfo.uid.toString(), LocationManager.getInstance().locationCache.cityName)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<List<RelationZoneBean?>?>() {
                    // Returns true for every code; on failure the view then gets null zone data.
                    override fun needInterceptFailureMsg(code: Int): Boolean {
                        return true
                    }

                    override fun onFailure(e: RetrofitException?) {
                        super.onFailure(e)
                        view.setZoneData(null)
                    }

                    override fun onSuccess(data: List<RelationZoneBean?>?) {
                        super.onSuccess(data)
                        view.setZoneData(data)
                    }
                }))
    }

    /**
     * Must run before the other actions, since it supplies the params and draft id they use.
     */
    override fun initData(params: PublishParams, draftId: String) {
        this.mDraftId = draftId
        mPublishParams = params
        view.setData()

        MotorLogManager.getInstance()
                .updateLog("P_CSP0733",
                        Pair.create("tag", PublishFromTag.tag),
                        Pair.create("tagid", params.tagId),
                        Pair.create("frompage", PagerChainTracker.currentPagerChain(1).second)
                )
        // Cleared after logging, so a later page open does not log this origin tag again.
        PublishFromTag.tag = ""
    }

    fun launchAISource(launcher: ActivityResultLauncher<AISourceData?>) {
        // Both values are null when no params have been set.
        launcher.launch(AISourceData(mPublishParams?.aiFlag, mPublishParams?.contentSourceStatement))
    }


    /**
     * Leaves the editor, saving a draft first only when data changed and there is content. A
     * refresh event for draft lists is posted in every case.
     */
    fun onBackPressed() {
        EventBus.getDefault().post(DeleteDraftRefreshDraftsEvent())
        if (mDataChanged && !Check.isListNullOrEmpty(mPublishParams?.content)) {
            if (null != disposable && !disposable!!.isDisposed()) {
                disposable!!.dispose()
            }
            if (null != mPublishParams) {
                // The activity finishes on both error and success, so a failed save never blocks
                // leaving.
                DraftUtil.writePublishDraftAsync(mDraftId, mPublishParams!!, object : DraftUtil.SaveDraftListener {
                    override fun onError(msg: String?) {
                        val activity = view.getAttachedContext()
                        if (activity is Activity) {
                            activity.finish()
                        }
                    }

                    override fun onFinish(entity: DraftEntity?) {
                        val activity = view.getAttachedContext()
                        if (activity is Activity) {
                            activity.finish()
                        }
                    }
                })
            }
        } else {
            val activity = view.getAttachedContext()
            if (activity is Activity) {
                activity.finish()
            }
        }
    }

    override fun onDestroy() {
        DraftCountManager.onDestroy()
        super.onDestroy()
    }

    /**
     * Cancels a pending save tip, then checks and publishes; both branches end in
     * validateAndPublish, since checkCanChoose calls it directly.
     */
    fun publish() {
        //点击发布事件
        MotorLogManager.getInstance().updateLog("A_CSP0733004115")

        if (null != disposable && !disposable!!.isDisposed()) {
            disposable!!.dispose()
        }
        if (mPublishParams?.actId.toString().isBlank()) {
            validateAndPublish()
        } else {
            checkCanChoose(mPublishParams?.actId.toString())
        }
    }

    /**
     * Publishing always goes through a draft write: the params are saved first, and only a saved
     * entity lets publishing go on. Both callbacks dismiss the loading dialog.
     */
    fun publishFinal() {
        mPublishParams?.run {
            DraftUtil.writePublishDraftAsync(mDraftId, this, object : DraftUtil.SaveDraftListener {
                override fun onError(msg: String?) {
                    view.dismissLoadingDialog()
                    CenterToast.showToast(msg)
                }

                override fun onFinish(entity: DraftEntity?) {
                    view.dismissLoadingDialog()
                    if (null == entity) {
                        CenterToast.showToast("抱歉，发布失败！")
                        return
                    }
                    // Kept so that any later draft write targets the entity just saved.
                    mDraftId = entity.id
                    //关联车型
                    if (!mPublishParams?.carIds
                                    .isNullOrBlank()
                    ) {
                        BrandChooseHeaderManager.setChooseHeader(view.getAttachedContext(),
                                MotorRelationModel().apply {
                                    this.carIds = mPublishParams?.carIds
                                    this.carIdsName = mPublishParams?.carIdsName
                                })
                    }
                    // Hands the saved draft id and these params to PublishService, then notifies
                    // draft listeners and closes the screen.
                    PublishService.newInstance(view.getAttachedContext(), entity.id, this@run)
                    EventBus.getDefault().post(DraftSaveEvent("PublishVideo"))
                    val activity = view.getAttachedContext()
                    if (activity is Activity) {
                        activity.finish()
                    }
                }
            })
        }
    }

    /**
     * Copies the result into the params and saves a draft right away; with no params it does
     * nothing.
     */
    fun saveAISource(data: AISourceData) {
        mPublishParams?.let {
            it.aiFlag = data.aiFlag
            it.contentSourceStatement = data.source
            saveDraft()
        }
    }

    private var savingDraft = false

    @SuppressLint("CheckResult")
    override fun saveDraft() {
        // Guards against overlapping writes: a save request while one is in flight is dropped, not
        // queued.
        if (savingDraft) {
            return
        }
        // With no content there is nothing to keep, so the current draft is deleted instead of
        // saved and no tip is shown.
        if (Check.isListNullOrEmpty(mPublishParams?.content)) {
            DraftUtil.deleteDraft(mDraftId)
            return
        }
        viewInterface()?.setToolBarTip("草稿保存中...")
        savingDraft = true
        DraftUtil.writePublishDraftAsync(mDraftId, mPublishParams!!, object : DraftUtil.SaveDraftListener {
            override fun onError(msg: String?) {
                savingDraft = false
                showSaveResultTip("草稿保存失败")
                CenterToast.showToast(msg)
            }

            override fun onFinish(entity: DraftEntity?) {
                savingDraft = false
                // A null entity leaves mDraftId unchanged and is reported as a failed save.
                if (entity != null) mDraftId = entity.id
                showSaveResultTip(if (entity == null) "草稿保存失败" else "草稿已保存")
            }

        })

    }

    /**
     * Opens the circle picker for a result, passing the current zoneId; nothing happens if the
     * context is not an Activity.
     */
    fun selectTopic() {
        val activity = view.getAttachedContext()
        if (activity is Activity) {
            // 所有车圈
            AllCircleActivity.newInstanceForSelectForResult(activity, 106, mPublishParams?.zoneId)
        }
    }

    /**
     * actId is not used; this goes straight to checking and publishing.
     */
    fun checkCanChoose(actId: String) {
        //直接发布
        validateAndPublish()
    }

    /** The post as the editor left it, its text corrected (blank lines and spaces trimmed) when doAutoCorrect. */
    fun makePublishParams(doAutoCorrect: Boolean = false): PublishVideoBean? {
        // The held params are changed in place: info is rewritten when doAutoCorrect is set, and
        // canAutoCorrect is always cleared before the bean is built.
        val params = mPublishParams ?: return null
        // For example "  hi \n\n there " becomes "hi\nthere"; a null info stays null.
        if (doAutoCorrect) params.info = params.info?.lines()?.map { it.trim() }?.filter { it.isNotEmpty() }?.joinToString("\n")
        params.canAutoCorrect = false
        return PublishVideoBean(params)
    }

    fun doSubmit(bean: PublishVideoBean) {
        // The bean's params replace the held ones, and the whole publish flow runs on them.
        mPublishParams = bean.params
        publish()
    }

    companion object {
        const val DATA_NOT_INITIAL_TIP = "账号信息加载中，请稍后再试"
        const val CONTENT_EMPTY_TIP = "请输入视频描述"
    }
}
