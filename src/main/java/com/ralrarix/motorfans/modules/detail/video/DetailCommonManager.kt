/*
 * Sends praise and collect requests for a post, praise requests for its comments, and opens the
 * share sheet. Each request action first requires a login; otherwise it opens the login page and
 * sends nothing. Requests run on IO and go into one CompositeDisposable, which is cleared when the
 * owner reaches ON_DESTROY. On success the post actions post an EventBus event and then call back
 * with the new state, while pointConfig supplies the collect type and tracking point.
 */
package com.ralrarix.motorfans.modules.detail.video

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zenderen.android.http.RxSchedulers
import com.zenderen.android.http.api.AppApi
import com.zenderen.android.http.factory.ApiManager
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.event.CollectSmallVideoPostEvent
import com.ralrarix.motorfans.event.PraisePostEvent
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.detail.video.bean.SmallVideoDetailBean
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.modules.share.ShareEntityFactory
import com.ralrarix.motorfans.modules.log.MotorLogManager
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus

/**
 * Praise, collect and share of a detail (and praise of its comments) for the logged-in user; the
 * result goes out on EventBus so every view of the post follows. Requests end with the owner.
 */
class DetailCommonManager(owner: LifecycleOwner, val pointConfig: PointConfig) {
    /**
     * Mutable settings filled in by the caller; only collectType and collectPoint are read in this
     * class.
     */
    class PointConfig {
        var pageId = ""
        var reality_id = ""
        var reality_type = ""
        var collectPoint = ""
        var collectType = ""
        var commentPraiseType = ""
    }

    /**
     * Cleared on the owner's ON_DESTROY, so pending callbacks are dropped with the page.
     */
    private val disposables = CompositeDisposable()

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, e -> if (e == Lifecycle.Event.ON_DESTROY) disposables.clear() })
    }

    /** praiseStatus is the current state ("1" praised): a praised post is unpraised, else praised. */
    fun praiseDetail(praiseStatus: String, id: String, hoopId: String, context: Context, callback: (Boolean) -> Unit) {
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
            return
        }
        // Sends the action to take: a current "1" sends cancel, and anything else, including an
        // empty string, sends collect.
        val code = if (praiseStatus == "1") "cancel" else "collect"
        val params = hashMapOf("autherid" to IUserInfoHolder.userInfo.uid.toString(), "id" to id, "code" to code, "idtype" to "essay_detail")
        // hoopId is sent only when non-empty.
        if (hoopId.isNotEmpty()) params["hoopId"] = hoopId
        disposables.add(ForumApi.Factory.getApi().postPraise(params).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(data: String?) {
                        // The new state follows from the code that was sent, not from the response
                        // body.
                        val praised = code == "collect"
                        // A non-numeric id is posted as 0 in the event.
                        EventBus.getDefault().post(PraisePostEvent(id.toIntOrNull() ?: 0, if (praised) 1 else 0))
                        callback(praised)
                    }
                }))
    }

    /** collectStatus is the current state (1 collected): a collected post is removed, else added. */
    fun collectDetail(collectStatus: Int, id: String, context: Context, extra: String?, callback: (Boolean) -> Unit) {
        // Any status other than Collected, such as UnCollected or an unknown value, asks to
        // collect.
        val target = if (collectStatus == AppApi.CollectState.Collected) AppApi.CollectState.UnCollected else AppApi.CollectState.Collected
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
            return
        }
        // Arguments are the target state, the logged-in uid, pointConfig.collectType and the post
        // id, in that order.
        disposables.add(ApiManager.getApi().addFavorite(target, IUserInfoHolder.userInfo.uid, pointConfig.collectType, id)
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(data: String?) {
                        // Collecting and uncollecting log the same tracking point.
                        MotorLogManager.track(pointConfig.collectPoint)
                        // The event carries the new state as the string "1" or "0".
                        EventBus.getDefault().post(CollectSmallVideoPostEvent(id, if (target == AppApi.CollectState.Collected) "1" else "0"))
                        callback(target == AppApi.CollectState.Collected)
                    }
                }))
    }

    /** handleType "collect" praises the comment, "cancel" takes it back; callback(old, new). */
    fun praiseCommentDetail(handleType: String, uid: String, essayId: String, commentId: Int, type: String, context: Context,
                            callback: (String, String) -> Unit) {
        // uid comes from the caller here, not from the logged-in user as in the two post actions.
        if (!Utility.checkHasLogin()) {
            Utility.startLogin(context)
            return
        }
        // The comment is sent with idtype essaypid, and the post's id goes in realityid.
        val params = hashMapOf("autherid" to uid, "id" to commentId.toString(), "code" to handleType, "idtype" to "essaypid", "realityid" to essayId)
        disposables.add(ForumApi.Factory.getApi().postPraise(params).compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(data: String?) {
                        // The first argument is the action that would undo this one and the second
                        // is the action just done: handleType "collect" gives ("cancel",
                        // "collect").
                        callback(if (handleType == "collect") "cancel" else "collect", handleType)
                    }
                }))
    }

    /**
     * Opens the share sheet built from the video bean; unlike the other actions, it checks for no
     * login.
     */
    fun shareConfig(bean: SmallVideoDetailBean, activity: Activity) {
        More.of(ShareEntityFactory.newSmallVideoShareConfig(bean)).show(activity)
    }
}
