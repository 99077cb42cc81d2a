/*
 * Comment operations as stateless helpers. praise posts a form to the forum API on an IO scheduler
 * and calls back only on success. The two RootCommentVO2 helpers change the view object in memory
 * and leave refreshing the list to the caller.
 */
package com.ralrarix.motorfans.modules.global.widget.comment

import com.zenderen.android.http.RxSchedulers
import com.ralrarix.motorfans.api.forum.ForumApi
import com.ralrarix.motorfans.http.CommonRetrofitSubscriber
import com.ralrarix.motorfans.modules.account.IUserInfoHolder

/** Comment actions shared by the detail pages: praise of a reply, removing a reply, unfolding replies. */
object EssayDetailManager {
    /** A praise request: the post (id), the reply (realityid) and whether it is praised now. */
    class PraiseCommon {
        var id: String = ""
        var realityid: String = ""
        var praised = false

        fun codeSetBoo(praised: Boolean) {
            this.praised = praised
        }

        fun setRealityid(id: Int) {
            realityid = id.toString()
        }
    }

    /** Sends the praise (or its cancel) and runs callback on success. */
    fun praise(common: PraiseCommon, callback: () -> Unit) {
        // The code is chosen from the state before the tap: praised sends "cancel", otherwise
        // "collect". The logged-in user's uid goes as autherid.
        val params = hashMapOf("autherid" to IUserInfoHolder.userInfo.uid.toString(), "id" to common.realityid,
                "code" to if (common.praised) "cancel" else "collect", "idtype" to "essaypid", "realityid" to common.id)
        ForumApi.Factory.getApi().postPraise(params).compose(RxSchedulers.applyFlowableIo())
                .subscribe(object : CommonRetrofitSubscriber<String>() {
                    // Only a success runs the callback; failures go to the subscriber's default
                    // handling.
                    override fun onSuccess(data: String?) = callback()
                })
    }

    /** Drops the reply with this id from the root comment, if it is there. */
    fun deleteCommentVo(vo: RootCommentVO2, id: String) {
        // Ids are compared as strings, and nothing happens when none match.
        vo.replies.removeAll { it.id.toString() == id }
    }

    /** Unfolds the root comment's replies. */
    fun loadMoreData(vo: RootCommentVO2, type: String) {
        vo.isFold = false
    }
}
