/*
 * Drives publishing from a vehicle-model page. showPublish checks login, then either queries the
 * zone linked to the model or reuses the cached zoneInfo. publishIfJoined then asks the user to
 * join the zone, or opens the zone publish dialog with video, moment and article choices, each
 * gated by CheckableJobs checks. A successful join marks zoneInfo as joined and calls showPublish
 * again, which now reaches the dialog. modelDetail and zoneInfo are the shared state, and network
 * subscriptions go into disposableHelper so the host can dispose them.
 */
package com.ralrarix.motorfans.modules.evtol.utils

import android.app.Activity
import android.content.Context
import android.util.Pair
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zenderen.android.http.RetrofitException
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.util.ApplicationContext
import com.zenderen.android.util.RxDisposableHelper
import com.google.gson.JsonElement
import com.ralrarix.motorfans.api.zone.ZoneApi
import com.ralrarix.motorfans.api.zone.bean.MotorRelatedZoneEntity
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.checkable.jobs.MissingMobileCheckJob
import com.ralrarix.motorfans.common.ui.dialog.CommonDialog
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.draft.DraftEntity
import com.ralrarix.motorfans.edit.PublishDecideCallback
import com.ralrarix.motorfans.edit.PublishStarter
import com.ralrarix.motorfans.edit.PublishVideoActivity
import com.ralrarix.motorfans.edit.QuickPublishActivity
import com.ralrarix.motorfans.edit.po.PublishParams
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.account.MissingMobileFacade
import com.ralrarix.motorfans.modules.complaint.ComplaintZoneCache
import com.ralrarix.motorfans.modules.complaint.post.PostComplaintActivity
import com.ralrarix.motorfans.modules.evtol.EvtolModelDetail
import com.ralrarix.motorfans.modules.home.HomePublishDialogHelper
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.record.PublishSelectConfig
import com.ralrarix.motorfans.modules.mine.record.PublishSelectSheetNew
import com.ralrarix.motorfans.modules.mine.record.ZonePublishDialog
import com.ralrarix.motorfans.modules.zone.manage.ZoneJoinOrLeaveChangedEvent
import org.greenrobot.eventbus.EventBus

/**
 * 发帖相关工具类
 *
 * @param activity
 * @param disposableHelper RxDisposableHelper 实例
 * @param showOrDismissPublishView 显隐FAB发帖按钮
 */
class WatchPublishUtil(val activity: AppCompatActivity,
                       val disposableHelper: RxDisposableHelper,
                       val showOrDismissPublishView: (Boolean) -> Unit) {

    private var pageId = "P_WB0031"

    /**
     * 选择动态和帖子
     */
    fun displaySelectorOrGoPublish(activity: Activity, zoneId: String, zoneName: String) {
        // The config is filled from the cached zoneInfo, while the moment branch uses the zoneId
        // and zoneName arguments instead.
        val config = PublishSelectConfig().apply {
            this.zoneId = zoneInfo?.id?.toString() ?: ""
            this.zoneName = zoneInfo?.name ?: ""
        }
        val zonePublishDialog = ZonePublishDialog(
            activity,
            onVideo = { publishSelectSheet ->
                MotorLogManager.track("A_WS0001000012", Pair("page_id", pageId))
                CheckableJobs.getInstance().next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, this@WatchPublishUtil.activity)).onAllCheckLegal {
                    PublishStarter.checkAndPublishVideo(activity, object : PublishDecideCallback() {
                        override fun onUseDraft(entity: DraftEntity) {
                            PublishVideoActivity.newPublish(activity, entity)
                        }

                        override fun onUseNew() {
                            // A new video goes through the sheet's video picker with
                            // REQUEST_VIDEO.
                            publishSelectSheet.publishMomentVideoDialog(activity, PublishSelectSheetNew.REQUEST_VIDEO)
                        }

                    })

                }.start()
                publishSelectSheet.dismiss()
            },
            onMotion = { publishSelectSheet ->
                MotorLogManager.track("A_WS0001000010", Pair("page_id", pageId))
                CheckableJobs.getInstance().next(HasLoginCheckJob(activity, true))
                    .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, this@WatchPublishUtil.activity)).onAllCheckLegal {
                        PublishStarter.checkAndPublishMotion(activity, object : PublishDecideCallback() {
                            override fun onUseDraft(entity: DraftEntity) {
                                QuickPublishActivity.newPublish(activity, entity)
                            }

                            override fun onUseNew() {
                                // A new moment is pre-filled with the passed zone, marked
                                // fixedZone, and typed moment_detail.
                                val params = PublishParams()
                                params.zoneId = zoneId
                                params.zoneName = zoneName
                                params.fixedZone=true
                                params.type ="moment_detail"
                                QuickPublishActivity.newPublish(activity, params,"")
                            }

                        })
                    }.start()
                publishSelectSheet.dismiss()
            },
            onArticle = { publishSelectSheet ->
                MotorLogManager.track("A_WS0001000011", Pair("page_id", pageId))
                CheckableJobs.getInstance().next(HasLoginCheckJob(activity, true))
                    .next(MissingMobileCheckJob(MissingMobileFacade.FORBID_PUBLISH_CONTENT, this@WatchPublishUtil.activity)).onAllCheckLegal {
                        // The article gets the cached zone id and name plus the model's goodId and
                        // goodName, with each missing value replaced by an empty string.
                        publishSelectSheet.publishArticle(activity, zoneInfo?.id?.toString()
                                ?: "", zoneInfo?.name
                                ?: "", modelDetail?.goodId
                                ?: "", modelDetail?.goodName ?: "")
                    }.start()
                publishSelectSheet.dismiss()
            },
            null,
            null,
            config = config
        )

        // dialog关闭时，显示发帖按钮
        zonePublishDialog.setOnDismissListener { showOrDismissPublishView.invoke(true) }

        // dialog显示时，显示面板内容
        zonePublishDialog.setOnShowListener {
            zonePublishDialog.showView()
        }
        // The FAB is hidden after show(), and the dismiss listener above restores it.
        zonePublishDialog.show()
        // 隐藏发帖按钮
        showOrDismissPublishView.invoke(false)
    }

    private fun joinZone(userId: String, zoneId: String) {
        // The join request runs on an IO scheduler. Only success adds behaviour beyond the base
        // subscriber, since the other overrides just call super.
        val disposable = ZoneApi.Factory.getApi()
            .requestJoinZone(userId, zoneId)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                override fun onSuccess(vo: String?) {
                    super.onSuccess(vo)
                    // The join is broadcast with status 1. The cached zone is then set to
                    // joinStatus 1 so the next publishIfJoined check passes.
                    EventBus.getDefault().post(ZoneJoinOrLeaveChangedEvent(zoneId, 1, null))
                    MotorLogManager.track("S_00000000000101", Pair.create("id", zoneId))
                    zoneInfo?.joinStatus = 1
                    // Trace: showPublish(it) has the same goodId and a non-null zoneInfo, so it
                    // skips the query and calls publishIfJoined, which now opens the selector. If
                    // modelDetail is null, nothing happens after the join.
                    modelDetail?.let {
                        showPublish(it)
                    }
                }

                override fun onTokenInvalid() {
                    super.onTokenInvalid()
                }

                override fun onStart() {
                    super.onStart()
                }

                override fun onFailure(ex: RetrofitException?) {
                    super.onFailure(ex)
                }
            })
        // Registering the subscription lets the owner dispose it together with the page.
        disposableHelper.addDisposable(disposable)
    }

    /**
     * 吐槽
     */
    fun onComplaintPublishClicked() {
        // The tracking event fires each time the joined-state callback runs, before the branch.
        val disposable = ComplaintZoneCache.hasJoined { joined ->
            MotorLogManager.track("A_60168003126")
            if (joined) {
                PostComplaintActivity.start(activity)
            } else {
                // When the user is not yet in the complaint zone, the post screen opens only if
                // the join succeeds. A declined or failed join ends the flow.
                ComplaintZoneCache.showJoinDialog(activity) { joinComplaintSuccess ->
                    if (joinComplaintSuccess) {
                        PostComplaintActivity.start(activity)
                    }
                }
            }
        }
        disposableHelper.addDisposable(disposable)
    }


    /**
     * The model that the cached zoneInfo belongs to. It is replaced only in showPublish, when the
     * model changes or no zone is cached.
     */
    private var modelDetail: EvtolModelDetail? = null

    /**
     * Public so UsedMotorSheetAction can read the zone id. It is replaced by each successful zone
     * query, and its joinStatus is set to 1 after a join.
     */
    var zoneInfo: MotorRelatedZoneEntity? = null

    /**
     * 跳转发帖
     */
    fun showPublish(modelDetail: EvtolModelDetail) {
        MotorLogManager.track("A_WS0001000005", Pair("page_id", "P_WB0031"))
        // Not logged in: the login screen opens and no publish step follows.
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(activity)
            return
        }
        // Example: on the first call modelDetail is null, so it queries. A second call with the
        // same goodId and a cached zone goes straight to publishIfJoined. Switching from model A
        // to model B stores B, then queries again.
        if (this.modelDetail == null || this.modelDetail?.goodId != modelDetail.goodId || zoneInfo == null) {
            // 机型切换后， 重新查询圈子相关信息
            this.modelDetail = modelDetail
            queryZoneDetail()
        } else {
            publishIfJoined()
        }
    }

    /**
     * 查询摩托车型关联的圈子信息
     */
    private fun queryZoneDetail() {
        // A missing goodId is sent as an empty string, together with the current user's uid.
        val disposable = ZoneApi.Factory.getApi().queryMotorModelZone(modelDetail?.goodId
                ?: "", IUserInfoHolder.userInfo.uid)
            .compose(RxSchedulers.applyFlowableIo())
            .subscribeWith(object : CommonRetrofitSubscriber<MotorRelatedZoneEntity>() {
                override fun onSuccess(vo: MotorRelatedZoneEntity?, result: JsonElement?) {
                    super.onSuccess(vo, result)
                    // zoneInfo is replaced and publishing continues only when the query returns a
                    // zone. A null result or a failure leaves zoneInfo as it was.
                    vo?.let {
                        zoneInfo = it
                        publishIfJoined()
                    }
                }

                override fun onFailure(ex: RetrofitException?) {
                    super.onFailure(ex)
                }
            })
        // The returned disposable is nullable, so it is added only when present.
        disposable?.let { disposableHelper.addDisposable(it) }
    }

    private fun publishIfJoined() {
        // Nothing happens while zoneInfo is null. Login is checked again here because joinZone
        // reaches this method too.
        zoneInfo?.let { zoneEntity ->
            if (!IUserInfoHolder.userInfo.hasLogin()) {
                Utility.startLogin(activity)
                return
            }
            // Any joinStatus other than 1, including null, counts as not joined. For example, 0
            // opens the join dialog.
            if (zoneEntity.joinStatus == null || zoneEntity.joinStatus != 1) {
                showJoinThenPublishDialog()
            } else {
                // A missing zone id becomes "0", and a missing name becomes an empty string.
                displaySelectorOrGoPublish(activity, (zoneEntity.id ?: 0).toString(), zoneEntity.name
                    ?: "")
            }
        }
    }

    private fun showJoinThenPublishDialog() {
        // Cancel only closes the dialog. "加入" logs the tap and starts joinZone for the current
        // user and zone.
        val dialog = CommonDialog.newBuilder(activity).content("加入圈子后，可发布动态")
            .negative("取消", object : CommonDialog.OnNegativeClickedListener() {
                override fun onNegativeClicked(dialog: CommonDialog?, v: View?) {

                }
            }).positive("加入", object : CommonDialog.OnPositiveClickedListener() {
                override fun onPositiveClicked(dialog: CommonDialog?, v: View?) {
                    // With no zone or id, the Kotlin toString on null yields the text "null".
                    MotorLogManager.track("A_10286002154", Pair("id", zoneInfo?.id.toString()))
                    joinZone(IUserInfoHolder.userInfo.uid.toString(), zoneInfo?.id.toString())
                }
            }).build()
        // If build() returns null, the !! throws a NullPointerException.
        dialog!!.showDialog()
    }

    /**
     * Entry point that uses no instance state, for opening the home publish dialog from any
     * fragment.
     */
    companion object {
        /**
         * 直接跳转发帖
         */

        fun publish(context: Context, fragment: Fragment, pageId: String) {
            MotorLogManager.track("A_10065000765", Pair.create("page_id", pageId))
            // The login check runs first. The mobile-binding check is built only when an activity
            // can be resolved from the context, and otherwise null is passed to next().
            CheckableJobs.getInstance().next(HasLoginCheckJob(context, true))
                .next(
                    ApplicationContext.getActivityContext(context)?.let {
                        MissingMobileCheckJob(
                            MissingMobileFacade.FORBID_PUBLISH_CONTENT,
                            it
                        )
                    }
                )
                .onAllCheckLegal {
                    // The home publish dialog opens only after every queued check passes.
                    showHomePublishDialog(fragment)
                }.start()
        }

        private fun showHomePublishDialog(fragment: Fragment) {
            HomePublishDialogHelper.showPublishDialog(fragment)
        }
    }
}
