/*
 * Turns a quick-access type string from the "mine" screen into one navigation action. jump is the
 * only public entry point: a when on the type string picks a branch, some of which record a
 * tracking event through MotorLogManager first. Many branches build a CheckableJobs chain with a
 * HasLoginCheckJob and pass one of the private open helpers as its onAllCheckLegal callback, so
 * the target page is reached through that check rather than opened directly. The helpers that need
 * a user id read IUserInfoHolder.userInfo.uid when they run. An unrecognised type does nothing.
 */
package com.ralrarix.motorfans.modules.mine.index.mine.utils

import android.app.Activity
import android.content.Context
import android.util.Pair
import com.ralrarix.motorfans.common.checkable.CheckableJobs
import com.ralrarix.motorfans.common.checkable.jobs.HasLoginCheckJob
import com.ralrarix.motorfans.common.ui.share.More
import com.ralrarix.motorfans.common.ui.share.ShareUtil
import com.ralrarix.motorfans.common.utils.ConstantUtil
import com.ralrarix.motorfans.common.utils.Utility
import com.ralrarix.motorfans.home.WebActivityStarter
import com.ralrarix.motorfans.mine.KFollowFansPageActivity
import com.ralrarix.motorfans.mine.feedback.SelectTypeActivity
import com.ralrarix.motorfans.modules.account.IUserInfoHolder
import com.ralrarix.motorfans.modules.log.MotorLogManager
import com.ralrarix.motorfans.modules.mine.bio.UserBio2Activity
import com.ralrarix.motorfans.modules.mine.collect.CollectionsPageActivity
import com.ralrarix.motorfans.modules.mine.history.MyViewHistoryActivity
import com.ralrarix.motorfans.modules.mine.index.widget.PraiseDialog
import com.ralrarix.motorfans.modules.mine.record.PublishRecordsActivity
import com.sankuai.waimai.router.common.DefaultUriRequest

/**
 * A stateless singleton. The view holder creator passes literal strings such as "center",
 * "publish" and "order" that equal these constant values, so changing a value here breaks those
 * clicks unless the literals change with it.
 */
object MineJumpUtils {
    const val TYPE_QUICK_ACCESS_AUTH: String = "auth"
    const val TYPE_QUICK_ACCESS_USER_INFO: String = "userInfo"
    const val TYPE_QUICK_ACCESS_LOGIN: String = "login"
    const val TYPE_QUICK_ACCESS_PRAISE: String = "praise"
    const val TYPE_QUICK_ACCESS_WALLET: String = "wallet"
    const val TYPE_QUICK_ACCESS_COOPERATION: String = "cooperation"
    const val TYPE_QUICK_ACCESS_PUBLISH: String = "publish"
    const val TYPE_QUICK_ACCESS_FEEDBACK: String = "feedback"
    const val TYPE_QUICK_ACCESS_JOB: String = "job"
    const val TYPE_QUICK_ACCESS_SHARE: String = "share"
    const val TYPE_QUICK_ACCESS_COLLECT: String = "collect"
    const val TYPE_QUICK_ACCESS_HISTORY: String = "history"
    const val TYPE_QUICK_ACCESS_FOLLOWING: String = "following"
    const val TYPE_QUICK_ACCESS_FOLLOWER: String = "follower"
    const val TYPE_QUICK_ACCESS_CENTER: String = "center"
    const val TYPE_QUICK_ACCESS_ORDER: String = "order"
    const val TYPE_QUICK_ACCESS_SERVICE: String = "service"
    const val TYPE_QUICK_ACCESS_LIKE: String = "like"
    const val TYPE_QUICK_ACCESS_COLLECT_SINGLE: String = "collect_single"


    /**
     * The uid is read when the callback runs, not when jump was called.
     */
    private fun openPublishRecords(context: Context) {
        PublishRecordsActivity.startActivity(context, IUserInfoHolder.userInfo.uid)
    }

    /**
     * The three collection helpers log the same event id and differ only in the integer passed to
     * startActivityWithType: 2 here, 3 for single collections and 0 for all collections.
     */
    private fun openLikeCollections(context: Context) {
        MotorLogManager.track("A_50110001009")
        CollectionsPageActivity.startActivityWithType(context, 2)
    }

    private fun openSingleCollections(context: Context) {
        MotorLogManager.track("A_50110001009")
        CollectionsPageActivity.startActivityWithType(context, 3)
    }

    private fun openCollections(context: Context) {
        MotorLogManager.track("A_50110001009")
        CollectionsPageActivity.startActivityWithType(context, 0)
    }

    private fun openViewHistory(context: Context) {
        MotorLogManager.track("A_50110001010")
        MyViewHistoryActivity.startActivity(context)
    }

    /**
     * Following and followers open the same activity for the current user's uid, told apart only
     * by the second argument: 0 here and 1 in openFollowers.
     */
    private fun openFollowing(context: Context) {
        MotorLogManager.track("A_501100301")
        KFollowFansPageActivity.Starter.actionStart(context, 0, IUserInfoHolder.userInfo.uid)
    }

    private fun openFollowers(context: Context) {
        MotorLogManager.track("A_501100302")
        KFollowFansPageActivity.Starter.actionStart(context, 1, IUserInfoHolder.userInfo.uid)
    }

    /**
     * Returns nothing and works only by side effects. Each branch either starts a screen or dialog
     * directly, or defers that to a login-checked callback. A type that matches no constant falls
     * to the empty else branch and is silently ignored.
     */
    fun jump(context: Context, type: String) {
        when(type){
            TYPE_QUICK_ACCESS_LIKE -> {
                // A new chain is built on every tap: take the instance, add the login job, attach
                // the callback, and only then call start.
                CheckableJobs
                    .getInstance()
                    .next(HasLoginCheckJob(context))
                    .onAllCheckLegal { openLikeCollections(context) }
                    .start()
            }
            TYPE_QUICK_ACCESS_COLLECT_SINGLE -> {
                CheckableJobs
                    .getInstance()
                    .next(HasLoginCheckJob(context))
                    .onAllCheckLegal { openSingleCollections(context) }
                    .start()
            }
            // Unlike the other branches that use the uid, this one has no login check and reads
            // the uid straight away.
            TYPE_QUICK_ACCESS_USER_INFO -> {
                UserBio2Activity.startActivity(context, IUserInfoHolder.userInfo.uid)
            }
            TYPE_QUICK_ACCESS_LOGIN -> {

                MotorLogManager.track(
                    "A_501100308")

                Utility.startLogin(context)
            }
            TYPE_QUICK_ACCESS_PRAISE -> {
                MotorLogManager.track("A_50110001411")

                // The dialog receives the whole user info object and the fixed source tag "main".
                PraiseDialog(context, IUserInfoHolder.userInfo, "main").show()
            }
            TYPE_QUICK_ACCESS_WALLET -> {
                // Opens the page by router path through the router library's DefaultUriRequest
                // instead of naming an activity class.
                val request = DefaultUriRequest(context, "/mall/account")
                request.start()
            }
            TYPE_QUICK_ACCESS_COOPERATION -> {

                MotorLogManager.track("A_50207000973")

                WebActivityStarter.startCooperation(context)
            }
            TYPE_QUICK_ACCESS_PUBLISH -> {

                // Tracking runs before the login check, so the tap is logged even when the check
                // does not pass and the records page never opens.
                MotorLogManager.track("A_50110000947")

                CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(context))
                    .onAllCheckLegal { openPublishRecords(context) }
                    .start()
            }
            TYPE_QUICK_ACCESS_FEEDBACK -> {
                MotorLogManager.track("A_50112000726")

                SelectTypeActivity.newInstance(context, 0)
            }
            TYPE_QUICK_ACCESS_JOB -> {
                MotorLogManager.track(
                    "A_50110002546")

                WebActivityStarter.startJoinUs(context)
            }
            TYPE_QUICK_ACCESS_SHARE -> {
                (context as? Activity)?.also{
                    // ShareConfig takes six positional arguments, so reordering them changes which
                    // text goes into which field. The share content is fixed and does not depend
                    // on the user.
                    More.of(
                        More.ShareConfig(
                            "机器人宝典，机器人大全&购机资讯&社群讨论",
                            "全球飞行汽车价格参数大全",
                            ConstantUtil.SHARE_LOGO_URL,
                            "https://wap.app.example/download",
                            "other_detail",
                            -1
                        ),
                        ShareUtil.LazyBp(
                            null, "app_share", null, null, "P_50112"
                        )
                    ).show(it)
                }

            }
            TYPE_QUICK_ACCESS_COLLECT -> {
                CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(context))
                    .onAllCheckLegal { openCollections(context) }
                    .start()
            }
            TYPE_QUICK_ACCESS_HISTORY -> {
                CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(context))
                    .onAllCheckLegal { openViewHistory(context) }
                    .start()
            }
            TYPE_QUICK_ACCESS_FOLLOWING -> {
                CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(context))
                    .onAllCheckLegal { openFollowing(context) }
                    .start()
            }
            TYPE_QUICK_ACCESS_FOLLOWER -> {
                CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(context))
                    .onAllCheckLegal { openFollowers(context) }
                    .start()
            }
            TYPE_QUICK_ACCESS_CENTER -> {

                // As with publish, the event is logged before the login gate.
                MotorLogManager.track(
                    "A_50110004241")
                CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(context))
                    .onAllCheckLegal {
                        openCreatorCenter(context)
                    }
                    .start()
            }
            TYPE_QUICK_ACCESS_ORDER -> {
                // The tag is passed as android.util.Pair, as imported, not as a Kotlin Pair.
                MotorLogManager.track(
                    "A_5011003 07",
                    Pair.create("tag","我的订单")
                )
                CheckableJobs.getInstance()
                    .next(HasLoginCheckJob(context))
                    .onAllCheckLegal { openMyOrder(context) }
                    .start()
            }
            TYPE_QUICK_ACCESS_SERVICE -> {

                MotorLogManager.track(
                    "A_50110003935")
                // Opens without any login check.
                WebActivityStarter.startKeFuCenter(context)
            }
            else -> {}
        }
    }

    /**
     * This helper and openCreatorCenter are private and are reached only from jump's login-gated
     * branches.
     */
    private fun openMyOrder(context: Context) {
        WebActivityStarter.startMyOrder(context)
    }

    private fun openCreatorCenter(context: Context) {
        WebActivityStarter.startCreatorCenter(context)
    }
}
