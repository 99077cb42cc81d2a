/*
 * Runs one server check before a comment is sent and calls onPass only when the check succeeds.
 * start sends checkComment with the post type, repostId (empty when null) and the current user's
 * uid on an IO scheduler. It also ties the subscription to the given lifecycle so that the request
 * is disposed on ON_DESTROY.
 */
package com.ralrarix.motorfans.modules.detail.commentcheck

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

/**
 * Asks the server whether the user may comment on the post now (the post is open for comments,
 * the user isn't muted or over the limit); onPass runs only then, else the server's reason shows.
 */
class CommentCommitManager(private val type: String, private val repostId: String?, private val lifecycle: Lifecycle,
                           private val fragmentManager: FragmentManager, private val onPass: () -> Unit) {
    /**
     * Each call sends its own request and registers its own destroy observer.
     */
    fun start() {
        val d = ForumApi.Factory.getApi().checkComment(type, repostId ?: "", IUserInfoHolder.userInfo.uid.toString())
                .compose(RxSchedulers.applyFlowableIo())
                .subscribeWith(object : CommonRetrofitSubscriber<String>() {
                    override fun onSuccess(data: String?) {
                        // isAtLeast(CREATED) is false only before creation or after destruction,
                        // so a late reply never runs onPass on a dead page.
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) onPass()
                    }
                })
        // Disposing on ON_DESTROY drops a pending reply so onSuccess is not delivered after the
        // page is gone.
        lifecycle.addObserver(LifecycleEventObserver { _, e -> if (e == Lifecycle.Event.ON_DESTROY) d.dispose() })
    }
}
